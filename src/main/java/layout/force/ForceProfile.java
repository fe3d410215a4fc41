package layout.force;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration that also registers model classes with a layout.
 */
public class ForceProfile extends LayoutConfig {
  private final List<Class> modelClasses = new ArrayList<>();

  public ForceProfile() {
  }

  /** Configures the layout, then registers the profile's model classes. */
  public void configure(ForceLayout layout) {
    super.configure(layout);
    configureModels(layout);
  }

  protected void configureModels(ForceLayout layout) {
  }

  protected void addModelClass(ForceLayout layout, Class modelClass) {
    modelClasses.add(modelClass);
  }
}
