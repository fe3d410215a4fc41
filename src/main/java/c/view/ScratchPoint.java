package c.view;

/**
 * A mutable point to fill and read on the spot.
 */
class ScratchPoint {
   double x;
   double y;
}
