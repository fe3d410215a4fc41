package layout.force;

/**
 * A feature that plugs its steps into a {@link ForceLayout}. Subclasses call
 * {@code super.install} first, which records the feature on the layout.
 */
public abstract class LayoutFeature {

  public void install(ForceLayout layout) {
    layout.addFeature(this);
  }

  /**
   * Installs a feature of the given class, made by its no-argument constructor, unless the layout
   * has one already.
   */
  protected void requireFeature(ForceLayout layout, Class featureClass) {
    if (layout.getFeature(featureClass) != null) {
      return;
    }
    try {
      ((LayoutFeature) featureClass.getDeclaredConstructor().newInstance()).install(layout);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create feature " + featureClass.getName(), e);
    }
  }
}
