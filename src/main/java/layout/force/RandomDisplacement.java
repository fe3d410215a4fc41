/*
 * Jitter force that adds three values to the output vector, each drawn from the context's
 * Randomizer with bounds -1 and 1.
 */
package layout.force;

class RandomDisplacement implements Force {
  @Override
  public Vector2 apply(final Particle node, final ForceContext ctx, final MutableVector outValue) {
    outValue.displace(ctx.getRandom().nextDouble(-1.0, 1.0),
        ctx.getRandom().nextDouble(-1.0, 1.0),
        ctx.getRandom().nextDouble(-1.0, 1.0));
    return outValue;
  }
}
