package pelsarix.layout.physics.force;

import layout.force.Force;
import layout.force.ForceContext;
import layout.force.MathUtil;
import layout.force.MutableVector;
import layout.force.Particle;
import layout.force.SimulationSettings;
import layout.force.Vector2;

/**
 * Acts as a pseudo gravity force that pulls nodes towards their parent.
 */
final class ParentForce implements Force
{
	public Vector2 apply(
			final Particle node, final ForceContext context,
			MutableVector accu)
	{
		
		/*
		 * (1) get parent for given node, if no parent return
		 * 
		 * (2) compute the attraction towards the parent
		 */

		Particle parent_particle = node.getParent();

		// There is no pull when the node has no parent or when the parent is fixed.
		if(parent_particle != null && ! parent_particle.isFixed()){
			
			final double field_strength = 0.5;

			Vector2 node_location = node.getCenter();
			Vector2 parent_location = parent_particle.getCenter();
			double distance_local_x = parent_location.getX() - node_location.getX();
			double distance_local_y = parent_location.getY() - node_location.getY();
			// The third component compares the locations' angles.
			double distance_local_z = parent_location.getAngle() - node_location.getAngle();
			double dist =  Math.sqrt(distance_local_x*distance_local_x+
							distance_local_y*distance_local_y+
							distance_local_z*distance_local_z);
							
			// A node within half the parent's speed of the parent feels no pull; for example, at
			// speed 10 that zone is 5 units.
			double dist_cutoff = dist-field_strength * parent_particle.getSpeed();
			if(dist_cutoff < 0.001){
				return accu;
			}

			int parent_strength_factor = 1;
			double parent_displacement = field_strength * parent_particle.getSpeed();
			// This avoids dividing by zero when the parent is at rest.
			if (parent_displacement == 0){
				parent_displacement = 0.001;
			}
			
			double strength;
			
			switch(parent_strength_factor){
				case 1:
					// For example, distance 20 and speed 10 give displacement 5, cutoff 15 and
					// strength 0.15. The node then moves 3 units toward the parent.
					strength = dist_cutoff/(parent_displacement*dist);
					if (!SimulationSettings.traceEnabled)
						break;
				case 2:
					strength = dist_cutoff*dist_cutoff/(parent_displacement*parent_displacement*dist);
					if (!SimulationSettings.traceEnabled)
						break;
				default:
					/* general power of the normalized distance */
					strength = MathUtil.pow(dist_cutoff/parent_displacement, parent_strength_factor)/dist;
					break;
			}
			// A parent whose radius exceeds its speed pulls harder by the square root of the
			// ratio; radius 40 at speed 10 doubles the strength. A parent at rest gets no boost.
			if(parent_particle.getSpeed()>0 && parent_particle.getPadding()>parent_particle.getSpeed())
				strength *= Math.sqrt(parent_particle.getPadding()/parent_particle.getSpeed());
			
			accu.displace(distance_local_x*strength, distance_local_y*strength, distance_local_z*strength);
		}
		return accu;
	}
}
