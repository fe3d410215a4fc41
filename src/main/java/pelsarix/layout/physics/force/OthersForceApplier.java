/*
 * Computes the other forces on a particle from the world's node grid. It finds the grid cell at
 * the particle's center, adds the part from that cell with the particle itself left out, then adds
 * the part from the other cells, both into the same result vector.
 */
package pelsarix.layout.physics.force;

import c.l.G.c.grid.GridCell;
import c.l.G.c.grid.NodeGrid;
import layout.force.AdaptiveForce;
import layout.force.ForceApplier;
import layout.force.ForceContext;
import layout.force.MutableVector;
import layout.force.NodeGridFeature;
import layout.force.Particle;
import layout.force.Simulation;
import layout.force.Vector2;

/**
 * Accumulates the &quot;other&quot; forces for an adaptive force layout.
 */
public class OthersForceApplier extends ForceApplier
{
	public OthersForceApplier(final AdaptiveForce force)
	{
		super(force, null);
	}

	protected void computeForce(final Particle particle, final ForceContext context,
			final MutableVector result)
	{
		final Vector2 location = particle.getCenter();
		final Simulation world = context.getWorld();
		final NodeGrid index = NodeGridFeature.gridOf(world);
		final GridCell nearest = index
				.findCell(location.getX(), location.getY());
		// The same nearest cell is passed to both calls, so it is looked up only once per
		// particle.
		this.applyExcludingSelf(particle, result, nearest, location);
		this.applyToOthers(particle, result, index, nearest, location);
	}
}
