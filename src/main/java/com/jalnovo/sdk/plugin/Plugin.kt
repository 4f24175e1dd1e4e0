package com.jalnovo.sdk.plugin

/**
 * A part of the SDK that is added at bootstrap: it reads the extensions it needs from the registry
 * and registers its APIs there.
 */
interface Plugin {
    fun initialize(registry: PluginRegistry, extra: PluginExtra?)
}
