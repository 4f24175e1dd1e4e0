/*
 * Declares a deprecated plugin contract that returns bookmarks as a Single emitting a GraphQL
 * response.
 */
package com.fentatia.sdk4.content.bookmark

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.plugin.PluginApi
import io.reactivex.Single
import java.lang.reflect.Type

@Deprecated(message = "Replaced by the the standalone bookmarks-api plugin.")
interface BookmarkApi : PluginApi {

    /**
     * Retrieves the bookmarks as a GraphQL response of the given [type].
     */
    @Deprecated(
        "Use the standalone bookmarks-api plugin for offline support.",
        ReplaceWith("com.fentatia.sdk4.bookmarks.BookmarkApi#getBookmarks(List<String>?)")
    )
    /**
     * The type argument names the data type the response carries; the reified extension supplies
     * it from T.
     */
    fun <T> getBookmarks(type: Type): Single<GraphQlResponse<T>>
}
