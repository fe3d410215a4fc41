package c.view;

import c.geom.Coordinate;

/**
 * A mouse drag that started at its origin.
 */
class DragMode {
   private final Coordinate origin;

   DragMode(Coordinate origin) {
      this.origin = origin;
   }

   Coordinate getOrigin() {
      return this.origin;
   }
}
