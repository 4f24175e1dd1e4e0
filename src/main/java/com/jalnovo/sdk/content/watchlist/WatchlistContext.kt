/*
 * Holds two string keys; WatchlistQuery passes the persisted one to its base request.
 */
package com.jalnovo.sdk.content.watchlist

const val WATCHLIST_PERSISTED_CONTEXT = "watchlistPersisted"
const val WATCHLIST_CONTEXT = "watchlist"
