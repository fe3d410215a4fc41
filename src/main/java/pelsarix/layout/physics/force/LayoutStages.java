package pelsarix.layout.physics.force;

import c.base.NodeList;
import c.l.grouping.Grouping;
import layout.force.Force;
import layout.force.LayoutDisposer;
import layout.force.LayoutStep;

/**
 * Defines the sequence of operations for each complete layout
 * cycle.
 */
public final class LayoutStages
{
	/**
	 * Steps and forces share this instance: ClusterSetupStep publishes grouping and rootCluster
	 * here for ClusterSizeStep.
	 */
	LayoutStep clusterSizeStep = new ClusterSizeStep(this);
	LayoutStep clusterSetupStep = new ClusterSetupStep(this);
	Force springForce = new GroupSpringForce(this);
	Force parentForce = new ParentForce();
	
	/**
	 * The grouping object used for the current layout run.
	 */
	public Grouping grouping;
	/**
	 * The final root cluster of this layout run.
	 */
	NodeList rootCluster;
	
	public LayoutStages()
	{
		super();
	}
	
	public LayoutStep getClusterSizeStep()
	{
		return this.clusterSizeStep;
	}
	
	public LayoutStep getClusterSetupStep()
	{
		return this.clusterSetupStep;
	}
	
	public Force getParentForce()
	{
		return this.parentForce;
	}
	
	public Force getSpringForce()
	{
		return this.springForce;
	}
	
	public LayoutStep createDisposer() {
		return new LayoutDisposer(this);
	}
}
