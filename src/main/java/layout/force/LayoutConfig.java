package layout.force;

/**
 * Adds forces and steps to a {@link ForceLayout}.
 */
public class LayoutConfig {
  public void configure(ForceLayout layout) {
  }
}
