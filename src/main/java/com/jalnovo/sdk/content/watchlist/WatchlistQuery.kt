/*
 * Wraps a persisted watchlist query request with a fixed context.
 */
package com.jalnovo.sdk.content.watchlist

import com.jalnovo.sdk.content.custom.PersistedQueryRequest

/**
 * By default the query id is getWatchlist and there are no operation name or variables.
 */
class WatchlistQuery @JvmOverloads constructor(
    queryId: String = "getWatchlist",
    operationName: String? = null,
    variables: Any? = null
) : PersistedQueryRequest(WATCHLIST_PERSISTED_CONTEXT, queryId, operationName, variables)
