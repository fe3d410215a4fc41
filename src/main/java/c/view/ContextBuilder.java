package c.view;

/**
 * Creates the one ContextRegistry and hands it to callers.
 */
public final class ContextBuilder {
   private static final ContextRegistry registry = new ContextRegistry(new ContextBuilder());

   private ContextBuilder() {
   }

   public static ContextRegistry getRegistry() {
      return registry;
   }
}
