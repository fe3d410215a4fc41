package layout.force;

/**
 * Tells the node grid of a {@link NodeGridFeature} where each node is: the center of the node's
 * particle in the running layout.
 */
class GridCallback extends c.util.DataProviderAdapter {
  private final LayoutEngine layoutContext;

  GridCallback(LayouterInitializer initializer, LayoutEngine layoutContext) {
    this.layoutContext = layoutContext;
  }

  public Object get(Object node) {
    return layoutContext.getParticle((c.base.Node) node).getCenter();
  }
}
