/*
 * Computes one scalar value for a particle within a simulation run.
 */
package layout.force;

interface ForceMagnitude {
    double evaluate(Particle particle, ForceContext context);
}
