package c.view;

import java.util.EventObject;

/**
 * An event from a graph, given to Graph2DListener.
 */
public class GraphEvent extends EventObject {
   public GraphEvent(Object source) {
      super(source);
   }
}
