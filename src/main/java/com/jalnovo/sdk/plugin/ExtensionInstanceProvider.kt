package com.jalnovo.sdk.plugin

/**
 * Hands out a registered extension, or null when none of the type is registered.
 */
interface ExtensionInstanceProvider {
    fun <T : Extension> get(type: Class<T>): T?
}
