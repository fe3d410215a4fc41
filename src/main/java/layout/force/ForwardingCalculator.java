package layout.force;

/**
 * Delegates the force computation to the model of the given AdaptiveForce.
 * 
 */
class ForwardingCalculator extends ForceApplier {
  private final AdaptiveForce adaptive;

  ForwardingCalculator(AdaptiveForce adaptive) {
    super(adaptive, null);
    this.adaptive = adaptive;
  }

  /**
   * The model is looked up from adaptive on each call rather than kept in a field.
   */
  protected void computeForce(
      final Particle particle, final ForceContext forceContext, final MutableVector result) {
    
    final Force force = AdaptiveForce.modelOf(adaptive);
    force.apply(particle, forceContext, result);   
  }    
}
