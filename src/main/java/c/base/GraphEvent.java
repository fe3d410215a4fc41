package c.base;

/**
 * A change of a {@link Graph}: its type and the node or edge it concerns.
 */
public class GraphEvent {
  public static final int NODE_REMOVED = 0;
  public static final int EDGE_REMOVED = 1;
  public static final int NODE_CREATED = 3;
  public static final int EDGE_CREATED = 5;

  private final int type;
  private final Object data;

  public GraphEvent(int type, Object data) {
    this.type = type;
    this.data = data;
  }

  public int getType() {
    return type;
  }

  public Object getData() {
    return data;
  }
}
