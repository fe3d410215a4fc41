// Stand-in for the IDE's SSH connection config patch (IntelliJ platform), which no registry here serves:
// a value class with a no-arg default and a few connection fields.
package com.intellij.remote

data class SshConnectionConfigPatch(
  val host: String? = null,
  val port: Int? = null,
  val userName: String? = null,
)
