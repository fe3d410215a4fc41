package layout.force;

/**
 * Worker pool of a run. The engine computes every iteration on the caller's thread, so the pool
 * holds no threads and shutting it down releases nothing.
 */
class Pool {
  void shutdown() {
  }
}
