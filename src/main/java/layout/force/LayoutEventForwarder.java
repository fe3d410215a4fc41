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
   * One event is split across two grid calls. The start point and end x go to updateFrom, and end
   * y and the deltas go to updateTo.
   */
  public void onLayoutChanged(final StepEvent e) {
    NodeGridFeature.getGrid(LayouterInitializer.getFeature(initializer)).updateFrom(e.getNode().getNode(),
            e.getStartX(), e.getStartY(), e.getEndX());

    NodeGridFeature.getGrid(LayouterInitializer.getFeature(initializer)).updateTo(e.getNode().getNode(),
            e.getEndY(), e.getDeltaX(), e.getDeltaY());
  }
}
