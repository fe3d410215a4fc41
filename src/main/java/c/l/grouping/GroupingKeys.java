package c.l.grouping;

/**
 * Keys of the data providers that describe the grouping of a graph.
 */
public final class GroupingKeys {
  /**
   * Data provider key: node to boolean, true for a group node.
   */
  public static final Object GROUP_DP_KEY = "c.l.grouping.GroupingKeys.GROUP_DP_KEY";
  /**
   * Data provider key: node to the group node it belongs to, null at the top level.
   */
  public static final Object PARENT_DP_KEY = "c.l.grouping.GroupingKeys.PARENT_DP_KEY";
  /**
   * Data provider key: group node to the insets kept free inside it.
   */
  public static final Object NODE_INSETS = "c.l.grouping.GroupingKeys.NODE_INSETS";

  private GroupingKeys() {
  }
}
