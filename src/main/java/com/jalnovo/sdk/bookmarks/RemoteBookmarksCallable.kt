/*
 * Builds a Single that queries the content API for a BookmarksResponse, records that query under
 * the content query event with the request context, converts the response into bookmarks, and logs
 * any failure under the all-bookmarks query event.
 */
package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import io.reactivex.SingleSource
import java.util.concurrent.Callable

internal class RemoteBookmarksCallable(
    private val api: DefaultBookmarkApi,
    private val transaction: ServiceTransaction,
    private val request: BookmarksQuery,
    private val contentTransactionId: String
) : Callable<SingleSource<out List<Bookmark?>?>?> {
    @Throws(Exception::class)
    override fun call(): SingleSource<out List<Bookmark?>?>? {
        // Each call to call issues its own query.
        val single = api.extension.query(transaction, BookmarksResponse::class.java, request, contentTransactionId)
        // Errors from the query or from mapResponseToBookmarks are logged by doOnError and still
        // reach the subscriber.
        return single.withDust(
                transaction,
                Dust.Events.CONTENT_API_QUERY,
                data = mapOf("context" to request.context)
        )
                .map { response: GraphQlResponse<BookmarksResponse> -> api.mapResponseToBookmarks(response) }
                .doOnError { e -> transaction.logDust(Dust.Events.BOOKMARKS_API_QUERY_ALL, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("error" to e)) }
    }

}
