/*
 * Fetches bookmarks by running a default BookmarkQuery through the content extension with a
 * transaction from the provider, then attaches a Dust event to the resulting Single.
 */
package com.fentatia.sdk4.content.bookmark

import com.fentatia.sdk4.content.CONTENT_API_QUERY
import com.fentatia.sdk4.content.ContentExtension
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.fentatia.sdk4.internal.telemetry.dust.withDust
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider

/**
 * Bookmarks plugin.
 */
class DefaultBookmarkApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val extension: ContentExtension
) : BookmarkApi {

    override fun <T> getBookmarks(type: Type): Single<GraphQlResponse<T>> {
        // Taken on each call so the query and its Dust event share one transaction.
        val tx = transactionProvider.get()
        val query = BookmarkQuery()
        // The same query instance supplies the context recorded with the CONTENT_API_QUERY event.
        return extension
            .query<T>(tx, type, query)
            .withDust(tx, Dust.Events.CONTENT_API_QUERY, mapOf("context" to query.context))
    }
}
