package com.jalnovo.sdk.plugin

/**
 * An API a [Plugin] hands to the app through the [PluginApiRegistry].
 */
interface PluginApi
