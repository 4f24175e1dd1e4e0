package com.jalnovo.sdk.internal.configuration

/**
 * What the SDK is started with, before any configuration is fetched: where the configuration is
 * read from and whether debug logging is on.
 */
data class BootstrapConfiguration(
    val configurationUrl: String,
    val debugEnabled: Boolean = false
) {
    val enableDebugLogging: Boolean
        get() = debugEnabled
}
