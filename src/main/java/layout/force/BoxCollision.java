/*
 * Computes a containment response that keeps a particle's padded center inside an axis-aligned box
 * with rounded corners. The constructors and bounds setters keep centerX equal to left plus half
 * the width and centerY equal to top plus half the height, and apply reads only those cached
 * centers, the size and the corner radius. apply zeroes the vector outside the box and adds the
 * normalized offset from the center inside the inner rectangle. In the straight edge bands it
 * pushes by depth, and in a corner it sets a length that falls from 1 at the arc center to 0 on
 * the arc.
 */
package layout.force;

class BoxCollision implements Force {
  private double left;
  private double top;
  private double width;
  private double height;
  private double cornerRadius;

  private double centerX;
  private double centerY;

  public void setBounds(final double left, final double top, final double width, final double height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
    this.centerX = this.left + this.width / 2;
    this.centerY = this.top + this.height / 2;
  }

  public double getCornerRadius() {
    return cornerRadius;
  }

  public void setCornerRadius(final double cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public double getHeight() {
    return height;
  }

  public void setWidth(final double width) {
    this.width = width;
    this.centerX = left + width / 2;
  }

  public double getWidth() {
    return width;
  }

  public void setHeight(final double height) {
    this.height = height;
    this.centerY = top + height / 2;
  }

  public double getLeft() {
    return left;
  }

  public void setLeft(final double left) {
    this.left = left;
    this.centerX = left + width / 2;
  }

  public double getTop() {
    return top;
  }

  public void setTop(final double top) {
    this.top = top;
    this.centerY = top + height / 2;
  }

  public BoxCollision() {
    this.centerX = left + width / 2;
    this.centerY = top + height / 2;
    this.cornerRadius = 50;
  }

  public BoxCollision(final double left, final double top, final double width, final double height, final double cornerRadius) {
    setBounds(left, top, width, height);
    this.cornerRadius = cornerRadius;
  }

  @Override
  public Vector2 apply(final Particle node, final ForceContext context, final MutableVector out) {
    final Vector2 nc = node.getCenter();

    // A box with no area gives no response and leaves out exactly as it was passed in.
    if (width <= 0 || height <= 0) {
      return out;
    }

    // Extent of the straight part of each side once both corner arcs are removed; for width 200
    // and corner radius 50 it is 100, so the corner zones start 50 from the center.
    final double xRadius = width - cornerRadius * 2;
    final double yRadius = height - cornerRadius * 2;
    // Padding moves the offset away from the center on both axes, so the particle counts as in
    // the box only while its padding circle does.
    final double distX = nc.getX() - centerX + Math.copySign(node.getPadding(), nc.getX() - centerX);
    final double distY = nc.getY() - centerY + Math.copySign(node.getPadding(), nc.getY() - centerY);

    if (Math.abs(distX) > width / 2 || Math.abs(distY) > height / 2) {
      out.reset();
    }
    else {
      // Inside the inner rectangle the result is the direction of the offset from the center, with
      // the offset added to whatever out already holds before normalizing.
      if (Math.abs(distX) <= xRadius / 2 && Math.abs(distY) <= yRadius / 2) {
        out.displace(distX, distY, 0);
        out.normalize();
      }
      else {
        double normX = 0;
        double normY = 0;
        // Check for each axis if we are within the inner range of the arc
        if (distX > xRadius / 2) {
          // Distance left to the wall, from 0 at the wall up to cornerRadius at the band edge:
          // width 200, radius 50 and distX 75 give 25, so the x push is 0.5.
          normX = width / 2 - distX;
          if (Math.abs(distY) <= yRadius / 2) {
            out.displace(normX / cornerRadius, 0, 0);
            return out;
          }
        }
        else if (distX < -xRadius / 2) {
          normX = -width / 2 - distX;
          if (Math.abs(distY) <= yRadius / 2) {
            out.displace(normX / cornerRadius, 0, 0);
            return out;
          }
        }
        if (distY > yRadius / 2) {
          normY = height / 2 - distY;
          if (Math.abs(distX) <= xRadius / 2) {
            out.displace(0, normY / cornerRadius, 0);
            return out;
          }
        }
        else if (distY < -yRadius / 2) {
          normY = -height / 2 - distY;
          if (Math.abs(distX) <= xRadius / 2) {
            out.displace(0, normY / cornerRadius, 0);
            return out;
          }
        }

        // We know we are outside the inner range of the arc

        double distToCenterX = cornerRadius - Math.abs(normX);
        double distToCenterY = cornerRadius - Math.abs(normY);

        // Distance to the center of the corner arc
        final double distToCornerSqrd = distToCenterX * distToCenterX + distToCenterY * distToCenterY;
        final double distToCorner = Math.sqrt(distToCornerSqrd);

        // cornerRadius minus each wall distance is the offset from the arc's center, which sits at
        // xRadius/2 and yRadius/2; if that offset is longer than the radius, the padded center
        // lies outside the rounded corner and the response is zero.
        if (distToCorner > cornerRadius) {
          out.reset();
        }
        else {
          // The correction is 1 at the arc center and 0 on the arc: offsets 18 and 24 give a
          // distance of 30, so with radius 50 the length becomes 0.4.
          final double correctionValue = 1 - distToCorner / cornerRadius;

          out.displace(normX, normY, 0);
          out.normalize();
          out.setLength(correctionValue);
        }
      }
    }

    return out;
  }
}
