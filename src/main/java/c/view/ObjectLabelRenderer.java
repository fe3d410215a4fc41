package c.view;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * Draws the label centred in the object's frame; the sloppy form leaves text out.
 */
class ObjectLabelRenderer implements Renderer {
   public void paint(Graphics2D graphics, GraphObject object) {
      if (object.label != null) {
         FontMetrics metrics = graphics.getFontMetrics();
         float x = (float)(object.frame.getCenterX() - metrics.stringWidth(object.label) / 2.0);
         float y = (float)(object.frame.getCenterY() + (metrics.getAscent() - metrics.getDescent()) / 2.0);
         graphics.drawString(object.label, x, y);
      }
   }

   public void paintSloppy(Graphics2D graphics, GraphObject object) {
   }
}
