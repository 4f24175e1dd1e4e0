package com.jalnovo.sdk.content.watchlist

import com.fentatia.sdk4.content.bookmark.ContentVariables
import com.jalnovo.sdk.content.ContentExtension
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.content.custom.PersistedQueryRequest
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider

/**
 * The watchlist plugin's API: each call runs one of the content service's persisted watchlist queries through the
 * content extension.
 */
class DefaultWatchlistApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val extension: ContentExtension
) : WatchlistApi {

    override fun <T> getWatchlist(type: Type, contentTransactionId: String?): Single<GraphQlResponse<T>> =
        query(type, WatchlistQuery(), contentTransactionId)

    override fun <T> addToWatchlist(type: Type, vararg contentIds: String, contentTransactionId: String?): Single<GraphQlResponse<T>> =
        query(type, WatchlistQuery("addToWatchlist", variables = ContentVariables(contentIds.toList())), contentTransactionId)

    override fun <T> removeFromWatchlist(type: Type, vararg contentIds: String, contentTransactionId: String?): Single<GraphQlResponse<T>> =
        query(type, WatchlistQuery("removeFromWatchlist", variables = ContentVariables(contentIds.toList())), contentTransactionId)

    override fun <T> clearWatchlist(type: Type, contentTransactionId: String?): Single<GraphQlResponse<T>> =
        query(type, WatchlistQuery("clearWatchlist"), contentTransactionId)

    private fun <T> query(type: Type, request: PersistedQueryRequest, contentTransactionId: String?): Single<GraphQlResponse<T>> {
        val transaction = transactionProvider.get()
        return extension.query<T>(transaction, type, request, contentTransactionId)
            .withDust(transaction, Dust.Events.CONTENT_API_QUERY, data = mapOf("context" to request.context))
    }
}
