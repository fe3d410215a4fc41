package c.view;

import java.awt.Graphics2D;

/**
 * Draws the outline of the object's frame, the same in both forms.
 */
class ObjectShapeRenderer implements Renderer {
   public void paint(Graphics2D graphics, GraphObject object) {
      graphics.draw(object.frame);
   }

   public void paintSloppy(Graphics2D graphics, GraphObject object) {
      this.paint(graphics, object);
   }
}
