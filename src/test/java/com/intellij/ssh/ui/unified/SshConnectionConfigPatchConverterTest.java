/*
 * Checks both directions of the converter: a patch turns into JSON object text that parses back to
 * an equal patch, a default patch stores as null, blank text reads as null, and an empty object
 * reads as a default patch.
 */
package com.intellij.ssh.ui.unified;

import static org.junit.jupiter.api.Assertions.*;

import com.intellij.remote.SshConnectionConfigPatch;

import org.junit.jupiter.api.Test;

class SshConnectionConfigPatchConverterTest {
    private final SshConnectionConfigPatchConverter converter = new SshConnectionConfigPatchConverter();

    @Test
    void patchRoundTripsThroughItsJsonText() {
        SshConnectionConfigPatch patch = new SshConnectionConfigPatch("example.test", 2222, "dev");
        String text = converter.toString(patch);
        assertTrue(text.startsWith("{"), text);
        assertEquals(patch, converter.fromString(text));
    }

    @Test
    void defaultPatchAndBlankTextStoreNothing() {
        assertNull(converter.toString(new SshConnectionConfigPatch()));
        assertNull(converter.fromString("  "));
        assertEquals(new SshConnectionConfigPatch(), converter.fromString("{}"));
    }
}
