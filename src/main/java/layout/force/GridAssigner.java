package layout.force;

/**
 * Owner of the helpers that sort particles into grid rows and columns (RowComparator, SideRef).
 */
class GridAssigner {
}
