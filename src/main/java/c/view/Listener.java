/*
 * Callback interface that takes a single GraphObject to handle.
 */
package c.view;

public interface Listener {
   void handle(GraphObject object);
}
