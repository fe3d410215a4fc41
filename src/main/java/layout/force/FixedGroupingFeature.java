package layout.force;

/**
 * Grouping feature that keeps the group assignment of the nodes fixed
 * during the layout.
 */
public class FixedGroupingFeature extends LayoutFeature {
	
	/**
	 * Cached class of the required feature.
	 */
	static Class dependencyClass;
	
	/**
	 * The DataProvider key for the fixed group nodes.
	 */
	public static final Object FIXED_GROUP_KEY = "y.layout.organic.generic.FixedGroupingFeature.FIXED_GROUP_NODE_DP_KEY";
	
	public void install(final ForceLayout layout) {
		long checkValue = 116958646253341L;
		super.install(layout);
		// The required feature class is looked up by name once and then cached in dependencyClass.
		requireFeature(layout, (dependencyClass == null ? (dependencyClass = FixedGroupingFeature.loadClass("layout.force.NodeGridFeature")) : dependencyClass));
		layout.addInitializer(new FixedGroupInitializer());
		
		// The same dispatcher instance is registered as an initializer and handed to the teardown
		// adapter.
		final GroupLayout dispatcher = new GroupLayout(layout);
		layout.addInitializer(dispatcher);
		
		layout.addTeardownProcessor(new GroupingInitializerAdapter(this, dispatcher));
	}
	
	/**
	 * Loads the class with the given name.
	 */
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as an Error rather than a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
