package pelsarix.layout.physics.force;

import pelsarix.layout.physics.force.index.IndexCell;
import pelsarix.layout.physics.force.index.SpatialIndex;

/**
 * Accumulates the &quot;other&quot; forces for an adaptive force layout.
 */
class OthersForceApplier extends ForceApplier
{
	private OthersForceApplier(final AdaptiveForce force)
	{
		super(force, null);
	}

	protected void computeForce(final Particle particle, final ForceContext context,
			final MutableVector cluster)
	{
		final Vector2 location = particle.getCenter();
		final World world = context.getWorld();
		final SpatialIndex index = SpatialIndexes.of(world);
		// The nearest cell is found from X and Y only.
		final IndexCell nearest = index
				.findCell(location.getX(), location.getY());
		// The particle's own cell is handled without the particle itself before the other cells
		// are applied.
		this.applyExcludingSelf(particle, cluster, nearest, location);
		this.applyToOthers(particle, cluster, index, nearest, location);
	}
}
