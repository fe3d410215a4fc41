package com.intellij.c.E;

public class Log {
    public static c_2 FACTORY = new SimpleFactory();
    private static int c;


    public static void c(int level) {
        c = level;
    }

    public static int c() {
        return c;
    }

    public static int J() {
        return c() == 0 ? 109 : 0;
    }

    static {
        c(40);
    }
}
