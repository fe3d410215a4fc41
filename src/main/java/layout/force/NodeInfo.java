package layout.force;

/**
 * Read-only information on a node of a run.
 */
public interface NodeInfo extends Particle {
}
