package com.jalnovo.sdk.internal.token

/** The role of a [TokenExchangeManager] that exchanges an account grant for an access context. */
interface AccountTokenExchangeProvider
