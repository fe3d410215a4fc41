package layout.force;

/**
 * Internal listener forwarding layout change events to the surrounding layouter initializer.
 */
class LayoutEventForwarder implements LayoutListener {
  private final LayouterInitializer initializer;

  LayoutEventForwarder(final LayouterInitializer initializer) {
    this.initializer = initializer;
  }

  /**
   * Moves the node of the event to the grid cell of its end point.
   */
  public void onLayoutChanged(final StepEvent e) {
    NodeGridFeature.getGrid(LayouterInitializer.getFeature(initializer)).update(e.getNode().getNode(),
            e.getEndX(), e.getEndY());
  }
}
