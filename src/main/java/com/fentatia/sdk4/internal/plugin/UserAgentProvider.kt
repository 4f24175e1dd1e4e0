package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.plugin.Extension

/**
 * Extension holding a custom user agent String
 */
class UserAgentProvider(val instance: String) : Extension
