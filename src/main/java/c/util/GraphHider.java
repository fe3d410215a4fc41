package c.util;

import c.base.Graph;
import c.base.Node;
import c.base.NodeList;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes nodes out of a graph for a while, with their edges, and puts them all back again.
 */
public class GraphHider {
  private final Graph graph;
  private final List<Node> hidden = new ArrayList<>();

  public GraphHider(Graph graph) {
    this.graph = graph;
  }

  public void hide(NodeList nodes) {
    for (Node node : nodes) {
      graph.hide(node);
      hidden.add(node);
    }
  }

  public void unhideAll() {
    for (Node node : hidden) {
      graph.unhide(node);
    }
    hidden.clear();
  }
}
