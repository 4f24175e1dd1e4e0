/*
 * Extracts the bookmark runtimes from a GraphQL video response, and fails when the response
 * reports errors.
 */
package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.bookmarks.DmcVideoResponse
import io.reactivex.functions.Function

private object RuntimesMapper : Function<GraphQlResponse<DmcVideoResponse>, List<DmcVideoResponse.BookmarkRuntime>?> {
    @Throws(Exception::class)
    override fun apply(response: GraphQlResponse<DmcVideoResponse>): List<DmcVideoResponse.BookmarkRuntime>? {
        val errors = response.errors
        // A null or empty errors list passes, but any single error throws and the data is ignored.
        if (errors != null && errors.isNotEmpty()) {
            throw GetBookmarksFailedException(errors)
        }
        // Yields null if data, dmcVideos or videos is absent.
        return response.data?.dmcVideos?.videos
    }

}
