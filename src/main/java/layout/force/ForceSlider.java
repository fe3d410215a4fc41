package layout.force;

/**
 * A slider over a force model: the model's result is scaled by the cost function of the slider's
 * proportion between min and max, and left out where the function is clamped. A new slider stands
 * at min; LEVEL_FUNCTION is full there, since DefaultProfile never sets its level slider.
 */
public class ForceSlider implements Force {
  public static final CostFunction DEFAULT_FUNCTION = new ConstantFunction();
  public static final CostFunction WEIGHT_FUNCTION = new LinearFunction();
  public static final CostFunction STRENGTH_FUNCTION = new QuadFunction();
  public static final CostFunction DAMPING_FUNCTION = new LinearFunction();
  public static final CostFunction LEVEL_FUNCTION = new SqrtNegFunction();

  private final Force model;
  private CostFunction function;
  private final double min;
  private final double max;
  private double value;

  public ForceSlider(Force model, CostFunction function, double min, double max) {
    this.model = model;
    this.function = function;
    this.min = min;
    this.max = max;
    this.value = min;
  }

  public Force getModel() {
    return model;
  }

  public CostFunction getFunction() {
    return function;
  }

  public void setFunction(CostFunction function) {
    this.function = function;
  }

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public Vector2 apply(Particle target, ForceContext ctx, MutableVector out) {
    double proportion = (value - min) / (max - min);
    if (function.isClamped(proportion)) {
      return out;
    }
    model.apply(target, ctx, out);
    // Vector3.setLength multiplies every component by the factor.
    out.setLength(function.evaluate(proportion));
    return out;
  }
}
