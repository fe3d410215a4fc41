package layout.force;

/**
 * A numeric value owned by an item of a run, with the base value it started from. For a node
 * the base value is how far its particle may move in one iteration.
 */
public class AttributeModel {
  private double value;
  private double baseValue;

  public AttributeModel(double baseValue) {
    this.value = baseValue;
    this.baseValue = baseValue;
  }

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public double getBaseValue() {
    return baseValue;
  }

  public void setBaseValue(double baseValue) {
    this.baseValue = baseValue;
  }
}
