package c.view;

import java.awt.Graphics2D;

/**
 * Draws one aspect of a graph object, fully or in a quicker sloppy form.
 */
public interface Renderer {
   void paint(Graphics2D graphics, GraphObject object);

   void paintSloppy(Graphics2D graphics, GraphObject object);
}
