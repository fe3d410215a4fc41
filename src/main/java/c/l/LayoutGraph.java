/*
 * Adds a box per node to Graph, kept in a map and created on first access, so every getter and
 * setter works for a node that was never laid out. Centre values are derived from the box, and
 * setCenter moves the box without changing its size. removeNode drops the box after the structural
 * removal. It also holds at most one registered grid subset.
 */
package c.l;

import c.base.Graph;
import c.base.Node;
import c.base.NodeCursor;
import c.geom.Box;
import c.geom.Coordinate;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * A graph whose nodes have a box each: location, size and centre. New nodes get a 30 by 30 box at
 * the origin.
 */
public class LayoutGraph extends Graph implements NodeLayoutSource {
  /**
   * Keyed by Object, so any key, not only a node of this graph, gets a box on first access.
   */
  private final Map<Object, NodeRect> layouts = new HashMap<>();

  public NodeRect getLayout(Object node) {
    // computeIfAbsent stores the default box, so later setters change the same NodeRect that reads
    // return.
    return layouts.computeIfAbsent(node, key -> new NodeRect(0, 0, 30, 30));
  }

  public double getX(Node node) {
    return getLayout(node).getX();
  }

  public double getY(Node node) {
    return getLayout(node).getY();
  }

  public double getWidth(Node node) {
    return getLayout(node).getWidth();
  }

  public double getHeight(Node node) {
    return getLayout(node).getHeight();
  }

  public double getCenterX(Node node) {
    NodeRect rect = getLayout(node);
    // For example, x 10 and width 30 give a centre x of 25.
    return rect.getX() + rect.getWidth() / 2;
  }

  public double getCenterY(Node node) {
    NodeRect rect = getLayout(node);
    return rect.getY() + rect.getHeight() / 2;
  }

  public void setSize(Node node, double width, double height) {
    getLayout(node).setSize(width, height);
  }

  public void setLocation(Node node, double x, double y) {
    getLayout(node).setLocation(x, y);
  }

  public void setCenter(Node node, double x, double y) {
    NodeRect rect = getLayout(node);
    // A centre of (25,25) with a 30 by 30 box puts the corner at (10,10).
    rect.setLocation(x - rect.getWidth() / 2, y - rect.getHeight() / 2);
  }

  public void removeNode(Node node) {
    super.removeNode(node);
    // If a removed node is read again, it gets a fresh default box.
    layouts.remove(node);
  }

  public Coordinate getCenter(Node node) {
    return new Coordinate(getCenterX(node), getCenterY(node));
  }

  public Box getBounds(Node node) {
    NodeRect rect = getLayout(node);
    // The Box holds copied values, so later changes to the node's layout do not show in it.
    return new Box(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
  }

  /**
   * The smallest rectangle around all node boxes, empty at the origin for a graph without nodes.
   */
  public Rectangle2D getBoundingBox() {
    // Null means no box has been seen yet, so the union starts from the first box and not from an
    // empty rectangle at the origin that would pull the bounds to (0,0).
    Rectangle2D result = null;
    for (NodeCursor cursor = nodes(); cursor.ok(); cursor.next()) {
      NodeRect rect = getLayout(cursor.node());
      Rectangle2D box = new Rectangle2D.Double(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
      if (result == null) {
        result = box;
      } else {
        // Grows the result to the union, e.g. (0,0,30,30) and (50,10,30,30) give (0,0,80,40).
        result.add(box);
      }
    }
    return result == null ? new Rectangle2D.Double() : result;
  }

  /**
   * One subset at a time; setting another replaces the previous one.
   */
  private c.l.G.c.grid.GridSubset gridSubset;

  /**
   * Registers the grid subset of a node grid laid over this graph.
   */
  public void setGridSubset(c.l.G.c.grid.GridSubset gridSubset) {
    this.gridSubset = gridSubset;
  }

  public void removeGridSubset(c.l.G.c.grid.GridSubset gridSubset) {
    // Only the registered instance is cleared, so removing an older subset leaves a newer
    // registration in place.
    if (this.gridSubset == gridSubset) {
      this.gridSubset = null;
    }
  }
}
