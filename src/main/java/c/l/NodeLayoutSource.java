package c.l;

/**
 * Gives the layout of a node.
 */
public interface NodeLayoutSource {
  NodeRect getLayout(Object node);
}
