package pelsarix.layout.physics.force;

import pelsarix.layout.physics.force.index.IndexCell;
import pelsarix.layout.physics.force.index.SpatialIndex;

/**
 * Accumulates the group forces for an adaptive force layout.
 */
class GroupForceApplier extends ForceApplier
{
	private GroupForceApplier(final AdaptiveForce force)
	{
		super(force, null);
	}
	
	protected void computeForce(final Particle particle, final ForceContext context,
			final MutableVector cluster)
	{
		
		final Vector2 location = particle.getCenter();
		final World world = context.getWorld();
		final SpatialIndex index = SpatialIndexes.of(world);
		final IndexCell nearest = index
				.findCell(location.getX(), location.getY());
		// The self-excluding nearest cell is applied first, then the group and conditional parts,
		// all into the same cluster vector.
		this.applyExcludingSelf(particle, cluster, nearest, location);
		this.applyToGroup(particle, cluster, index, nearest, location);
		this.applyConditional(particle, cluster, index, nearest, location);
	}
}
