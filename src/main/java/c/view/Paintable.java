package c.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself within its bounds.
 */
interface Paintable {
   void paint(Graphics2D graphics);

   Rectangle getBounds();
}
