package layout.force;

/**
 * Simulation profile that wraps the level force in an {@link AdaptiveForce}.
 */
public class DefaultProfile extends SimulationSettings {
    /**
     * Creates a new instance.
     */
    public DefaultProfile() {
        // Replaces the level slider built by the super constructor and sets its function to
        // LEVEL_FUNCTION.
        levelSlider = new ForceSlider(new AdaptiveForce(new DistanceForce()), ForceSlider.DEFAULT_FUNCTION, 0, 50.0);
        levelSlider.setFunction(ForceSlider.LEVEL_FUNCTION);
        stepSlider.setFunction(ForceSlider.DEFAULT_FUNCTION);
    }

    /**
     * The super constructor calls this before this class's fields are set. The cast needs the
     * inherited model to be a DistanceForce.
     */
    Force createLevelModel() {
        return new AdaptiveForce((DistanceForce) super.createLevelModel());
    }

    /**
     * Additionally registers the model class that is loaded by name.
     */
    @SuppressWarnings("unchecked")
    protected void configureModels(ForceLayout layout) {
        super.configureModels(layout);

        // The class is looked up once and kept in a static field. If it cannot be found, the
        // lookup fails with NoClassDefFoundError.
        Class clazz = cachedClass != null ? cachedClass : (cachedClass = loadClass("layout.force.AdaptiveForce"));
        addModelClass(layout, clazz);
    }

    static Class cachedClass;

    static Class loadClass(String clName) {
        try {
            return Class.forName(clName);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
