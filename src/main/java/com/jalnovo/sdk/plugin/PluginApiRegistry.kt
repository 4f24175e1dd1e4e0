package com.jalnovo.sdk.plugin

/**
 * Holds the APIs that plugins registered, one per type.
 */
interface PluginApiRegistry {
    fun <T : PluginApi> registerPluginApi(type: Class<T>, api: T)

    /** Throws IllegalStateException when no plugin registered an API of [type]. */
    fun <T : PluginApi> getPluginApi(type: Class<T>): T
}
