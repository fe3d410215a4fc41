/*
 * Callback that draws the given ForceLayout.
 */
package layout.force;

public interface Painter {

  public abstract void paint(ForceLayout layout);

}
