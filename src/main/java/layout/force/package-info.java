/**
 * Forces, features and helpers of the force-directed layout.
 */
package layout.force;
