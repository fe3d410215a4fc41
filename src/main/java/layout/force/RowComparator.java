package layout.force;

import graph.util.Comparisons;

import java.util.Comparator;

/**
 * Sorts particles ascending by row position when assignRows is true, and by column position
 * otherwise.
 */
class RowComparator
implements Comparator {
    private final boolean assignRows;
    private final GridAssigner owner;

    RowComparator(GridAssigner owner, boolean assignRows) {
        this.owner = owner;
        this.assignRows = assignRows;
    }

    public int compare(Object a, Object b) {
        Particle nodeA = (Particle)a;
        Particle nodeB = (Particle)b;
        return this.assignRows
                ? Comparisons.compare(nodeA.getRowPosition(), nodeB.getRowPosition())
                : Comparisons.compare(nodeA.getColumnPosition(), nodeB.getColumnPosition());
    }
}
