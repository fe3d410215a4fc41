/*
 * Disposes the owner's grouping and clears the field, so later steps see null and a repeated apply
 * does nothing.
 */
package layout.force;

import pelsarix.layout.physics.force.LayoutStages;

public class LayoutDisposer implements LayoutStep {
  private final LayoutStages owner;

  public LayoutDisposer(LayoutStages iOwner) {
    owner = iOwner;
  }

  public void apply(ForceContext iContext, LayoutEngine iStateRegistry) {
    if (owner.grouping != null == true) {
      owner.grouping.dispose();
      owner.grouping = null;
    } 
  }
}
