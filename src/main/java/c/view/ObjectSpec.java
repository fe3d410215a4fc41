package c.view;

import c.base.Graph;
import c.base.ItemCursor;
import c.base.Node;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A graph whose nodes map to graph objects. Each node has a painter that runs the renderers, in
 * the order they were added, on its object; nodes are walked in the order they were added.
 */
class ObjectSpec extends Graph {
   private final List renderers = new ArrayList();
   private final List nodes = new ArrayList();
   private final Map objects = new HashMap();
   private final Map painters = new HashMap();

   void addRenderer(Renderer renderer) {
      this.renderers.add(renderer);
   }

   Node add(GraphObject object) {
      Node node = this.createNode();
      this.nodes.add(node);
      this.objects.put(node, object);
      this.painters.put(node, new ItemPainter(object));
      return node;
   }

   GraphObject getObject(Node node) {
      return (GraphObject)this.objects.get(node);
   }

   ItemCursor itemCursor() {
      return new ItemCursor() {
         private int index;

         public boolean ok() {
            return this.index < ObjectSpec.this.nodes.size();
         }

         public Object current() {
            return ObjectSpec.this.nodes.get(this.index);
         }

         public void next() {
            this.index++;
         }
      };
   }

   Groupable getPainter(Object item) {
      return (Groupable)this.painters.get(item);
   }

   /**
    * The union of the painters' bounds; empty when there are no nodes.
    */
   Rectangle getBoundingBox() {
      Rectangle box = new EmptyPaintable().getBounds();
      for (int i = 0; i < this.nodes.size(); i++) {
         box = box.union(this.getPainter(this.nodes.get(i)).getBounds());
      }

      return box;
   }

   /**
    * The node painted last whose object's frame holds the point, or null.
    */
   Node getObjectAt(double x, double y) {
      for (int i = this.nodes.size() - 1; i >= 0; i--) {
         Node node = (Node)this.nodes.get(i);
         if (this.getObject(node).frame.contains(x, y)) {
            return node;
         }
      }

      return null;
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
