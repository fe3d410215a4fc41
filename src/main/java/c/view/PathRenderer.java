package c.view;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Draws one path segment with the given style, geometry and graphics.
 */
public interface PathRenderer {
   void render(PathSegment segment, PathStyle style, GeneralPath path, Graphics2D graphics);
}
