/*
 * A Paintable that draws nothing and reports an empty rectangle of width and height -1 as its
 * bounds.
 */
package c.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class EmptyPaintable implements Paintable {
   public void paint(Graphics2D graphics) {
   }

   public Rectangle getBounds() {
      return new Rectangle(0, 0, -1, -1);
   }
}
