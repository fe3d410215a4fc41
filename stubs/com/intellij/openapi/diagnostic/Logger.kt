// Stand-in for the IDE's logger factory (IntelliJ platform), which no registry here serves;
// it hands on to java.util.logging.
package com.intellij.openapi.diagnostic

import java.util.logging.Logger

inline fun <reified T : Any> logger(): Logger = Logger.getLogger(T::class.java.name)
