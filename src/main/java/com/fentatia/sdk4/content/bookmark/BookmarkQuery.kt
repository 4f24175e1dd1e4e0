/*
 * Always passes bookmarksPersisted as the first superclass argument and defaults queryId to
 * getBookmarks; JvmOverloads gives Java callers the shorter constructors.
 */
package com.fentatia.sdk4.content.bookmark

import com.jalnovo.sdk.content.custom.PersistedQueryRequest

@Deprecated(message = "Replaced by the the standalone bookmarks-api plugin.")
class BookmarkQuery @JvmOverloads constructor(
    queryId: String = "getBookmarks",
    operationName: String? = null,
    variables: Any? = null
) : PersistedQueryRequest("bookmarksPersisted", queryId, operationName, variables)
