/*
 * Converts SSH connection config patches to and from JSON strings for XML serialization, using one
 * serializer both ways.
 */
package com.intellij.ssh.ui.unified

import com.intellij.remote.SshConnectionConfigPatch
import com.intellij.util.xmlb.Converter
import kotlinx.serialization.json.Json

class SshConnectionConfigPatchConverter : Converter<SshConnectionConfigPatch>() {
  override fun fromString(value: String): SshConnectionConfigPatch? {
    // Blank text yields null without decoding.
    return if (value.isBlank()) null else Json.decodeFromString(SshConnectionConfigPatchSerializer, value)
  }

  override fun toString(value: SshConnectionConfigPatch): String? {
    // A patch equal to a default-constructed one yields null instead of JSON.
    return if (value == SshConnectionConfigPatch()) null else Json.encodeToString(SshConnectionConfigPatchSerializer, value)
  }
}
