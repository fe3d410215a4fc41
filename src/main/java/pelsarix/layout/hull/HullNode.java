package pelsarix.layout.hull;

/**
 * A node as seen by the hulls. Hull nodes are told apart by identity.
 */
public class HullNode
{
}
