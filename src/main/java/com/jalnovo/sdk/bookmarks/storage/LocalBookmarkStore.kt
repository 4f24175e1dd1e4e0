package com.jalnovo.sdk.bookmarks.storage

import com.jalnovo.sdk.bookmarks.Bookmark
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

/**
 * A simple local store for a user's Bookmarks.
 */
interface LocalBookmarkStore {
    /**
     *@return a Single which will emit a List of Bookmarks or an Error.
     */
    fun fetchBookmarks(transaction: ServiceTransaction, contentIds: List<String>): Single<List<Bookmark>>

    /**
     *@return a Single which will emit a List of Bookmarks or an Error.
     */
    fun fetchBookmarks(transaction: ServiceTransaction, contentIds: List<String>, fallbackProfileId: String): Single<List<Bookmark>>

    /**
     * Adds a list of Bookmarks to the backing store.
     */
    fun importBookmarks(newValues: List<Bookmark>)
}
