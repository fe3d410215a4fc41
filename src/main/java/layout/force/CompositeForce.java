/*
 * Applies the forces a subclass collects for a particle in list order. Each force writes into a
 * freshly reset temporary vector, and that result is then copied into the output. A null or empty
 * list returns the output untouched.
 */
package layout.force;

import java.util.List;

abstract class CompositeForce implements Force {
  public Vector2 apply(Particle iParticle, ForceContext iContext, MutableVector iOut) {
    List lForces = collectForces(iParticle, iContext);
    if (lForces == null || lForces.isEmpty())
      return iOut; 
    MutableVector lTmp = new Vector3();
    for (int i = 0; i < lForces.size(); i++) {
      Force lForce = (Force)lForces.get(i);
      lTmp.reset();
      iOut.copyFrom(lForce.apply(iParticle, iContext, lTmp));
    } 
    
    return iOut;
  }

  protected abstract List collectForces(Particle particle, ForceContext context);
}
