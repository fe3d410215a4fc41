package layout.force;

import c.l.LayoutGraph;

import java.util.ArrayList;
import java.util.List;

/**
 * The force-directed layout. Configure it with forces, sliders and steps (setup processors,
 * initializers, iteration processors, teardown processors), then call {@link #doLayout}.
 * <p>
 * A run builds a {@link LayoutEngine} over the graph, runs the setup processors and initializers,
 * then iterates: each particle's move is the sum of every force, scaled so the largest move
 * equals the particle's allowance, which falls linearly to 0 over the iterations (and which
 * cool-down lowers further). After the teardown processors, the node boxes are centred on their
 * particles.
 */
public class ForceLayout {
  /** Key of a data provider of positive per-edge ints that replace the default edge length. */
  public static final Object DEFAULT_SETTINGS = "ForceLayout.DEFAULT_SETTINGS";

  private final List<Force> forces = new ArrayList<>();
  private final List<ForceSlider> sliders = new ArrayList<>();
  private final List<LayoutStep> setupProcessors = new ArrayList<>();
  private final List<LayoutStep> initializers = new ArrayList<>();
  private final List<LayoutStep> iterationProcessors = new ArrayList<>();
  private final List<LayoutStep> teardownProcessors = new ArrayList<>();
  private LayoutParameters parameters = new LayoutParameters();
  private double attractionStrength = 50;
  private double repulsionStrength = 50;
  private int maxIterations = 300;
  private boolean animated;
  private boolean groupsEnabled;
  private LayoutEngine engine;

  /** Creates a layout with the default configuration (no animation, the default initializer). */
  public ForceLayout() {
    new DefaultLayoutConfig().configure(this);
  }

  public void addForce(Force force) {
    forces.add(force);
  }

  public void removeForce(Force force) {
    forces.remove(force);
  }

  public void register(ForceSlider slider) {
    sliders.add(slider);
  }

  public void addSetupProcessor(LayoutStep step) {
    setupProcessors.add(step);
  }

  public void addInitializer(LayoutStep step) {
    initializers.add(step);
  }

  public void addIterationProcessor(LayoutStep step) {
    iterationProcessors.add(step);
  }

  public void removeIterationProcessor(LayoutStep step) {
    iterationProcessors.remove(step);
  }

  public void addTeardownProcessor(LayoutStep step) {
    teardownProcessors.add(step);
  }

  /** The scale of the push between particles (read by forces as the limit value). */
  public double getAttractionStrength() {
    return attractionStrength;
  }

  public void setAttractionStrength(double attractionStrength) {
    this.attractionStrength = attractionStrength;
  }

  /** The default gap between the outlines of the two ends of an edge. */
  public double getRepulsionStrength() {
    return repulsionStrength;
  }

  public void setRepulsionStrength(double repulsionStrength) {
    this.repulsionStrength = repulsionStrength;
  }

  public LayoutParameters getParameters() {
    return parameters;
  }

  public void setParameters(LayoutParameters parameters) {
    this.parameters = parameters;
  }

  public void setMaxIterations(int maxIterations) {
    this.maxIterations = maxIterations;
  }

  public void setAnimated(boolean animated) {
    this.animated = animated;
  }

  public void setGroupsEnabled(boolean groupsEnabled) {
    this.groupsEnabled = groupsEnabled;
  }

  /** The state of the last run, or null before the first. */
  public LayoutEngine getEngine() {
    return engine;
  }

  /**
   * Lays out the graph and centres each node's box on its particle.
   */
  public void doLayout(LayoutGraph graph) {
    // The largest move per iteration is the max-movement share of a default edge.
    engine = new LayoutEngine(graph, parameters.getMaxMovement() * (repulsionStrength + 30));
    ForceContext context = new ForceContext(engine, this, true, false);
    context.setScale(1);
    new SizeProcessor(this).apply(context, engine);
    runSteps(setupProcessors, context);
    runSteps(initializers, context);
    List<Force> allForces = new ArrayList<>(forces);
    allForces.addAll(sliders);
    allForces.add(PowerForce.create(false));
    List<NodeState> states = engine.getNodeStates();
    double[][] moves = new double[states.size()][];
    Vector3 sum = new Vector3();
    Vector3 part = new Vector3();
    for (int iteration = 0; iteration < maxIterations; iteration++) {
      context.setIteration(iteration);
      double cooling = 1 - (double) iteration / maxIterations;
      double largest = 0;
      for (int i = 0; i < states.size(); i++) {
        NodeState state = states.get(i);
        sum.reset();
        if (!state.isPinned()) {
          for (Force force : allForces) {
            part.reset();
            force.apply(state, context, part);
            sum.addScaled(part, 1);
          }
        }
        moves[i] = new double[] {sum.getX(), sum.getY(), sum.getAngle()};
        largest = Math.max(largest, sum.getLength());
      }
      for (int i = 0; i < states.size(); i++) {
        NodeState state = states.get(i);
        double[] move = moves[i];
        double gain = largest == 0 ? 0 : state.getTemperature() * cooling / largest;
        double startX = state.getX();
        double startY = state.getY();
        state.moveBy(move[0] * gain, move[1] * gain, move[2] * gain);
        engine.fireStep(new StepEvent(engine, state, startX, startY, state.getX(), state.getY(),
            state.getX() - startX, state.getY() - startY));
      }
      runSteps(iterationProcessors, context);
    }
    runSteps(teardownProcessors, context);
    new CenteringLayouter(new ComponentLayouter(engine), graph).layout();
    context.release();
  }

  private void runSteps(List<LayoutStep> steps, ForceContext context) {
    for (LayoutStep step : new ArrayList<>(steps)) {
      step.apply(context, engine);
    }
  }

  private final List<LayoutFeature> features = new ArrayList<>();

  void addFeature(LayoutFeature feature) {
    features.add(feature);
  }

  /** The installed feature of the given class, or null. */
  LayoutFeature getFeature(Class featureClass) {
    for (LayoutFeature feature : features) {
      if (featureClass.isInstance(feature)) {
        return feature;
      }
    }
    return null;
  }
}
