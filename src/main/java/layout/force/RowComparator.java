/*
 * Orders particles by their right edge when assigning rows and by their left edge otherwise.
 * Double.compare places NaN after every number and -0.0 before 0.0.
 */
package layout.force;

import java.util.Comparator;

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
                ? Double.compare(nodeA.getRight(), nodeB.getRight())
                : Double.compare(nodeA.getLeft(), nodeB.getLeft());
    }
}
