package pelsarix.layout.hull;

/**
 * The outline of a group of nodes. Hulls are told apart by identity.
 */
public class Hull
{
}
