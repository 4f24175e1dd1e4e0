/*
 * Declares bookmark storage: adding a list, and reading by profile id, with or without content
 * ids.
 */
package com.jalnovo.sdk.bookmarks.storage

import com.jalnovo.sdk.bookmarks.Bookmark

interface BookmarksDao {
    fun addBookmarks(bookmarks: List<Bookmark>)

    fun getBookmarks(profileId: String, contentIds: List<String>): List<Bookmark>

    fun getBookmarks(profileId: String): List<Bookmark>
}
