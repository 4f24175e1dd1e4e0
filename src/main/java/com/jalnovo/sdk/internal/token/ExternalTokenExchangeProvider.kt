package com.jalnovo.sdk.internal.token

/** The role of a [TokenExchangeManager] that exchanges an external (partner) token for an access context. */
interface ExternalTokenExchangeProvider
