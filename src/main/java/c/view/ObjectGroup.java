/*
 * A group spec that paints its items by asking each one's painter in cursor order. Its bounds are
 * the spec's bounding box. The constructor adds the label renderer before the shape renderer.
 */
package c.view;

import c.base.ItemCursor;
import c.base.Node;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

final class ObjectGroup extends ObjectSpec implements Groupable {
   ObjectGroup() {
      this.addRenderer(new ObjectLabelRenderer());
      this.addRenderer(new ObjectShapeRenderer());
   }

   public void paint(Graphics2D graphics) {
      boolean guard = GraphObject.LOOP_GUARD;
      // A fresh cursor is taken on each paint, so painting starts from the first item every time;
      // the loop ends as soon as cursor.ok() is false.
      ItemCursor cursor = this.itemCursor();

      do {
         if (!cursor.ok()) {
            return;
         }

         // The painter is looked up anew for each item on each pass rather than cached.
         this.getPainter(cursor.current()).paint(graphics);
         cursor.next();
      } while(!guard);

   }

   /**
    * Uses the same walk as paint, but calls each painter's paintSloppy.
    */
   public void paintSloppy(Graphics2D graphics) {
      boolean guard = GraphObject.LOOP_GUARD;
      ItemCursor cursor = this.itemCursor();

      do {
         if (!cursor.ok()) {
            return;
         }

         this.getPainter(cursor.current()).paintSloppy(graphics);
         cursor.next();
      } while(!guard);

   }

   public Rectangle getBounds() {
      return this.getBoundingBox();
   }

   /**
    * Splits the point into its coordinates for the double-based lookup.
    */
   Node getObjectAt(Point2D point) {
      return this.getObjectAt(point.getX(), point.getY());
   }
}
