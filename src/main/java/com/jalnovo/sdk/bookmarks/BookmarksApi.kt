package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.plugin.PluginApi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The standalone bookmarks plugin's API: a profile's bookmarks, kept locally and merged with the
 * content service's.
 */
interface BookmarksApi : PluginApi {
    /** The bookmarks of [contentIds] (all of them when null): the stored ones merged with the remote ones. */
    fun getBookmarks(contentIds: List<String>?): Single<List<Bookmark>>

    /** Stores [bookmarks] where they are newer than the stored ones. */
    fun importBookmarks(bookmarks: List<Bookmark>): Completable
}
