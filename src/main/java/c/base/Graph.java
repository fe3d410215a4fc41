package c.base;

/**
 * A graph; each node it creates knows it as its graph.
 */
public class Graph {
   public Graph() {
   }

   public Node createNode() {
      return new Node(this);
   }
}
