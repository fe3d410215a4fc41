package pelsarix.layout.physics.force;

import c.base.Node;
import c.base.NodeList;
import c.l.grouping.Grouping;
import layout.force.Force;
import layout.force.ForceContext;
import layout.force.MutableVector;
import layout.force.Particle;
import layout.force.Simulation;
import layout.force.Vector2;

/**
 * Spring that pulls each movable group node towards the centre of its children, so that the
 * radius ClusterSizeStep gives it is laid around them.
 */
final class SpringForce2 implements Force
{
	private final LayoutStages owner;

	SpringForce2(final LayoutStages stages)
	{
		this.owner = stages;
	}

	public Vector2 apply(final Particle node, final ForceContext context, final MutableVector accu)
	{
		final Grouping grouping = this.owner.grouping;
		// Without the grouping of the setup step there are no groups to centre.
		if (grouping == null || node.isFixed() || !grouping.isGroupNode(node.getNode())) {
			return accu;
		}
		final NodeList children = grouping.getChildren(node.getNode());
		if (children.isEmpty()) {
			return accu;
		}
		final Simulation world = context.getWorld();
		double x = 0, y = 0, z = 0;
		for (final Node child : children) {
			final Vector2 location = world.getParticle(child).getCenter();
			x += location.getX();
			y += location.getY();
			z += location.getAngle();
		}
		final Vector2 location = node.getCenter();
		final int count = children.size();
		// The pull grows linearly with the distance to the centre of the children.
		accu.displace(x/count-location.getX(), y/count-location.getY(), z/count-location.getAngle());
		return accu;
	}
}
