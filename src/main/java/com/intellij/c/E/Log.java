/*
 * Holds a shared log factory and a global integer level, which starts at 40 when the class loads.
 */
package com.intellij.c.E;

public class Log {
    public static LogFactory FACTORY = new SimpleFactory();
    private static int level;


    public static void c(int level) {
        Log.level = level;
    }

    public static int c() {
        return level;
    }

    public static int J() {
        return c() == 0 ? 109 : 0;
    }

    static {
        c(40);
    }
}
