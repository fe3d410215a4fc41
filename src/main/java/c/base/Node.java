package c.base;

/**
 * A node of the graph that created it.
 */
public class Node {
   private final Graph graph;

   Node(Graph graph) {
      this.graph = graph;
   }

   public Graph getGraph() {
      return this.graph;
   }
}
