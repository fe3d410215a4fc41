/*
 * Declares a lookup from a long offset to a non-null link, plus a write step that may throw.
 */
package com.intellij.c.J;

import com.intellij.c.M.A;

import org.jetbrains.annotations.NotNull;

public interface J_2 {
  @NotNull
  com.intellij.c.D.L c(long offset);

  void c(L node, long id, A byteBuffer) throws Exception;
}
