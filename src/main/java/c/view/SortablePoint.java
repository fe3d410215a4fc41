/*
 * Records a node's position together with a selection flag and a start and end value, ordered
 * mainly by position.
 */
package c.view;

import c.base.Node;

class SortablePoint implements Comparable {
   final double position;
   final Node node;
   final boolean selected;
   final double start;
   final double end;

   public SortablePoint(double position, Node node, boolean selected, double start, double end) {
      this.position = position;
      this.node = node;
      this.selected = selected;
      this.start = start;
      this.end = end;
   }

   /**
    * Position decides first; on a tie, an unselected point sorts before a selected one. With equal
    * positions and only this point selected, the result is 1. Node, start and end never affect the
    * order, so points equal in both keys compare as 0.
    */
   public int compareTo(Object other) {
      SortablePoint point = (SortablePoint)other;
      int result = c.util.NumberUtil.compare(this.position, point.position);
      if (result != 0) {
         return result;
      } else {
         if (this.selected != point.selected) {
            result = this.selected ? 1 : -1;
         }

         return result;
      }
   }
}
