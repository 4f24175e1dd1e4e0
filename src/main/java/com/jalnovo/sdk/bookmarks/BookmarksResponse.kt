package com.jalnovo.sdk.bookmarks

/**
 * The data of the persisted bookmarks query.
 */
data class BookmarksResponse(val bookmarks: List<Bookmark>?)
