/*
 * Reified shortcut that passes T's Class as the Type; for generic T such as List<Item>, only the
 * raw List class goes through.
 */
@file:JvmName("BookmarkApiKt")

package com.fentatia.sdk4.content.bookmark

import com.jalnovo.sdk.content.GraphQlResponse
import io.reactivex.Single

@Deprecated(
    message = "Use the standalone bookmarks-api plugin for offline support.",
    replaceWith = ReplaceWith("com.fentatia.sdk4.bookmarks.BookmarkApi#getBookmarks(List<String>?)")
)
inline fun <reified T> BookmarkApi.getBookmarks(): Single<GraphQlResponse<T>> {
    return getBookmarks<T>(T::class.java)
}
