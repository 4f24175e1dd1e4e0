package com.jalnovo.sdk.internal.token

/** The role of a [TokenExchangeManager] that exchanges a refresh token for an access context. */
interface RefreshTokenExchangeProvider
