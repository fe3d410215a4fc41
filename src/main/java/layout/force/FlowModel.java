package layout.force;

import c.base.DataProvider;
import c.base.NodeCursor;
import c.l.Cell;
import c.l.LayoutGraph;
import c.l.PartitionGrid;

/**
 * The range model of the flow layouter with what works it: a setup processor that builds the
 * ranges and segments from the graph's partition grid, an initializer that places the ranges,
 * a force that pulls each particle to the middle of its segment, and the three range forces: one
 * that pushes a particle back into its segment and the two that keep it between the ranges around it.
 */
public class FlowModel extends RangeLayout {
  /**
   * Distance at which the pull to the middle of the segment has length 1.
   */
  private static final double PULL_DISTANCE = 30;

  private final Force force = (particle, context, out) -> {
    final Segment segment = getSegment(particle);
    if (segment != null) {
      final double x = (segment.getFirstPoint().getValue() + segment.getSecondPoint().getValue()) / 2;
      final double y = (segment.getFirstEdge().getValue() + segment.getSecondEdge().getValue()) / 2;
      out.displace(particle.isMovableX() ? (x - particle.getLeft()) / PULL_DISTANCE : 0,
          particle.isMovableY() ? (y - particle.getRight()) / PULL_DISTANCE : 0, 0);
    }
    return out;
  };

  private final LayoutStep setupProcessor = (context, engine) -> {
    final LayoutGraph graph = engine.getGraph();
    createRanges(PartitionGrid.getPartitionGrid(graph));
    final DataProvider cells = graph.getDataProvider(PartitionGrid.CELL_KEY);
    for (NodeCursor cursor = graph.nodes(); cursor.ok(); cursor.next()) {
      addSegment(engine.getParticle(cursor.node()),
          cells == null ? null : (Cell) cells.get(cursor.node()));
    }
  };

  private final LayoutStep initializer = (context, engine) -> placeRanges();

  /**
   * Pushes a particle that has left its segment back by the distance it is out, on each axis.
   */
  private final Force dampingRange = (particle, context, out) -> {
    final Segment segment = getSegment(particle);
    if (segment != null) {
      out.displace(particle.isMovableX()
              ? excess(particle.getLeft(), segment.getFirstPoint(), segment.getSecondPoint()) : 0,
          particle.isMovableY()
              ? excess(particle.getRight(), segment.getFirstEdge(), segment.getSecondEdge()) : 0, 0);
    }
    return out;
  };
  private final Force strengthRange = new AttractionForce(this);
  private final Force limitRange = new InverseForce(this);

  Force getForce() {
    return force;
  }

  LayoutStep getInitializer() {
    return initializer;
  }

  LayoutStep getSetupProcessor() {
    return setupProcessor;
  }

  Force getDampingRange() {
    return dampingRange;
  }

  Force getStrengthRange() {
    return strengthRange;
  }

  Force getLimitRange() {
    return limitRange;
  }

  /**
   * How far value must move to lie between the two ranges, e.g. 20 for 80 between 100 and 200.
   */
  private static double excess(final double value, final Range first, final Range second) {
    if (value < first.getValue()) {
      return first.getValue() - value;
    }
    return value > second.getValue() ? second.getValue() - value : 0;
  }
}
