/*
 * Holds a cool-down factor and registers three hooks on the layout kernel. These are a
 * ScaleAdjuster initializer given this object, a DecayProcessor iteration processor and a
 * CoolDownFactorRemover teardown step given this object.
 */
package layout.force;

public class CoolDownCalculator extends LayoutConfig {
  /**
   * Data provider key under which DecayProcessor looks up each node's factor.
   */
  public static final Object DP_KEY_COOL_DOWN_FACTOR = "CoolDownCalculator.DP_KEY_COOL_DOWN_FACTOR";

  private double coolDownFactor;

  public CoolDownCalculator(final double coolDownFactor) {
    this.coolDownFactor = coolDownFactor;
  }

  @Override
  public void configure(final ForceLayout layoutKernel) {
    super.configure(layoutKernel);

    layoutKernel.addInitializer(new ScaleAdjuster(this));
    layoutKernel.addIterationProcessor(new DecayProcessor());
    layoutKernel.addTeardownProcessor(new CoolDownFactorRemover(this));
  }

  static double coolDownFactorOf(final CoolDownCalculator calculator) {
    return calculator.getCoolDownFactor();
  }

  public double getCoolDownFactor() {
    return coolDownFactor;
  }

  public void setCoolDownFactor(final double coolDownFactor) {
    this.coolDownFactor = coolDownFactor;
  }
}
