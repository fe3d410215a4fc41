/*
 * Configures a kernel to run without animation and to start with a DefaultInitializer.
 */
package layout.force;

class DefaultLayoutConfig extends LayoutConfig {
  @Override
  public void configure(final ForceLayout layoutKernel) {
    super.configure(layoutKernel);

    layoutKernel.setAnimated(false);
    layoutKernel.addInitializer(new DefaultInitializer());
  }
}
