package layout.force;

/**
 * A unit of work on one edge of a run.
 */
public interface EdgeTask extends Runnable {
}
