/*
 * Builds the group hierarchy for a grouped graph and gives each non-fixed group node a first
 * cluster radius and extent. It stores the grouping and the list of all root descendants in the
 * shared LayoutStages, where ClusterSizeStep later reads them to refine extents. Both fields are
 * cleared first, so an ungrouped graph leaves them null.
 */
package pelsarix.layout.physics.force;

import c.base.ListCursor;
import c.base.Node;
import c.base.NodeCursor;
import c.base.NodeList;
import c.l.LayoutGraph;
import c.l.grouping.Grouping;
import layout.force.ForceContext;
import layout.force.LayoutEngine;
import layout.force.LayoutStep;
import layout.force.NodeState;
import layout.force.Particle;
import layout.force.SimulationSettings;

/**
 * Computes the clustering hierarchy and initial cluster dimensions.
 */
final class ClusterSetupStep implements LayoutStep
{
	private final LayoutStages owner;

	ClusterSetupStep(final LayoutStages stages)
	{
		this.owner = stages;
	}

	public void apply(final ForceContext context, final LayoutEngine state)
	{
		// Clearing both shared fields on every run keeps an earlier run's grouping from reaching
		// ClusterSizeStep when this graph has no groups.
		this.owner.grouping = null;
		this.owner.rootCluster = null;
		final LayoutGraph graph = state.getGraph();
		if (Grouping.isGrouped(graph)
			) {
            // grouping determines hierarchical structure
            Grouping grouping = new Grouping(graph);
            this.owner.grouping = grouping;
            
            NodeCursor nodeIt = graph.nodes();
            boolean interrupted = false;
            do {
                if (!nodeIt.ok())
                    break;
                Node node = nodeIt.node();
                NodeState nodeState = state.getNodeState(node);
                if (SimulationSettings.traceEnabled) {
                    interrupted = true;
                    break;
                }
                if(grouping.isGroupNode(node))
                    nodeState.setGroupNode(true);
                // Only nodes nested below a real group get a parent particle; nodes directly under
                // the grouping root are left as they are.
                if(grouping.getParent(node)!=grouping.getRoot())
                    nodeState.setParent(state.getParticle(grouping.getParent(node)));
                
                nodeIt.next();
            } while (!SimulationSettings.traceEnabled);
            if (!interrupted)
                this.owner.rootCluster = grouping.getDescendants(grouping.getRoot());
            
            // compute cluster radii and extents
            double nodesize_factor = 0.5*context.getMinimumNodeSize()+0.5*context.getMaximumNodeSize();
			ListCursor it = this.owner.rootCluster.firstCell();
			do
			{
				if (it == null)
					break;
				Node node = (Node) it.current();
				if (grouping.isGroupNode(node)){
					if(!state.getParticle(node).isFixed()) {
						NodeList cluster = grouping.getChildren(node); 
						double radius = 0.0; 
						double minX = Double.MAX_VALUE; 
						double maxX = -Double.MAX_VALUE; 
						double minY = Double.MAX_VALUE; 
						double maxY = -Double.MAX_VALUE; 
						double minZ = Double.MAX_VALUE; 
						double maxZ = -Double.MAX_VALUE; 
						ListCursor jt = cluster.lastCell(); 
						do 
						{ 
							if (jt == null) 
								break; 
							Particle node_particle = state.getParticle((Node) jt.current()); 
							double padding = node_particle.getPadding(); 
							double node_x = node_particle.getLeft(); 
							double node_y = node_particle.getRight(); 
							double node_z = node_particle.getTop(); 
							double node_radius = node_particle.getPadding(); 
							// Adds three times the squared padding of each child; walking the
							// children backwards does not change the sum or the bounds.
							radius += padding*padding*3.0; 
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
						// Example: two children of padding 10 sum to 600, so the radius is
						// sqrt(600/3), about 14.14. With a size factor of 30, mean_radius is 41.14
						// and cluster_radius is 30 + 41.14 times sqrt(2) times 0.5, about 59.09,
						// which is stored as about 53.2. With no children the radius is 0 and the
						// cluster radius is the size factor alone.
						radius = Math.sqrt(radius/(cluster.size()+1)); 
						double mean_radius = radius+nodesize_factor*0.9; 
						double cluster_radius = nodesize_factor+Math.sqrt(mean_radius*mean_radius*cluster.size())*0.5; 
						NodeState spec = state.getNodeState(node);
						spec.setClusterRadius(cluster_radius*0.9);
						// The extent is half the widest span over the three axes, but never below
						// 50, so children spanning -10 to 210 in x give 110. For an empty cluster
						// the spans overflow to negative infinity and the extent falls back to 50.
						spec.setExtent(Math.max(50.0,Math.max(Math.max((maxX-minX)/2.0, 
								                            (maxY-minY)/2.0), 
								               (maxZ-minZ)/2.0)));
					}
				}
				it = it.next();
			} while (!SimulationSettings.traceEnabled);
		}
	}
}
