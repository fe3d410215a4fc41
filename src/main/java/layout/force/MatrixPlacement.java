package layout.force;

/**
 * The place of a particle in the range matrix: the point ranges (columns) and the edge ranges
 * (rows) it lies between.
 */
public interface MatrixPlacement {
  Range getFirstPoint();

  Range getSecondPoint();

  Range getFirstEdge();

  Range getSecondEdge();
}
