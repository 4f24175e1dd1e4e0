/*
 * Wraps a call to processBookmarks in a Completable, pairing each incoming list with the list
 * given at construction.
 */
package com.jalnovo.sdk.bookmarks

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ImportBookmarksFunction(private val api: DefaultBookmarkApi, private val bookmarks: List<Bookmark>) : Function<List<Bookmark>, CompletableSource?> {
    @Throws(Exception::class)
    override fun apply(list: List<Bookmark>): CompletableSource? {
        // Nothing runs until subscription, and an exception thrown there is emitted as an error.
        return Completable.fromAction { api.processBookmarks(list, bookmarks) }
    }

}
