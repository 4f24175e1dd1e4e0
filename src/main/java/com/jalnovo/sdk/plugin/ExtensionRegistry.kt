package com.jalnovo.sdk.plugin

/**
 * Holds one extension instance per type.
 */
interface ExtensionRegistry {
    fun <T : Extension> registerExtension(type: Class<T>, extension: T)

    /** Throws IllegalStateException when no extension of [type] is registered. */
    fun <T : Extension> getExtension(type: Class<T>): T

    fun <T : Extension> hasExtension(type: Class<T>): Boolean
}
