package com.jalnovo.sdk.plugin

/**
 * Exception for failures thrown during plugin initialization
 */
class PluginInitializationException internal constructor(
        message: String,
        cause: Throwable
) : Throwable(message, cause)
