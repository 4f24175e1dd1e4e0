package com.jalnovo.sdk.content.watchlist

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.plugin.PluginApi
import io.reactivex.Single
import java.lang.reflect.Type

/**
 * The watchlist of the authenticated identity; [type] describes the GraphQL data the caller reads.
 */
interface WatchlistApi : PluginApi {
    fun <T> getWatchlist(type: Type, contentTransactionId: String?): Single<GraphQlResponse<T>>

    fun <T> addToWatchlist(type: Type, vararg contentIds: String, contentTransactionId: String?): Single<GraphQlResponse<T>>

    fun <T> removeFromWatchlist(type: Type, vararg contentIds: String, contentTransactionId: String?): Single<GraphQlResponse<T>>

    fun <T> clearWatchlist(type: Type, contentTransactionId: String?): Single<GraphQlResponse<T>>
}
