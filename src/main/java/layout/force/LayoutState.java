/*
 * Shared grouping state: the group index and current group list are read by the steps and the
 * force built here, each of which is given this instance, and are written through the static
 * setters. The steps and forces are made once and reused, while createResetListener makes a new
 * listener on every call.
 */
package layout.force;

import c.base.NodeList;
import c.l.grouping.Grouping;

/**
 * Stores information kept by the layout process during the simulation steps.
 *
 */

final class LayoutState {
  private Grouping groupIndex;
  private NodeList currentGroup;

  // listeners

  private LayoutStep boundsUpdater;
  private LayoutStep groupRelocator;

  // calcs

  private Force groupForce;
  private ContactForceCalc contactForce;

  public LayoutState() {
    boundsUpdater = new GroupBoundsUpdater(this);
    groupRelocator = new GroupRelocator(this);
    groupForce = new GroupForce(this);
    contactForce = new ContactForceCalc();
  }

  public LayoutStep getBoundsUpdater() {
    return boundsUpdater;
  }

  public LayoutStep getGroupRelocator() {
    return groupRelocator;
  }

  public Force getGroupForce() {
    return groupForce;
  }

  public ContactForceCalc getContactForce() {
    return contactForce;
  }

  public LayoutStep createResetListener() {
    return new GroupingResetListener(this);
  }

  static Grouping getGroupIndex(LayoutState layoutState) {
    return layoutState.groupIndex;
  }

  /**
   * Returns the value it stores, so a caller can assign and use it in one expression.
   */
  static Grouping setGroupIndex(LayoutState layoutState, Grouping groupIndex) {
    layoutState.groupIndex = groupIndex;
    return groupIndex;
  }

  static NodeList getCurrentGroup(LayoutState layoutState) {
    return layoutState.currentGroup;
  }

  static NodeList setCurrentGroup(LayoutState layoutState, NodeList group) {
    layoutState.currentGroup = group;
    return group;
  }
}
