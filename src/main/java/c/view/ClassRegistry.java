package c.view;

/**
 * Holds the context that ContextRegistry.attach gives it, and the registry's default context
 * before that. Override contextChanged to hear of a new context.
 */
public class ClassRegistry {
   private Context context = ContextBuilder.getRegistry().getDefaultContext();

   static Context getContext(ClassRegistry registry) {
      return registry.context;
   }

   static void setContext(ClassRegistry registry, Context context) {
      registry.context = context;
   }

   /**
    * Called after a new context is set and initialized; does nothing by default.
    */
   public void contextChanged() {
   }
}
