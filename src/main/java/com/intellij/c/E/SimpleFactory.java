/*
 * Implements LogFactory with an empty body; Log uses it as its default factory.
 */
package com.intellij.c.E;

class SimpleFactory implements LogFactory{

}
