/*
 * Callback interface through which layout change events are delivered as StepEvent objects.
 */
package layout.force;

import java.util.EventListener;

public interface LayoutListener extends EventListener {
  void onLayoutChanged(final StepEvent event);
}
