package layout.force;

/**
 * Layout information for a single node.
 */
interface NodeGeometry
{
	/**
	 * Position is read-only here; only width and height can be set through this interface.
	 */
	double getX();
	double getY();
    double getDepth();
	double getWidth();
	void setWidth(double width);
	double getHeight();
	void setHeight(double height);
}
