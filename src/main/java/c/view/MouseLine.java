/*
 * Paints a horizontal guide line at the owner's origin height. The line spans from the origin x to
 * the mouse x, with 60 units extra on each side, and a marker is drawn at the origin. The origin
 * is read from the owner on every call, so the line follows changes to it.
 */
package c.view;

import c.geom.Coordinate;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

class MouseLine implements Paintable {
   private final Coordinate newMouseCoordinates;
   private final DragMode owner;

   MouseLine(DragMode owner, Coordinate newMouseCoordinates) {
      this.owner = owner;
      this.newMouseCoordinates = newMouseCoordinates;
   }

   public void paint(Graphics2D graphics) {
      double minX = Math.min(this.owner.getOrigin().x, this.newMouseCoordinates.x);
      double maxX = Math.max(this.owner.getOrigin().x, this.newMouseCoordinates.x);
      graphics.draw(new Line2D.Double(minX - 60.0D, this.owner.getOrigin().y, maxX + 60.0D, this.owner.getOrigin().y));
      MarkerPainter.paint(graphics, this.owner.getOrigin().x, this.owner.getOrigin().y);
   }

   public Rectangle getBounds() {
      double minX = Math.min(this.owner.getOrigin().x, this.newMouseCoordinates.x);
      double maxX = Math.max(this.owner.getOrigin().x, this.newMouseCoordinates.x);
      // The rectangle starts 70 units left of the smaller x (60 of overhang plus a margin of 10)
      // and is 130 units wider than the span. With origin x 100 and mouse x 150 it gives x 30 and
      // width 180. It spans 20 units above and below the origin y; the int casts truncate.
      return new Rectangle((int)(minX - 60.0D - 10.0D), (int)(this.owner.getOrigin().y - 20.0D), (int)(maxX - minX + 130.0D), 40);
   }
}
