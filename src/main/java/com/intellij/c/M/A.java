/*
 * Declares an empty public interface with no methods, constants or supertypes.
 */
package com.intellij.c.M;

public interface A {
}
