/*
 * Describes one move of a particle during a layout run: its start and end coordinates and the
 * delta, all fixed at construction. The engine is kept both as the EventObject source and in a
 * typed field, so getSource returns it as a Simulation without a cast.
 */
package layout.force;

import java.util.EventObject;

public class StepEvent extends EventObject {
    private final Simulation source;
    private final Particle node;
    private final double startX;
    private final double startY;
    private final double endX;
    private final double endY;
    private final double deltaX;
    private final double deltaY;

    /**
     * The delta is passed in rather than computed, so nothing here ensures it equals end minus
     * start.
     */
    public StepEvent(LayoutEngine source, Particle node, double startX, double startY,
                     double endX, double endY, double deltaX, double deltaY) {
        super(source);
        this.source = source;
        this.node = node;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public Simulation getSource() {
        return this.source;
    }

    public Particle getNode() {
        return this.node;
    }

    public double getEndY() {
        return this.endY;
    }

    public double getDeltaX() {
        return this.deltaX;
    }

    public double getDeltaY() {
        return this.deltaY;
    }

    public double getStartX() {
        return this.startX;
    }

    public double getStartY() {
        return this.startY;
    }

    public double getEndX() {
        return this.endX;
    }
}
