// Stand-in for the IDE's key provider that com.intellij.c.L.A asks for; outside the IDE it provides no key.
package com.intellij.ide.J.t;

public class wy {
    public static wy a(long seed, long salt, Object owner) {
        return new wy();
    }

    public long a(long request) {
        throw new UnsupportedOperationException("No key provider outside the IDE");
    }
}
