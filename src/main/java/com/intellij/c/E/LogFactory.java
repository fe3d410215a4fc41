/*
 * Declares LogFactory, a public interface with no methods or supertypes.
 */
package com.intellij.c.E;

public interface LogFactory {
}
