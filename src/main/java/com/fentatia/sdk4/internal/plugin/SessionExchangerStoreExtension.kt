package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.plugin.Extension
import com.fentatia.sdk4.session.ReauthorizationHandlerRegistry

/**
 * For extending [ReauthorizationHandlerRegistry]
 */
class SessionExchangerStoreExtension(val instance: ReauthorizationHandlerRegistry) : Extension
