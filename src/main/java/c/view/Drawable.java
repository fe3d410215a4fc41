package c.view;

import app.base.Feature;

/**
 * A feature that supplies a Renderer.
 */
public interface Drawable extends Feature {
   Renderer getRenderer();
}
