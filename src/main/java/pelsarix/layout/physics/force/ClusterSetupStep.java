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
		// Both fields are cleared first, so a graph without grouping leaves grouping null and
		// ClusterSizeStep then does nothing.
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
                NodeState node_particle = state.getNodeState(node);
                if (SimulationSettings.traceEnabled) {
                    interrupted = true;
                    break;
                }
                if(grouping.isGroupNode(node))
                    node_particle.setGroupNode(true);
                // Children of the grouping root get no parent particle, so ParentForce never pulls
                // top-level nodes.
                if(grouping.getParent(node)!=grouping.getRoot())
                    node_particle.setParent(state.getParticle(grouping.getParent(node)));
                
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
					// Fixed group nodes keep the radius they already have.
					if(!state.getParticle(node).isFixed()) {
						NodeList cluster = grouping.getChildren(node); 
						double _radius = 0.0; 
						double _minx = Double.MAX_VALUE; 
						double _maxx = -Double.MAX_VALUE; 
						double _miny = Double.MAX_VALUE; 
						double _maxy = -Double.MAX_VALUE; 
						double _minz = Double.MAX_VALUE; 
						double _maxz = -Double.MAX_VALUE; 
						ListCursor jt = cluster.lastCell(); 
						do 
						{ 
							if (jt == null) 
								break; 
							Particle node_particle = state.getParticle((Node) jt.current()); 
							double _size = node_particle.getPadding(); 
							double node_x = node_particle.getLeft(); 
							double node_y = node_particle.getRight(); 
							double node_z = node_particle.getTop(); 
							double node_radius = node_particle.getPadding(); 
							_radius += _size*_size*3.0; 
							_minx	= Math.min(_minx, node_x-node_radius); 
							_maxx	= Math.max(_maxx, node_x+node_radius); 
							_miny	= Math.min(_miny, node_y-node_radius); 
							_maxy	= Math.max(_maxy, node_y+node_radius); 
							_minz	= Math.min(_minz, node_z-node_radius); 
							_maxz	= Math.max(_maxz, node_z+node_radius); 
							jt = jt.previous(); 
							if (SimulationSettings.traceEnabled)
								return;
						} 
						while (true); 
						// Dividing by size+1 keeps an empty cluster at zero instead of dividing by
						// zero. For example, two children of radius 10 give sqrt(600/3), about
						// 14.1.
						_radius = Math.sqrt(_radius/(cluster.size()+1)); 
						double mean_radius = _radius+nodesize_factor*0.9; 
						double cluster_radius = nodesize_factor+Math.sqrt(mean_radius*mean_radius*cluster.size())*0.5; 
						NodeState spec = state.getNodeState(node);
						spec.setClusterRadius(cluster_radius*0.9);
						// Half of the largest extent of the children's bounding box, at least 50.
						// For an empty cluster the bounds keep their sentinel values, the extent
						// becomes negative infinity, and the result is 50.
						spec.setExtent(Math.max(50.0,Math.max(Math.max((_maxx-_minx)/2.0, 
								                            (_maxy-_miny)/2.0), 
								               (_maxz-_minz)/2.0)));
					}
				}
				it = it.next();
			} while (!SimulationSettings.traceEnabled);
		}
	}
}
