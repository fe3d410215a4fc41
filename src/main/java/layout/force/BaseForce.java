package layout.force;

/**
 * Base of forces that may act on the particles of the governing engine only.
 */
public abstract class BaseForce implements Force {
  protected final boolean applyToGoverningEngine;

  protected BaseForce(boolean applyToGoverningEngine) {
    this.applyToGoverningEngine = applyToGoverningEngine;
  }
}
