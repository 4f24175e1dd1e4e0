package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Combines the cached bookmarks with the remote ones: a flatMap followed by a map over the remote
 * bookmarks, logging any error to Dust.
 */
internal class BookmarksMergeFunction(
    private val api: DefaultBookmarkApi,
    private val remoteBookmarksSingle: Single<List<Bookmark>>,
    private val contentIds: List<String?>?,
    private val transaction: ServiceTransaction,
    private val contentTransactionId: String
) : Function<List<Bookmark>, SingleSource<out List<Bookmark?>?>?> {
    @Throws(Exception::class)
    override fun apply(cachedValues: List<Bookmark>): SingleSource<out List<Bookmark?>?>? {
        // The remote query starts only once a cached list arrives, and flatMap and map both get
        // that same list. doOnError only logs, so the error still reaches the subscriber.
        return remoteBookmarksSingle
                .flatMap(BookmarksMergeFlatMap(api, cachedValues))
                .map(BookmarksMergeMap(api, cachedValues))
                .doOnError { e ->
                    transaction.logDust(Dust.Events.BOOKMARKS_API_QUERY_ALL, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("error" to e))
                }
    }
}
