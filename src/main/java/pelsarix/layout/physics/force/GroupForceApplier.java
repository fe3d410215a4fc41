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
 * Accumulates the group forces for an adaptive force layout.
 */
public class GroupForceApplier extends ForceApplier
{
	public GroupForceApplier(final AdaptiveForce force)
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
		// The self-excluding nearest cell is applied first, then the group and conditional parts,
		// all into the same result vector.
		this.applyExcludingSelf(particle, result, nearest, location);
		this.applyToGroup(particle, result, index, nearest, location);
		this.applyConditional(particle, result, index, nearest, location);
	}
}
