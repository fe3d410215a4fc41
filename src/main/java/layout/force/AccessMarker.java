package layout.force;

/**
 * Marks the package constructors that open a private one, e.g. EndRange's.
 */
final class AccessMarker {
}
