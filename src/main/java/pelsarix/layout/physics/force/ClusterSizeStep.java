/*
 * Re-measures the children of each non-fixed group node after the simulation has moved them, and
 * moves the stored extent toward the new size. It reads the grouping and root-descendant list that
 * ClusterSetupStep leaves in the shared LayoutStages, so that step must run first. When that step
 * left no grouping, this step does nothing.
 */
package pelsarix.layout.physics.force;

import c.base.ListCursor;
import c.base.Node;
import c.base.NodeList;
import c.l.grouping.Grouping;
import layout.force.ForceContext;
import layout.force.LayoutEngine;
import layout.force.LayoutStep;
import layout.force.NodeState;
import layout.force.Particle;
import layout.force.SimulationSettings;

/**
 * Updates the radius of each group node from the extent of its children.
 */
final class ClusterSizeStep implements LayoutStep
{
	private final LayoutStages owner;

	ClusterSizeStep(final LayoutStages stages)
	{
		this.owner = stages;
	}
	
	public void apply(final ForceContext context, final LayoutEngine state)
	{
		// skip if the setup step did not initialize the grouping
		Grouping grouping = this.owner.grouping;
		if (grouping==null) {
			return;
		}
		
		ListCursor it = this.owner.rootCluster.firstCell();
		do
		{
			if (it == null)
				break;
			Node node = (Node) it.current();
			if (grouping.isGroupNode(node)){
				if(!state.getParticle(node).isFixed()) {
					// compute the extent of the cluster
					NodeList cluster = grouping.getChildren(node); 
					double minX = Double.MAX_VALUE; 
					double maxX = -Double.MAX_VALUE; 
					double minY = Double.MAX_VALUE; 
					double maxY = -Double.MAX_VALUE; 
					double minZ = Double.MAX_VALUE; 
					double maxZ = -Double.MAX_VALUE; 
					// Child bounds are boxes of padding size around each child's coordinates,
					// measured the same way as in ClusterSetupStep, but no radius is recomputed
					// here.
					ListCursor jt = cluster.lastCell();
					do 
					{ 
						if (jt == null) 
							break; 
						Particle node_particle = state.getParticle((Node) jt.current());
						double node_x = node_particle.getLeft(); 
						double node_y = node_particle.getRight(); 
						double node_z = node_particle.getTop(); 
						double node_radius = node_particle.getPadding(); 
						minX	= Math.min(minX, node_x-node_radius); 
						maxX	= Math.max(maxX, node_x+node_radius); 
						minY	= Math.min(minY, node_y-node_radius); 
						maxY	= Math.max(maxY, node_y+node_radius); 
						minZ	= Math.min(minZ, node_z-node_radius); 
						maxZ	= Math.max(maxZ, node_z+node_radius); 
						jt = jt.previous(); 
						if (SimulationSettings.traceEnabled)
							return;
					} 
					while (true);
					NodeState spec = state.getNodeState(node);
					// Blends 40% of the old extent with 60% of the new half-span, which is floored
					// at 50. An old extent of 100 and a new one of 50 give 70, so repeated runs
					// move the extent gradually.
					spec.setExtent(0.4*spec.getExtent()+0.6*Math.max(50,Math.max(Math.max((maxX-minX)/2,(maxY-minY)/2), (maxZ-minZ)/2)));
				}
			}
			it = it.next();
		} while (!SimulationSettings.traceEnabled);
	}
}
