package layout.force;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker threads of a run, started on first use.
 */
class Pool {
  private ExecutorService executor;

  synchronized ExecutorService getExecutor() {
    if (executor == null) {
      executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "force-layout-pool");
        thread.setDaemon(true);
        return thread;
      });
    }
    return executor;
  }

  synchronized void shutdown() {
    if (executor != null) {
      executor.shutdown();
      executor = null;
    }
  }
}
