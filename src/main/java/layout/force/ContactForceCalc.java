/*
 * Pulls a particle toward its parent in x, y and angle, with a magnitude that grows with the gap
 * beyond half the parent's speed. mode picks the falloff: 1 is linear, 2 is quadratic, and other
 * values raise clearance/speed to that power. A missing or locked parent, or a clearance under
 * 0.001, leaves outVector untouched.
 */
package layout.force;

final class ContactForceCalc implements Force {
    /**
     * The exponent applied to clearance/speed; it defaults to 1.
     */
    private int mode = 1;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Vector2 apply(Particle node, ForceContext context, MutableVector outVector) {
        boolean tracing = SimulationSettings.traceEnabled;
        Particle parent = node.getParent();
        if (parent == null || parent.isLocked()) {
            return outVector;
        }

        Vector2 nodeCenter = node.getCenter();
        Vector2 parentCenter = parent.getCenter();
        double dx = parentCenter.getX() - nodeCenter.getX();
        double dy = parentCenter.getY() - nodeCenter.getY();
        // The angle counts as a third coordinate, so a difference in angle alone also adds to the
        // distance.
        double dz = parentCenter.getAngle() - nodeCenter.getAngle();

        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // The clearance is the distance left after half the parent's speed; distance 10 with speed
        // 4 gives 8.
        double clearance = dist - parent.getSpeed() * 0.5;
        double threshold = 0.001;
        if (clearance < threshold) {
            return outVector;
        }

        double speed = parent.getSpeed() * 0.5;
        // A parent at rest would otherwise cause a division by zero below, so the threshold stands
        // in for its speed.
        if (speed == 0.0) {
            speed = threshold;
        }

        double forceMag;
        switch (mode) {
            case 1: {
                // Example: dx 6, dy 8, speed 4 (so half is 2) give dist 10, clearance 8 and
                // forceMag 0.4. The displacement is then (2.4, 3.2), whose length 4 equals
                // clearance/speed.
                forceMag = clearance / (speed * dist);
                if (!tracing) {
                    break;
                }
            }
            case 2: {
                forceMag = (clearance * clearance) / (speed * speed * dist);
                if (!tracing) {
                    break;
                }
            }
            default: {
                forceMag = MathUtil.pow(clearance / speed, mode) / dist;
            }
        }

        // Padding above speed scales the force by sqrt(padding/speed): padding 9 and speed 4 give
        // 1.5. A parent at rest gets no boost.
        if (parent.getSpeed() > 0 && parent.getPadding() > parent.getSpeed()) {
            double scale = parent.getPadding() / parent.getSpeed();
            forceMag *= Math.sqrt(scale);
        }

        outVector.displace(dx * forceMag, dy * forceMag, dz * forceMag);
        return outVector;
    }
}
