package c.view;

import java.awt.geom.Rectangle2D;

/**
 * An object of a view: a frame and an optional label.
 */
public class GraphObject {
   // Stays false: when true, group painting stops after the first item.
   static boolean LOOP_GUARD;
   final Rectangle2D.Double frame;
   String label;

   GraphObject(double x, double y, double width, double height) {
      this.frame = new Rectangle2D.Double(x, y, width, height);
   }
}
