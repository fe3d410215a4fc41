package pelsarix.layout.physics.force;

/**
 * The spring of an edge between two particles.
 */
public interface PairEdge
{
	/**
	 * @return the ideal distance between the centres of the two particles
	 */
	double getLength();
}
