/*
 * Pairs a moving body with one of its sides, left or right, for the grid assigner that created it.
 * Any side value other than SIDE_LEFT reads as not left.
 */
package layout.force;

class SideRef {
    public static final byte SIDE_LEFT = 0;
    public static final byte SIDE_RIGHT = 1;
    private final MovingBody node;
    private final byte side;
    private final GridAssigner owner;

    SideRef(GridAssigner owner, MovingBody node, byte side) {
        this.owner = owner;
        this.node = node;
        this.side = side;
    }

    public MovingBody getNode() {
        return this.node;
    }

    public boolean isLeft() {
        return this.side == SIDE_LEFT;
    }
}
