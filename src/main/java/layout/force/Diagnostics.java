package layout.force;

/**
 * Counters kept while tracing is enabled.
 */
final class Diagnostics {
  static int traceCount;

  private Diagnostics() {
  }
}
