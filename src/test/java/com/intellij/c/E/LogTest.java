/*
 * Checks that Log.c() starts at 40 and that Log.c(0) changes Log.J() from 0 to 109, then restores
 * 40.
 */
package com.intellij.c.E;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LogTest {
    @Test
    void levelStartsAt40AndZeroSwitchesTheFlag() {
        assertEquals(40, Log.c());
        assertEquals(0, Log.J());
        Log.c(0);
        assertEquals(109, Log.J());
        Log.c(40);
    }
}
