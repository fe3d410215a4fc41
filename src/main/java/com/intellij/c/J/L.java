/*
 * Declares a getter for a nullable link and a method that takes a buffer together with a link.
 */
package com.intellij.c.J;

import com.intellij.c.M.A;

import org.jetbrains.annotations.Nullable;

public interface L {
  @Nullable
  com.intellij.c.D.L c();
  void c(A byteBuffer, com.intellij.c.D.L link);
}
