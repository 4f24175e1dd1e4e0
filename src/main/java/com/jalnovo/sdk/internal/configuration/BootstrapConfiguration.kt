package com.jalnovo.sdk.internal.configuration

/**
 * What the SDK is started with, before any configuration is fetched: where the configuration is
 * read from and whether debug logging is on.
 */
data class BootstrapConfiguration(
    val configurationUrl: String,
    val debugEnabled: Boolean = false,
    /** Headers every service request carries (X-BAMSDK-Version, X-BAMSDK-Platform, X-BAMSDK-Client-ID, the API key …). */
    val commonHeaders: Map<String, String> = emptyMap()
) {
    val enableDebugLogging: Boolean
        get() = debugEnabled

    /**
     * The source the socket's edge envelopes name: this SDK on its platform for its client, from the common headers
     * ("urn:dss:source:sdk:android:<client id>").
     */
    fun socketSource(): String =
        "urn:dss:source:sdk:${commonHeaders["X-BAMSDK-Platform"] ?: "android"}:${commonHeaders["X-BAMSDK-Client-ID"].orEmpty()}"
}
