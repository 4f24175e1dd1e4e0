package com.jalnovo.sdk.plugin

/**
 * Extra input a [Plugin] is initialized with.
 */
interface PluginExtra
