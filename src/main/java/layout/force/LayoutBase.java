package layout.force;

/**
 * Base of layouters that bring a node model and an edge model, each held by a slider, to a
 * ForceLayout. Subclasses create the two models.
 */
public abstract class LayoutBase extends LayoutConfig {
  protected final ForceSlider nodeLayer;
  protected final ForceSlider edgeLayer;

  protected LayoutBase() {
    nodeLayer = new ForceSlider(createNodeModel(), ForceSlider.DEFAULT_FUNCTION, 0, 200);
    edgeLayer = new ForceSlider(createEdgeModel(), ForceSlider.DEFAULT_FUNCTION, 0, 200);
  }

  abstract Force createNodeModel();

  abstract Force createEdgeModel();

  /**
   * Registers the node and the edge slider with the layout.
   */
  public void configure(ForceLayout layout) {
    super.configure(layout);
    layout.register(nodeLayer);
    layout.register(edgeLayer);
  }
}
