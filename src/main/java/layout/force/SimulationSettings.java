/*
 * Builds and owns five sliders, each tying a force model to a cost function and a value, and
 * exposes their values and functions as properties. The constructor calls the model factory
 * methods, so a subclass can supply its own models, but those overrides run before the subclass's
 * own fields are initialized. configure registers all five sliders with a layout. applyPreset sets
 * the strength and the force modes of the step and level models from a zoom level.
 */
package layout.force;


/**
 * Simulation settings that hold the sliders of the force models.
 */
public class SimulationSettings extends ForceProfile {
    /**
     * Creates a new instance.
     */
    public SimulationSettings() {
        super();

        boolean tracing = traceEnabled;
        stepSlider = new ForceSlider(createStepModel(), ForceSlider.DEFAULT_FUNCTION, 0, 50.0);
        stepSlider.setFunction(ForceSlider.WEIGHT_FUNCTION);
        stepSlider.setValue(1);
        levelSlider = new ForceSlider(createLevelModel(), ForceSlider.DEFAULT_FUNCTION, 0, 50.0);
        levelSlider.setFunction(ForceSlider.WEIGHT_FUNCTION);
        levelSlider.setValue(1);
        strengthSlider = new ForceSlider(createDampingModel(), ForceSlider.DEFAULT_FUNCTION, 0, 200.0);
        strengthSlider.setFunction(ForceSlider.STRENGTH_FUNCTION);
        strengthSlider.setValue(0.3);
        limitSlider = new ForceSlider(createLimitModel(), ForceSlider.DEFAULT_FUNCTION, 0, 10000.0);
        limitSlider.setFunction(ForceSlider.WEIGHT_FUNCTION);
        limitSlider.setValue(0);
        // Only the damping slider builds its model directly instead of through a factory method,
        // so subclasses cannot replace it. Its range is 0 to 1.
        dampingSlider = new ForceSlider(new RandomDisplacement(), ForceSlider.DEFAULT_FUNCTION, 0, 1);
        dampingSlider.setFunction(ForceSlider.DAMPING_FUNCTION);
        dampingSlider.setValue(0.01);

        if (tracing) {
            Diagnostics.traceCount++;
        }
    }

    ForceSlider stepSlider;
    ForceSlider levelSlider;
    ForceSlider strengthSlider;
    ForceSlider dampingSlider;
    ForceSlider limitSlider;
    /**
     * This flag is static and shared by every instance and by the force classes of this package
     * that read it.
     */
    public static boolean traceEnabled;

    DampingModel createDampingModel(){
        return new DampingModel();
    }

    Force createStepModel(){
        return new StepForce();
    }

    Force createLevelModel(){
        return new DistanceForce();
    }

    Force createLimitModel(){
        return new LimitForce();
    }

    /**
     * Registers the sliders of this profile with the given layout.
     */
    public void configure(ForceLayout layout) {
        super.configure(layout);

        layout.register(stepSlider);
        layout.register(levelSlider);
        layout.register(dampingSlider);
        layout.register(strengthSlider);
        layout.register(limitSlider);
    }

    public double getLevel(){
        return levelSlider.getValue();
    }

    public void setLevel(double value){
        levelSlider.setValue(value);
    }

    public CostFunction getLevelFunction(){
        return levelSlider.getFunction();
    }

    public void setLevelFunction(CostFunction func){
        levelSlider.setFunction(func);
    }

    public double getStep(){
        return stepSlider.getValue();
    }

    public void setStep(double value){
        stepSlider.setValue(value);
    }

    public CostFunction getStepFunction(){
        return stepSlider.getFunction();
    }

    public void setStepFunction(CostFunction func) {
        stepSlider.setFunction(func);
    }

    public double getDamping(){
        return dampingSlider.getValue();
    }

    public void setDamping(double value){
        dampingSlider.setValue(value);
    }

    public CostFunction getDampingFunction(){
        return dampingSlider.getFunction();
    }

    public void setDampingFunction(CostFunction func) {
        dampingSlider.setFunction(func);
    }

    /**
     * Returns the value of the strength slider.
     * @return the value of the strength slider.
     */
    public double getStrength(){
        return strengthSlider.getValue();
    }

    /**
     * Sets the value of the strength slider.
     * @param value the new value.
     */
    public void setStrength(double value) {
        strengthSlider.setValue(value);
    }

    /**
     * Returns the value of the limit slider.
     * @return the value of the limit slider.
     */
    public double getLimit() {
        return limitSlider.getValue();
    }

    /**
     * Sets the value of the limit slider.
     * @param value the new value.
     */
    public void setLimit(double value){
        limitSlider.setValue(value);
    }

    public CostFunction getLimitFunction(){
        return limitSlider.getFunction();
    }

    public void setLimitFunction(CostFunction func) {
        limitSlider.setFunction(func);
    }

    /**
     * These casts need the level model to be a DistanceForce, bare or in an AdaptiveForce, and the
     * step model a StepForce. Any other model type throws ClassCastException.
     */
    private DistanceForce levelModel() {
        Force model = levelSlider.getModel();
        // An AdaptiveForce is unwrapped exactly one level before the cast.
        return (DistanceForce) (model instanceof AdaptiveForce ? AdaptiveForce.modelOf((AdaptiveForce) model) : model);
    }
    public void setLevelSteps(int value){
        levelModel().setForceMode(value);
    }

    public void setStepSteps(int value) {
        ((StepForce) stepSlider.getModel()).setForceMode(value);
    }

    public int getLevelSteps(){
        return levelModel().getForceMode();
    }

    public int getStepSteps() {
        return ((StepForce) stepSlider.getModel()).getForceMode();
    }

    /**
     * Applies a preset of strength and force steps for the given zoom level.
     * @param zoomLevel the desired zoom level
     */
    public void applyPreset(double zoomLevel){
        boolean tracing = traceEnabled;
        // Thresholds are checked in rising order, and with tracing off the first match returns.
        // For example, zoom 0.45 misses 0.2 and 0.4 but is below 0.5, giving strength 0, step mode
        // 2 and level mode 2. Negative zoom values take the below-0.2 preset; only exactly 0 gets
        // step mode 1.
        if (zoomLevel == 0) {
            setStrength(0);
            setStepSteps(1);
            setLevelSteps(1);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (1.0/5.0)) {
            setStrength(0);
            setStepSteps(2);
            setLevelSteps(1);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (2.0/5.0)) {
            setStrength(0);
            setStepSteps(2);
            setLevelSteps(2);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (2.5/5.0)) {
            setStrength(0);
            setStepSteps(2);
            setLevelSteps(2);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (3.0/5.0)) {
            setStrength(0);
            setStepSteps(3);
            setLevelSteps(2);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (3.5/5.0)) {
            setStrength(0);
            setStepSteps(3);
            setLevelSteps(3);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (4.0/5.0)) {
            setStrength(0.1);
            setStepSteps(3);
            setLevelSteps(3);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (4.5/5.0)) {
            setStrength(0.3);
            setStepSteps(3);
            setLevelSteps(3);

            if (!tracing) {
                return;
            }
        }
        if (zoomLevel < (5.0/5.0)) {
            setStrength(0.6);
            setStepSteps(3);
            setLevelSteps(3);

            if (!tracing) {
                return;
            }
        }

        // Zoom levels of 1 and above reach this strongest preset, and so does NaN, because every
        // comparison with NaN fails.
        setStrength(2);
        setStepSteps(3);
        setLevelSteps(3);
    }
}
