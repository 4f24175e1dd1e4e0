package com.jalnovo.sdk.bookmarks

import com.fentatia.sdk4.content.bookmark.ContentVariables
import com.jalnovo.sdk.content.custom.PersistedQueryRequest

/**
 * The content service's persisted bookmarks query, of the given content ids (all when null).
 */
class BookmarksQuery(contentIds: List<String>?) :
    PersistedQueryRequest("bookmarksPersisted", "getBookmarks", null, contentIds?.let(::ContentVariables))
