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
 * Spring that pulls each movable group node towards the centre of the box around its children,
 * the box whose half extent ClusterSizeStep gives it as radius.
 */
final class GroupSpringForce implements Force
{
	/**
	 * Distance at which the pull has length 1.
	 */
	private static final double PULL_DISTANCE = 30;

	private final LayoutStages owner;

	GroupSpringForce(final LayoutStages stages)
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
		// The box around the children and their radii, as ClusterSizeStep measures it.
		final Simulation world = context.getWorld();
		final double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
		final double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
		for (final Node child : children) {
			final Particle particle = world.getParticle(child);
			final double[] at = {particle.getLeft(), particle.getRight(), particle.getTop()};
			for (int i = 0; i < 3; i++) {
				min[i] = Math.min(min[i], at[i]-particle.getPadding());
				max[i] = Math.max(max[i], at[i]+particle.getPadding());
			}
		}
		// The pull grows linearly with the distance to the centre of that box.
		accu.displace(((min[0]+max[0])/2-node.getLeft())/PULL_DISTANCE,
				((min[1]+max[1])/2-node.getRight())/PULL_DISTANCE,
				((min[2]+max[2])/2-node.getTop())/PULL_DISTANCE);
		return accu;
	}
}
