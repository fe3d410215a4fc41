package layout.force;

/**
 * One axis of a grid row or column: where it starts, how large it is and how large it must be.
 */
interface LayoutBox {
  double getPosition();

  double getSize();

  double getMinimumSize();
}
