package layout.force;

/**
 * Creates the worker pools of a run.
 */
class PoolFactory {
  static final PoolFactory DEFAULT = new PoolFactory();

  static PoolFactory getInstance() {
    return DEFAULT;
  }

  Pool createPool() {
    return new Pool();
  }
}
