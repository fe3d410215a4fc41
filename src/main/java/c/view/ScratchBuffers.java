/*
 * Per-thread set of reusable geometry objects, arrays and Swing components, reached through
 * current(), so callers can work with temporaries without allocating new ones. The fields are
 * shared mutable state within a thread, so two pieces of code on the same thread that use the same
 * field overwrite each other's contents.
 */
package c.view;

import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ScratchBuffers {
   /**
    * A ThreadLocal subclass whose value current() casts to ScratchBuffers.
    */
   static final ThreadLocal instances = new ScratchBuffersLocal();
   public final AffineTransform transform = new AffineTransform();
   public final float[] matrix = new float[6];
   /**
    * The editor pane starts with HTML content type and empty text.
    */
   public final JEditorPane editorPane = new JEditorPane("text/html", "");
   public final JLabel label;
   public final JPanel panel;
   public final Point2D.Double tempPoint1;
   public final Point2D.Double tempPoint2;
   public final Point2D.Double tempPoint3;
   public final Rectangle2D.Double tempRect1;
   public final Rectangle2D.Double tempRect2;
   public final Line2D.Double tempLine;
   public final Ellipse2D.Double tempEllipse;
   /**
    * Two-element buffer for a pair of doubles.
    */
   public final double[] tempDoubles;
   public final ScratchPoint firstScratchPoint;
   public final ScratchPoint secondScratchPoint;

   /**
    * Returns the calling thread's instance; callers should not keep field contents across calls
    * that may reuse the same field.
    */
   public static ScratchBuffers current() {
      return (ScratchBuffers)instances.get();
   }

   ScratchBuffers() {
      this.label = new ScratchLabel();
      this.panel = new JPanel();
      this.tempPoint1 = new Point2D.Double();
      this.tempPoint2 = new Point2D.Double();
      this.tempPoint3 = new Point2D.Double();
      this.tempRect1 = new Rectangle2D.Double();
      this.tempRect2 = new Rectangle2D.Double();
      this.tempLine = new Line2D.Double();
      this.tempEllipse = new Ellipse2D.Double();
      this.tempDoubles = new double[2];
      this.firstScratchPoint = new ScratchPoint();
      this.secondScratchPoint = new ScratchPoint();
   }
}
