package com.jalnovo.sdk.plugin

import java.util.concurrent.ConcurrentHashMap

/**
 * What a plugin is initialized with: the session's extensions and the place to register its APIs.
 */
interface PluginRegistry : ExtensionRegistry, PluginApiRegistry

/**
 * Keeps extensions and APIs in maps keyed by their type.
 */
class DefaultPluginRegistry : PluginRegistry {
    private val extensions = ConcurrentHashMap<Class<*>, Extension>()
    private val apis = ConcurrentHashMap<Class<*>, PluginApi>()

    override fun <T : Extension> registerExtension(type: Class<T>, extension: T) {
        extensions[type] = extension
    }

    override fun <T : Extension> getExtension(type: Class<T>): T =
        type.cast(extensions[type] ?: throw IllegalStateException("No extension registered for ${type.name}"))!!

    override fun <T : Extension> hasExtension(type: Class<T>): Boolean = extensions.containsKey(type)

    override fun <T : PluginApi> registerPluginApi(type: Class<T>, api: T) {
        apis[type] = api
    }

    override fun <T : PluginApi> getPluginApi(type: Class<T>): T =
        type.cast(apis[type] ?: throw IllegalStateException("No plugin registered an API for ${type.name}; initialize its plugin first"))!!
}
