package com.fentatia.sdk4.internal.plugin

import com.fentatia.sdk4.plugin.Extension

/**
 * Extension holding a custom user agent String
 */
class UserAgentProvider(val instance: String) : Extension
