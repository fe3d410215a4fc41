/*
 * Applies a force whose size is (1 - damping factor) times the square root of mass times
 * stiffness, and hands it to the body through applyForce. Its direction is outVector after the
 * velocity is added to it, which is the velocity direction when outVector starts at zero. Bodies
 * with no mass, a damping factor of exactly 1, or zero velocity get nothing.
 */
package layout.force;

class DampingForce implements BodyForce {
    private double stiffness;

    DampingForce() {
        this(100.0);
    }

    DampingForce(double stiffness) {
        this.stiffness = stiffness;
    }

    public double getStiffness() {
        return this.stiffness;
    }

    public void setStiffness(double stiffness) {
        this.stiffness = stiffness;
    }

    public void computeForce(MovingBody node, ForceContext context, MutableVector outVector) {
        if (node.getMass() == 0.0) {
            return;
        }

        if (node.getDampingFactor() == 1.0) {
            return;
        }

        double effectiveMass = Math.sqrt(node.getMass());
        if (effectiveMass == 0.0) {
            return;
        }

        Vector2 velocity = node.getVelocity();
        if (velocity.isZero()) {
            return;
        }

        outVector.displace(velocity.getX(), velocity.getY(), velocity.getAngle());
        outVector.normalize();
        // Example: mass 4, damping factor 0.9 and stiffness 100 give 0.1 * 2 * 100 = 20.
        outVector.setLength((1.0 - node.getDampingFactor()) * effectiveMass * this.stiffness);
        node.applyForce(outVector);
    }
}
