/*
 * Read-only view of a simulated node: its box geometry, center, mass, padding and motion state,
 * plus movability flags for each axis. Forces read it and write their results into a separate
 * vector.
 */
package layout.force;

import c.base.Node;

public interface Particle {
  Vector2 getCenter();

  double getLeft();

  double getRight();

  double getTop();

  double getBottom();

  double getWidth();
  
  double getHeight();
  
  Vector2 getCorner();
  
  double getMass();
  
  double getPadding();
  
  double getSpeed();
  
  double getDepth();
  
  double getWeight();
  
  Node getNode();
  
  boolean isFixed();
  
  Particle getParent();

  double getAngle();
  
  double getTemperature();
  
  boolean isRoot();
  
  boolean isLocked();
  
  boolean isMovableX();
  
  boolean isMovableY();
}
