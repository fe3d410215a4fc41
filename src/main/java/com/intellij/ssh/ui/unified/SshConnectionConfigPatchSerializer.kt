/*
 * Serializes a patch through a private @Serializable surrogate. serialize copies host, port and
 * userName into it and lets the surrogate's generated serializer write them. deserialize reads a
 * surrogate back and builds the patch from those same three fields. The descriptor is the
 * surrogate's, so it matches what is written.
 */
package com.intellij.ssh.ui.unified

import com.intellij.remote.SshConnectionConfigPatch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a patch as a JSON object of its fields; the patch class itself cannot carry @Serializable.
 */
internal object SshConnectionConfigPatchSerializer : KSerializer<SshConnectionConfigPatch> {
  /**
   * The null defaults let decoding accept input in which any of the three fields is absent,
   * leaving that field null.
   */
  @Serializable
  private class Surrogate(val host: String? = null, val port: Int? = null, val userName: String? = null)

  override val descriptor: SerialDescriptor = Surrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: SshConnectionConfigPatch) =
    encoder.encodeSerializableValue(Surrogate.serializer(), Surrogate(value.host, value.port, value.userName))

  override fun deserialize(decoder: Decoder): SshConnectionConfigPatch =
    decoder.decodeSerializableValue(Surrogate.serializer()).let { SshConnectionConfigPatch(it.host, it.port, it.userName) }
}
