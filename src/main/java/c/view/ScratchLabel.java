package c.view;

import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * A label used only to measure text: it is never shown, so it skips revalidating and repainting.
 */
class ScratchLabel extends JLabel {
   public void revalidate() {
   }

   public void repaint(long time, int x, int y, int width, int height) {
   }

   public void repaint(Rectangle rectangle) {
   }
}
