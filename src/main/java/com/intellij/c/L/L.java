/*
 * Exposes a private static string through c, which returns it unchanged.
 */
package com.intellij.c.L;

public class L {
    private static String state;

    public static String c() {
        return state;
    }
}
