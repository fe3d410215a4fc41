package c.base;

/**
 * Is told of every change of a {@link Graph} it is registered on.
 */
public interface GraphListener {
  void onGraphEvent(GraphEvent event);
}
