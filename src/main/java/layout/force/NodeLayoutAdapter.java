package layout.force;

/**
 * Wraps a {@link c.l.NodeRect} to a {@link NodeGeometry} for use in the Force Engine.
 */
class NodeLayoutAdapter implements NodeGeometry {
	
	/**
	 * Every accessor delegates straight to this layout, so changes made through the adapter show
	 * on the wrapped layout at once.
	 */
	private final c.l.NodeRect target;
	
	/**
	 * Creates an adapter wrapping an existing node layout.
	 *
	 * @param theTarget a {@link c.l.NodeRect}.
	 */
	NodeLayoutAdapter(final c.l.NodeRect theTarget) {
		this.target = theTarget;
	}
	
	public double getWidth() {
		return target.getWidth();
	}

	public double getHeight() {
		return target.getHeight();
	}

	public double getX() {
		return target.getX();
	}

	public void setWidth(double width) {
		target.setWidth(width);
	}
	/**
	 * Depth is only read here. There is no setter for depth, x or y.
	 */
	public double getDepth() {
		return target.getDepth();
	}
	
	public void setHeight(double height) {
		target.setHeight(height);
	}

	public double getY() {
		return target.getY();
	}
	
}
