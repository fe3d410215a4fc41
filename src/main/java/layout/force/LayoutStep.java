package layout.force;

/**
 * Work done by a {@link ForceLayout} at one phase of a run: setup, initialization, each
 * iteration or teardown.
 */
public interface LayoutStep {
  void apply(ForceContext context, LayoutEngine engine);
}
