package layout.force;

import graph.NodeGroup;
import layout.grouping.GroupIndex;

/**
 * Stores information kept by the layout process during the simulation steps.
 *
 */

final class LayoutState {
  /**
   * Set only through the static accessors. GroupBoundsUpdater does nothing while groupIndex is
   * null.
   */
  private GroupIndex groupIndex;
  private NodeGroup currentGroup;

  // listeners

  private LayoutStep boundsUpdater;
  private LayoutStep groupRelocator;

  // calcs

  private Force groupForce;
  private ContactForceCalc contactForce;

  /**
   * The bounds updater, relocator and group force all share this instance; the contact force is
   * created without it.
   */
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

  /**
   * Returns a new listener on every call, unlike the getters above.
   */
  public LayoutStep createResetListener() {
    return new GridResetListener(this);
  }

  static GroupIndex getGroupIndex(LayoutState layoutState) {
    return layoutState.groupIndex;
  }

  /**
   * Returns its argument.
   */
  static GroupIndex setGroupIndex(LayoutState layoutState, GroupIndex groupIndex) {
    layoutState.groupIndex = groupIndex;
    return groupIndex;
  }

  static NodeGroup getCurrentGroup(LayoutState layoutState) {
    return layoutState.currentGroup;
  }

  static NodeGroup setCurrentGroup(LayoutState layoutState, NodeGroup group) {
    layoutState.currentGroup = group;
    return group;
  }
}
