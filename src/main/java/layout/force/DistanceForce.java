package layout.force;

/**
 * A force depending on the distance between two nodes, computed in a
 * linear, quadratic or higher power mode.
 */
class DistanceForce implements Force {
	
	/** The force mode for a linear computation. */
	public static final int LINEAR = 1;
	/** The force mode for a squared computation. */
	public static final int QUADRATIC = 2;
	
	private int forceMode = QUADRATIC;
	
	/**
	 * Gets the mode of this force computation which is one of
	 * {@link #LINEAR} or {@link #QUADRATIC}. 
	 * @return One of {@link #LINEAR} or {@link #QUADRATIC}. 
	 */
	public int getForceMode() {
		return forceMode;
	}
	
	/**
	 * Sets the mode of this force computation which is one of
	 * {@link #LINEAR} or {@link #QUADRATIC},
	 * @param value One of {@link #LINEAR} or {@link #QUADRATIC},
	 */
	public void setForceMode(int value) {
		forceMode = value;
	}
	
	/**
	 * Computes a vector along the difference to the other active particles of the graph, with its
	 * strength set by the force mode.
	 */
	public Vector2 apply(final Particle particle, final ForceContext context, final MutableVector out) {
		final boolean debug = SimulationSettings.traceEnabled;
		final c.base.Node node = particle.getNode();
		final Vector2 position = particle.getCenter();
		final Simulation world = context.getWorld();
		final double nodeSize = particle.getPadding();

		for (final c.base.NodeCursor it = world.getGraph().nodes(); it.ok(); it.next()) {
			final c.base.Node secondNode = it.node();
			if (secondNode != node) {
				final Particle secondParticle = world.getParticle(secondNode);
				if (!secondParticle.isLocked()) {
					final Vector2 secondPosition = secondParticle.getCenter();

					final double dx = position.getX() - secondPosition.getX();
					final double dy = position.getY() - secondPosition.getY();
					// The angle takes part in the distance as a third coordinate.
					final double dz = position.getAngle() - secondPosition.getAngle();

					// absolute value
					final double r = Math.sqrt(dx*dx + dy*dy + dz*dz);

					// Coincident particles contribute nothing, since their direction would be
					// undefined.
					if (r != 0.0) {
						// The gap between the padded outlines is floored at 0.001, so touching or
						// overlapping particles never divide by zero.
						final double delta = Math.max(r - (nodeSize + secondParticle.getPadding()), 0.001);
						final double limit = context.getLimitValue();
						
						// in debug mode every mode falls through to the power computation
						double force;
						switch (forceMode) {
							case LINEAR:
								force = limit / (delta*r);
								if (!debug) {
									break;
								}
							case QUADRATIC:
								// Example: limit 10, delta 2, r 5 gives 100 / (4 * 5) = 5.
								force = (limit * limit) / (delta*delta*r);
								if (!debug) {
									break;
								}
							default:
								// Any other mode raises limit/delta to that power. For example,
								// mode 3, limit 2, delta 1 and r 4 give 8 / 4 = 2.
								force = MathUtil.pow(limit / delta, forceMode) / r;
						}
						
						out.displace(dx * force, dy * force, dz * force);
					}
				}
				
			}
			if (debug) {
				break;
			}
		}

		return out;
	}
}
