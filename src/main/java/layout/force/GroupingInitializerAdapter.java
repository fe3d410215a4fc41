/*
 * Layout step that, each time it is applied, calls restore on the GroupLayout given at
 * construction, passing the layout context.
 */
package layout.force;

/**
 * Runs the fixed grouping initializer on the layout context.
 */

class GroupingInitializerAdapter implements LayoutStep {
  private final FixedGroupingFeature feature;
  private final GroupLayout fixedGroupingInitializer;

  GroupingInitializerAdapter(FixedGroupingFeature feature, GroupLayout layout) {
    this.feature = feature;
    fixedGroupingInitializer = layout;
  }

  public void apply(final ForceContext forceContext, final LayoutEngine layoutContext) {
    fixedGroupingInitializer.restore(layoutContext);
  }
}
