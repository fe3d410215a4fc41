/*
 * Declares a file-level logger keyed to the SshConnectionConfigPatchConverter class.
 */
package com.intellij.ssh.ui.unified

import com.intellij.openapi.diagnostic.logger

private val LOG = logger<SshConnectionConfigPatchConverter>()
