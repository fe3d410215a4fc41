/*
 * Wraps another ForceContext and forwards each call to it except getRandom, which returns a
 * Randomizer of its own. Setters such as setScale and setIteration write through, so scale,
 * iteration and engine stay shared with the wrapped context, and release releases the wrapped
 * context too.
 */
package layout.force;

class SeededContext extends ForceContext {
  private final ForceContext other;
  private Randomizer random;

  SeededContext(final ForceContext other) {
    this.other = other;
    // Seeding from one nextInt of the wrapped randomizer advances that randomizer once per wrapper
    // and gives this wrapper a sequence of its own, determined by the wrapped randomizer's state.
    this.random = new Randomizer(other.getRandom().nextInt());
  }

  @Override
  ForceLayout getConfig() {
    return other.getConfig();
  }

  @Override
  public long getStartTime() {
    return other.getStartTime();
  }

  @Override
  public double getScale() {
    return other.getScale();
  }

  @Override
  void setScale(final double scale) {
    other.setScale(scale);
  }

  @Override
  public Simulation getWorld() {
    return other.getWorld();
  }

  @Override
  void setEngine(final LayoutEngine engine) {
    other.setEngine(engine);
  }

  @Override
  public int getIteration() {
    return other.getIteration();
  }

  @Override
  void setIteration(final int iteration) {
    other.setIteration(iteration);
  }

  @Override
  public Randomizer getRandom() {
    return this.random;
  }

  @Override
  public long getElapsedTime() {
    return other.getElapsedTime();
  }

  @Override
  LayoutEngine getEngine() {
    return other.getEngine();
  }

  @Override
  public double getLimitValue() {
    return other.getLimitValue();
  }

  @Override
  public double getTolerance() {
    return other.getTolerance();
  }

  @Override
  Pool getPrimaryPool() {
    return other.getPrimaryPool();
  }

  @Override
  Pool getSecondaryPool() {
    return other.getSecondaryPool();
  }

  @Override
  void release() {
    other.release();
  }
}
