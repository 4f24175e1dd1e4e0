package com.jalnovo.sdk.plugin

/**
 * A piece of the SDK that plugins share through the [ExtensionRegistry], looked up by its type.
 */
interface Extension
