package layout.force;

import java.util.List;

/**
 * Visitor used to interact with a ForceLayout.
 */
interface LayoutVisitor {

	/**
	 * Visits a context.
	 *
	 * @param context a {@link ForceContext} instance.
	 */
	void visitNode(ForceContext context);
	
	/**
	 * Visits an edge task.
	 *
	 * @param edge the edge task.
	 */
	void visitEdge(EdgeTask edge);

	/**
	 * Visits a list of forces.
	 * @param forces the forces.
	 */
	void visitNodes(List forces);

	/**
	 * Visits a group.
	 *
	 * @param group the group to process this visitor on.
	 */
	void visitGroup(ForceMagnitude group);

	/**
	 * Resets this visitor.
	 */
	void reset();
}
