package layout.force;

import layout.Graph;
import layout.GroupedGraph;
import layout.NodeLayoutData;
import layout.NodeLayouts;
import graph.NodeSet;

import java.util.Iterator;

/**
 * Sets each node layout's location to its particle's left and right values minus half its width
 * and height, e.g. left 100 with width 40 gives 80.
 */
public class CenteringLayouter extends AbstractLayouter {

  public CenteringLayouter(Layouter layouter, Graph layoutGraph) {
    super(layouter, layoutGraph);
  }

  public void layout() {
    boolean keepRunning = SimulationSettings.traceEnabled;

    Iterator cursor;
    NodeLayouts data;

    // For a grouped graph only group nodes are placed, using its node layouts.
    if (graph instanceof GroupedGraph) {
      NodeSet nodes = ((GroupedGraph) graph).getGroupNodes();
      data = ((GroupedGraph) graph).getNodeLayouts();

      cursor = nodes.iterator();

      if (keepRunning) {
        cursor = graph.getNodes();
        data = graph;
      }
    } else {
      cursor = graph.getNodes();
      data = graph;
    }

    for (; cursor.hasNext(); ) {
      Object current = cursor.next();
      Particle particle = ParticleLookup.lookup(current);

      // Nodes without a particle keep their location.
      if (particle == null) {
        continue;
      }

      NodeLayoutData layout = data.getNodeLayout(current);

      double height = layout.getHeight();
      double width = layout.getWidth();

      layout.setLocation(
          particle.getLeft() - (width / 2d), particle.getRight() - (height / 2d));
      if (keepRunning) {
        break;
      }
    }
  }
}
