package layout.force;

class LayoutDisposer implements LayoutStep {
  private final LayoutController owner;

  LayoutDisposer(LayoutController iOwner) {
    owner = iOwner;
  }

  public void apply(ForceContext iContext, StateRegistry iStateRegistry) {
    // Clearing the field after dispose keeps a second run from disposing the hierarchy twice.
    if (owner.hierarchy != null == true) {
      owner.hierarchy.dispose();
      owner.hierarchy = null;
    } 
  }
}
