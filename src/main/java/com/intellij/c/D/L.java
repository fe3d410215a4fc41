/*
 * Declares an empty public interface: no methods, constants or supertypes.
 */
package com.intellij.c.D;

public interface L {
}
