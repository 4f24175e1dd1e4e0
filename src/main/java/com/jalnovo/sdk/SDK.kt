package com.jalnovo.sdk

import com.jalnovo.sdk.customerservice.CustomerServiceApi
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginApi
import com.jalnovo.sdk.sockets.SocketApi

/**
 * The top level type for the SDK.
 *
 * The SDK exposes multiple Api instances that serve different purposes. See the
 * [socketApi], [customerServiceApi], [mediaApi], etc. properties below for details.
 */
public interface SDK {
    /**
     * Initializes the given plugin.
     */
    public fun <PLUGIN: Plugin> initializePlugin(plugin: Class<PLUGIN>)

    /**
     * Returns an API supplied by a Plugin.
     */
    public fun <PLUGIN_API: PluginApi> getPluginApi(api: Class<PLUGIN_API>): PLUGIN_API

    /**
     * API to access media-related functionality.
     */
    public val mediaApi: MediaApi

    /**
     * API to access customer service functionality.
     */
    public val customerServiceApi: CustomerServiceApi

    /**
     * API to access socket functionality.
     */
    public val socketApi: SocketApi
}
