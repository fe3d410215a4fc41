/*
 * Declares one operation that turns a com.intellij.c.D.L value into a J_2.
 */
package com.intellij.c.J;

public interface D {
  J_2 c(com.intellij.c.D.L file);
}
