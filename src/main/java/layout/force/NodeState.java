package layout.force;

import c.base.Node;

/**
 * The particle of one node in a run: centre (x, y and a depth z), size, mass, velocity and the
 * flags that keep it in place. Its padding is the radius of the circle around its box.
 */
public class NodeState implements Particle, MovingBody {
  private final Node node;
  private double x;
  private double y;
  private double z;
  private final double width;
  private final double height;
  private double inertia = 0;
  private double dampingFactor = 0.5;
  private final Vector3 velocity = new Vector3();
  private final AttributeModel heat;
  private NodeState parent;
  private boolean fixed;
  private boolean locked;
  private boolean pinned;
  private double extent;

  NodeState(Node node, double x, double y, double width, double height, double maxMovement) {
    this.node = node;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.heat = new AttributeModel(maxMovement);
    this.extent = Math.sqrt(width * width + height * height) / 2;
  }

  public Node getNode() {
    return node;
  }

  public Vector2 getCenter() {
    return new Vector3(x, y, z);
  }

  /** The centre's x. */
  public double getLeft() {
    return x;
  }

  /** The centre's y. */
  public double getRight() {
    return y;
  }

  /** The depth z. */
  public double getTop() {
    return z;
  }

  public double getBottom() {
    return y + height / 2;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public Vector2 getCorner() {
    return new Vector3(x - width / 2, y - height / 2, z);
  }

  public double getMass() {
    return inertia;
  }

  public double getPadding() {
    return extent;
  }

  public double getSpeed() {
    return clusterRadius;
  }

  public double getDepth() {
    return z;
  }

  public double getWeight() {
    return inertia;
  }

  public Particle getParent() {
    return parent;
  }

  public void setParent(NodeState parent) {
    this.parent = parent;
  }

  public double getAngle() {
    return z;
  }

  /** How far the particle may still move in one iteration. */
  public double getTemperature() {
    return heat.getBaseValue();
  }

  public boolean isRoot() {
    return parent == null;
  }

  public boolean isFixed() {
    return fixed;
  }

  public void setFixed(boolean fixed) {
    this.fixed = fixed;
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public boolean isMovableX() {
    return !pinned;
  }

  public boolean isMovableY() {
    return !pinned;
  }

  public boolean isPinned() {
    return pinned;
  }

  public void setPinned(boolean pinned) {
    this.pinned = pinned;
  }

  public double getInertia() {
    return inertia;
  }

  public void setInertia(double inertia) {
    this.inertia = inertia;
  }

  public double getExtent() {
    return extent;
  }

  public void setExtent(double extent) {
    this.extent = extent;
  }

  public double getDampingFactor() {
    return dampingFactor;
  }

  public void setDampingFactor(double dampingFactor) {
    this.dampingFactor = dampingFactor;
  }

  public Vector2 getVelocity() {
    return velocity;
  }

  /**
   * Adds the force, divided by the mass, to the velocity.
   */
  public void applyForce(MutableVector force) {
    velocity.addScaled(force, inertia == 0 ? 0 : 1 / inertia);
  }

  AttributeModel getHeat() {
    return heat;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public void setX(double x) {
    this.x = x;
  }

  public void setY(double y) {
    this.y = y;
  }

  /**
   * Moves the centre and keeps the move as the velocity.
   */
  void moveBy(double dx, double dy, double dz) {
    x += dx;
    y += dy;
    z += dz;
    velocity.setComponents(dx, dy, dz);
  }

  /**
   * Sets the radius around a group node within which its members feel no pull toward it (half
   * of it, read as the speed).
   */
  public void setClusterRadius(double clusterRadius) {
    this.clusterRadius = clusterRadius;
  }

  private double clusterRadius;

  /**
   * Marks the particle as the one of a group node.
   */
  public void setGroupNode(boolean groupNode) {
    this.groupNode = groupNode;
  }

  private boolean groupNode;
}
