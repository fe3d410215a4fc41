package c.view;

import java.awt.Graphics2D;

/**
 * A paintable that can also paint a quicker sloppy version, as the items of a group do.
 */
interface Groupable extends Paintable {
   void paintSloppy(Graphics2D graphics);
}
