package com.jalnovo.sdk.bookmarks

import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Stores the remote bookmarks that are newer than the cached ones, then hands the remote list on.
 */
internal class BookmarksMergeFlatMap(
    private val api: DefaultBookmarkApi,
    private val cachedValues: List<Bookmark>
) : Function<List<Bookmark>, SingleSource<List<Bookmark>>> {
    override fun apply(remote: List<Bookmark>): SingleSource<List<Bookmark>> =
        Completable.fromAction { api.processBookmarks(remote, cachedValues) }.toSingleDefault(remote)
}

/**
 * The cached and remote bookmarks together: per profile and content, the latest one.
 */
internal class BookmarksMergeMap(
    private val api: DefaultBookmarkApi,
    private val cachedValues: List<Bookmark>
) : Function<List<Bookmark>, List<Bookmark>> {
    override fun apply(remote: List<Bookmark>): List<Bookmark> =
        (cachedValues + remote).groupBy { it.profileId to it.contentId }.values.map { same -> same.maxByOrNull { it.occurredOn }!! }
}
