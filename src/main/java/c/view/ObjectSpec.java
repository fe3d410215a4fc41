package c.view;

import c.base.Graph;
import c.base.ItemCursor;
import c.base.Node;
import c.base.NodeCursor;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A graph whose nodes map to graph objects. Each node has a painter that runs the renderers, in
 * the order they were added, on its object; the graph's nodes are walked in their order.
 */
class ObjectSpec extends Graph {
   private final List renderers = new ArrayList();
   private final Map objects = new HashMap();
   private final Map painters = new HashMap();

   void addRenderer(Renderer renderer) {
      this.renderers.add(renderer);
   }

   Node add(GraphObject object) {
      Node node = this.createNode();
      this.objects.put(node, object);
      this.painters.put(node, new ItemPainter(object));
      return node;
   }

   GraphObject getObject(Node node) {
      return (GraphObject)this.objects.get(node);
   }

   ItemCursor itemCursor() {
      return this.nodes();
   }

   Groupable getPainter(Object item) {
      return (Groupable)this.painters.get(item);
   }

   /**
    * The union of the painters' bounds; empty when there are no nodes.
    */
   Rectangle getBoundingBox() {
      Rectangle box = new EmptyPaintable().getBounds();
      for (NodeCursor cursor = this.nodes(); cursor.ok(); cursor.next()) {
         box = box.union(this.getPainter(cursor.node()).getBounds());
      }

      return box;
   }

   /**
    * The node painted last whose object's frame holds the point, or null.
    */
   Node getObjectAt(double x, double y) {
      Node hit = null;
      for (NodeCursor cursor = this.nodes(); cursor.ok(); cursor.next()) {
         if (this.getObject(cursor.node()).frame.contains(x, y)) {
            hit = cursor.node();
         }
      }

      return hit;
   }

   private final class ItemPainter implements Groupable {
      private final GraphObject object;

      ItemPainter(GraphObject object) {
         this.object = object;
      }

      public void paint(Graphics2D graphics) {
         for (int i = 0; i < ObjectSpec.this.renderers.size(); i++) {
            ((Renderer)ObjectSpec.this.renderers.get(i)).paint(graphics, this.object);
         }
      }

      public void paintSloppy(Graphics2D graphics) {
         for (int i = 0; i < ObjectSpec.this.renderers.size(); i++) {
            ((Renderer)ObjectSpec.this.renderers.get(i)).paintSloppy(graphics, this.object);
         }
      }

      public Rectangle getBounds() {
         return this.object.frame.getBounds();
      }
   }
}
