package c.view;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * Draws a small circle marker, radius 4, centred on a point.
 */
final class MarkerPainter {
   private MarkerPainter() {
   }

   static void paint(Graphics2D graphics, double x, double y) {
      Ellipse2D.Double marker = ScratchBuffers.current().tempEllipse;
      marker.setFrame(x - 4.0D, y - 4.0D, 8.0D, 8.0D);
      graphics.draw(marker);
   }
}
