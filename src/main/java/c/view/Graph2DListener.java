/*
 * Callback interface through which a graph event reaches an observer.
 */
package c.view;

import c.base.GraphEvent;

public interface Graph2DListener {
   void onGraph2DEvent(GraphEvent event);
}
