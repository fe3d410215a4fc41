/*
 * A feature that supplies the Renderer used to draw it.
 */
package c.view;

import c.base.Feature;

public interface Drawable extends Feature {
   Renderer getRenderer();
}
