/*
 * Registers an "editing" context holding only an initializer and attaches an anonymous
 * ClassRegistry that prints the context name on contextChanged. It then paints three labelled
 * objects of a group into a white image. Finally it prints the count of non-white pixels, the
 * group bounds and the label found at a point.
 */
package c.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.Map;

/**
 * Registers a context, attaches a registry to it and paints a small group into an image.
 */
public final class ViewExample {
   private ViewExample() {
   }

   public static void main(String[] args) {
      ContextRegistry registry = ContextBuilder.getRegistry();
      Map providers = registry.createProviderMap();
      providers.put(ContextInitializer.class, (ContextInitializer)classes -> System.out.println("initializer ran"));
      registry.register("editing", providers);
      System.out.println("contexts: " + registry.getContextNames());
      System.out.println("path calculator: " + registry.lookup("editing", PathCalculator.class).getClass().getSimpleName());

      ClassRegistry classes = new ClassRegistry() {
         public void contextChanged() {
            System.out.println("context changed to " + ClassRegistry.getContext(this).name);
         }
      };
      registry.attach(classes, "editing");

      ObjectGroup group = new ObjectGroup();
      String[] labels = {"A", "B", "C"};
      for (int i = 0; i < labels.length; i++) {
         // Frames step 50 right and 10 down: A at (10,20), B at (60,30), C at (110,40), each 40 by
         // 30, so all lie inside the 180 by 100 image.
         GraphObject object = new GraphObject(10 + i * 50, 20 + i * 10, 40, 30);
         object.label = labels[i];
         group.add(object);
      }

      BufferedImage image = new BufferedImage(180, 100, BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics = image.createGraphics();
      graphics.setColor(Color.WHITE);
      graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
      graphics.setColor(Color.BLACK);
      group.paint(graphics);
      graphics.dispose();
      int inked = 0;
      for (int x = 0; x < image.getWidth(); x++) {
         for (int y = 0; y < image.getHeight(); y++) {
            // Masking with 0xFFFFFF drops the alpha byte that getRGB returns, so only pixels
            // painted in a colour other than white are counted.
            inked += (image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF ? 1 : 0;
         }
      }

      Rectangle bounds = group.getBounds();
      System.out.println("painted " + labels.length + " objects into a " + image.getWidth() + "x" + image.getHeight()
            + " image, " + inked + " pixels inked");
      System.out.println("group bounds: " + bounds.x + "," + bounds.y + " " + bounds.width + "x" + bounds.height);
      // (75,45) lies inside B's frame, x 60 to 100 and y 30 to 60, and outside A's and C's, so B's
      // is the only frame holding it.
      System.out.println("object at (75,45): " + group.getObject(group.getObjectAt(new Point2D.Double(75, 45))).label);
   }
}
