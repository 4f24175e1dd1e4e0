package com.jalnovo.sdk.content.watchlist

import com.jalnovo.sdk.content.GraphQlResponse

import io.reactivex.Single

/**
 * Retrieves the watchlist for the currently authenticated identity.
 *
 * @param contentTransactionId Optional transaction id for the request.
 * @return The watchlist
 */
inline fun <reified T> WatchlistApi.getWatchlist(contentTransactionId: String? = null): Single<GraphQlResponse<T>> =
    getWatchlist(T::class.java, contentTransactionId)

/**
 * Adds content to a watchlist.
 *
 * @param contentIds The ids of the content to add
 * @param contentTransactionId Optional transaction id for the request
 * @return The updated WatchList
 */
inline fun <reified T> WatchlistApi.addToWatchlist(vararg contentIds: String, contentTransactionId: String? = null): Single<GraphQlResponse<T>> =
    addToWatchlist(T::class.java, *contentIds, contentTransactionId = contentTransactionId)

/**
 * Removes content from the watchlist.
 *
 * @param contentIds The ids of the content to remove
 * @param contentTransactionId Optional transaction id for the request
 * @return The updated Watchlist
 */
inline fun <reified T> WatchlistApi.removeFromWatchlist(vararg contentIds: String, contentTransactionId: String? = null): Single<GraphQlResponse<T>> =
    removeFromWatchlist(T::class.java, *contentIds, contentTransactionId = contentTransactionId)

/**
 * Clears the watchlist.
 *
 * @param contentTransactionId Optional transaction id for the request
 * @return The watchlist
 */
inline fun <reified T> WatchlistApi.clearWatchlist(contentTransactionId: String? = null): Single<GraphQlResponse<T>> =
    clearWatchlist(T::class.java, contentTransactionId)
