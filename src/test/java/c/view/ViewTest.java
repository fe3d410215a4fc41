/*
 * Exercises the view helpers one at a time: the context registry that maps context names to
 * provider maps and attaches class registries, an object group's painting, bounds and hit testing,
 * the accessor for value holders, the mouse line's bounds and pixels, and small sorting, curve,
 * bounds and per-thread buffer utilities. The registry comes from a static ContextBuilder method,
 * so the first test adds and removes names on the registry that method returns; every other test
 * builds its own objects.
 */
package c.view;

import static org.junit.jupiter.api.Assertions.*;

import c.base.Graph;
import c.base.Node;
import c.geom.Coordinate;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ViewTest {
   @Test
   void contextsRegisterLookUpAttachAndUnregister() {
      ContextRegistry registry = ContextBuilder.getRegistry();
      List<String> calls = new ArrayList<>();
      HitTester hitTester = new HitTester() { };
      // A fresh provider map already holds a BendHandler and a PathCalculator, as the view
      // context's lookups and the removals below show, so only extra providers need adding.
      Map providers = registry.createProviderMap();
      providers.put(HitTester.class, hitTester);
      providers.put(ContextInitializer.class, (ContextInitializer)r -> calls.add("init"));
      registry.register("edit", providers);
      registry.register("view", registry.createProviderMap());
      assertSame(hitTester, registry.lookup("edit", HitTester.class));
      assertTrue(registry.lookup("view", BendHandler.class) instanceof BendHandlerImpl);
      assertTrue(registry.lookup("view", PathCalculator.class) instanceof PathCalculatorImpl);
      assertNull(registry.lookup("view", HitTester.class));
      // Lookup matches the exact class a provider was stored under: asking for the implementation
      // class instead of its interface gives null.
      assertNull(registry.lookup("edit", BendHandlerImpl.class));
      assertNull(registry.lookup("none", HitTester.class));
      // The name set is live: the check after unregister reads this same object and sees the
      // removal.
      Set names = registry.getContextNames();
      assertEquals(Set.of("edit", "view"), names);

      ClassRegistry classes = new ClassRegistry() {
         public void contextChanged() {
            calls.add("changed");
         }
      };
      // A fresh class registry starts on the context named DEFAULT.
      assertEquals("DEFAULT", ClassRegistry.getContext(classes).name);
      registry.attach(classes, "edit");
      // Attaching again to the context already attached does nothing, so init and changed are each
      // recorded once.
      registry.attach(classes, "edit");
      assertEquals(List.of("init", "changed"), calls);
      assertThrows(IllegalArgumentException.class, () -> registry.attach(classes, "none"));

      // Each map lacks only one required provider, and registering it fails with a message naming
      // that one; the edit context registered earlier survives both failures.
      Map noCalculator = registry.createProviderMap();
      noCalculator.remove(PathCalculator.class);
      Map noBends = registry.createProviderMap();
      noBends.remove(BendHandler.class);
      assertEquals("Need PathCalculator instance!",
            assertThrows(IllegalArgumentException.class, () -> registry.register("edit", noCalculator)).getMessage());
      assertEquals("Need BendHandler instance!",
            assertThrows(IllegalArgumentException.class, () -> registry.register("edit", noBends)).getMessage());
      assertSame(hitTester, registry.lookup("edit", HitTester.class));

      registry.unregister("view");
      assertEquals(Set.of("edit"), names);
      assertNull(registry.lookup("view", BendHandler.class));
   }

   /**
    * Square object whose corner is at (x, y); the label lets the renderer record what it was asked
    * to paint.
    */
   private static GraphObject object(double x, double y, double size, String label) {
      GraphObject object = new GraphObject(x, y, size, size);
      object.label = label;
      return object;
   }

   @Test
   void groupPaintsInOrderAndFindsObjects() {
      ObjectGroup group = new ObjectGroup();
      List<String> painted = new ArrayList<>();
      group.addRenderer(new Renderer() {
         public void paint(Graphics2D graphics, GraphObject object) {
            painted.add(object.label);
         }

         public void paintSloppy(Graphics2D graphics, GraphObject object) {
            painted.add("~" + object.label);
         }
      });
      Node a = group.add(object(10, 10, 20, "a"));
      group.add(object(40, 5, 10, "b"));
      Node c = group.add(object(20, 20, 30, "c"));
      BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics = image.createGraphics();
      group.paint(graphics);
      group.paintSloppy(graphics);
      // Both passes visit members in the order they were added, the full pass through paint and
      // the sloppy one through paintSloppy with a ~ prefix.
      assertEquals(List.of("a", "b", "c", "~a", "~b", "~c"), painted);
      // The renderer only records labels, so this lit pixel inside a shows that the group draws
      // pixels of its own too.
      assertNotEquals(0, image.getRGB(10, 15) & 0xFFFFFF);
      // Union of a (x 10 to 30, y 10 to 30), b (x 40 to 50, y 5 to 15) and c (x 20 to 50, y 20 to
      // 50): x 10 to 50 and y 5 to 50.
      assertEquals(new Rectangle(10, 5, 40, 45), group.getBounds());
      // Point (25, 25) lies in both a and c; the later added c is returned.
      assertSame(c, group.getObjectAt(new Point2D.Double(25, 25)));
      assertSame(a, group.getObjectAt(new Point2D.Double(12, 12)));
      assertNull(group.getObjectAt(new Point2D.Double(55, 5)));
      // A removed member is neither painted, counted in the bounds, nor hit.
      group.removeNode(c);
      painted.clear();
      group.paint(graphics);
      assertEquals(List.of("a", "b"), painted);
      // Without c the bottom is a's at 30, so the height is 30 minus 5, giving 25.
      assertEquals(new Rectangle(10, 5, 40, 25), group.getBounds());
      assertNull(group.getObjectAt(new Point2D.Double(40, 40)));
      // A group with no members reports empty bounds.
      assertTrue(new ObjectGroup().getBounds().isEmpty());
   }

   @Test
   void accessorReachesValueHolders() {
      ObjectSpec spec = new ObjectSpec();
      ValueHolder holder = new ValueHolder(0, 0, 1, 1);
      Node node = spec.add(holder);
      Node plain = spec.add(new GraphObject(0, 0, 1, 1));
      Node foreign = new Graph().createNode();
      ObjectAccessor accessor = new ObjectAccessor();
      // Only a ValueHolder added through the spec takes the value; a plain object, a node of
      // another graph and a non-node key are ignored, and get answers null for them and for null.
      accessor.set(node, "v");
      assertEquals("v", holder.getValue());
      assertEquals("v", accessor.get(node));
      accessor.set(plain, "x");
      accessor.set(foreign, "x");
      accessor.set("key", "x");
      assertNull(accessor.get(plain));
      assertNull(accessor.get(foreign));
      assertNull(accessor.get("key"));
      assertNull(accessor.get(null));
   }

   @Test
   void mouseLinePaintsGuideAndMarker() {
      MouseLine line = new MouseLine(new DragMode(new Coordinate(100, 50)), new Coordinate(40, 0));
      // The bounds run from x -30 to 160 and from y 30 to 70.
      assertEquals(new Rectangle(-30, 30, 190, 40), line.getBounds());
      BufferedImage image = new BufferedImage(220, 100, BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics = image.createGraphics();
      // Translating by 40 shifts drawing right so the negative x end lands inside the image; each
      // pixel read below adds the same 40.
      graphics.translate(40, 0);
      line.paint(graphics);
      // Along y 50 the guide is lit at x -20 and at 160 but dark past its end, and at x 100 the
      // marker is lit at y 46 but not at y 49.
      assertNotEquals(0, image.getRGB(-20 + 40, 50) & 0xFFFFFF);
      assertNotEquals(0, image.getRGB(160 + 40, 50) & 0xFFFFFF);
      assertEquals(0, image.getRGB(161 + 41, 50) & 0xFFFFFF);
      assertNotEquals(0, image.getRGB(100 + 40, 46) & 0xFFFFFF);
      assertEquals(0, image.getRGB(100 + 40, 49) & 0xFFFFFF);
   }

   @Test
   void helpers() throws Exception {
      SortablePoint selected = new SortablePoint(1, null, true, 0, 0);
      SortablePoint unselected = new SortablePoint(1, null, false, 0, 0);
      SortablePoint first = new SortablePoint(0, null, true, 0, 0);
      List<SortablePoint> points = new ArrayList<>(Arrays.asList(selected, unselected, first));
      // Points sort by their first number, then unselected before selected; the last two numbers
      // take no part, as the equal compare below shows.
      Collections.sort((List)points);
      assertEquals(List.of(first, unselected, selected), points);
      assertEquals(0, selected.compareTo(new SortablePoint(1, null, true, 5, 9)));

      // Coefficients are taken in rising powers: 1 + 2*2 + 0*4 + 1*8 = 13.
      assertEquals(13f, new CubicPolynomial(1, 2, 0, 1).evaluate(2));

      Rectangle box = new Rectangle(5, 5, 2, 2);
      // The empty paintable's bounds add nothing to a union.
      assertEquals(box, box.union(new EmptyPaintable().getBounds()));

      // ScratchBuffers.current is per thread: the same object on repeated calls here, a different
      // one on another thread.
      ScratchBuffers mine = ScratchBuffers.current();
      assertSame(mine, ScratchBuffers.current());
      ScratchBuffers[] other = new ScratchBuffers[1];
      Thread thread = new Thread(() -> other[0] = ScratchBuffers.current());
      thread.start();
      // Joining waits for the thread, so its write to other[0] is seen before the checks.
      thread.join();
      assertNotNull(other[0]);
      assertNotSame(mine, other[0]);
   }
}
