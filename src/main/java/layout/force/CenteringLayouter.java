/*
 * Moves each node's layout rectangle so that its center lands on the position of the node's
 * particle. For a MirrorGraph the source nodes and source layouts are used; otherwise the graph's
 * own nodes and layouts are used.
 */
package layout.force;

import c.base.NodeList;
import c.l.LayoutGraph;
import c.l.MirrorGraph;
import c.l.NodeLayoutSource;
import c.l.NodeRect;

import java.util.Iterator;

public class CenteringLayouter extends AbstractLayouter {

  public CenteringLayouter(ComponentLayouter layouter, LayoutGraph layoutGraph) {
    super(layouter, layoutGraph);
  }

  public void layout() {
    boolean trace = SimulationSettings.traceEnabled;

    Iterator cursor;
    NodeLayoutSource data;

    if (graph instanceof MirrorGraph) {
      NodeList nodes = ((MirrorGraph) graph).getSourceNodes();
      data = ((MirrorGraph) graph).getSourceLayouts();

      cursor = nodes.iterator();

      if (trace) {
        cursor = graph.nodeIterator();
        data = graph;
      }
    } else {
      cursor = graph.nodeIterator();
      data = graph;
    }

    for (; cursor.hasNext(); ) {
      Object current = cursor.next();
      Particle particle = layouter.getParticle(current);

      // Nodes without a particle keep their current location.
      if (particle == null) {
        continue;
      }

      NodeRect layout = data.getLayout(current);

      double height = layout.getHeight();
      double width = layout.getWidth();

      // The location is the top-left corner, so half the size is subtracted: a particle at (100,
      // 40) with a 30 by 20 rectangle gives (85, 30).
      layout.setLocation(
          particle.getLeft() - (width / 2d), particle.getRight() - (height / 2d));
      if (trace) {
        break;
      }
    }
  }
}
