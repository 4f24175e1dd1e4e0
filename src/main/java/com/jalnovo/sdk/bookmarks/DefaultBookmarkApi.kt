package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.bookmarks.storage.LocalBookmarkStore
import com.jalnovo.sdk.content.ContentExtension
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

/**
 * The bookmarks plugin's API: the locally stored bookmarks first, then the content service's, merged (newest wins) and
 * the newer remote ones stored.
 */
class DefaultBookmarkApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    internal val extension: ContentExtension,
    private val localStore: LocalBookmarkStore
) : BookmarksApi {

    override fun getBookmarks(contentIds: List<String>?): Single<List<Bookmark>> {
        val transaction = transactionProvider.get()
        val contentTransactionId = UUID.randomUUID().toString()
        val ids = contentIds.orEmpty()
        @Suppress("UNCHECKED_CAST")
        val remote = Single.defer(RemoteBookmarksCallable(this, transaction, BookmarksQuery(contentIds), contentTransactionId)) as Single<List<Bookmark>>
        return localStore.fetchBookmarks(transaction, ids)
            .doOnError(LocalBookmarksErrorLogger(transaction))
            .flatMap(BookmarksMergeFunction(this, remote, contentIds, transaction, contentTransactionId))
            .map { merged -> merged.filterNotNull() }
    }

    override fun importBookmarks(bookmarks: List<Bookmark>): Completable {
        val transaction = transactionProvider.get()
        return localStore.fetchBookmarks(transaction, bookmarks.map { it.contentId }.distinct())
            .flatMapCompletable(ImportBookmarksFunction(this, bookmarks))
            .doOnError(ImportBookmarksErrorLogger(transaction))
    }

    /** The bookmarks of a query's answer; a reported error fails it. */
    internal fun mapResponseToBookmarks(response: GraphQlResponse<BookmarksResponse>): List<Bookmark> {
        val errors = response.errors
        if (errors != null && errors.isNotEmpty()) {
            throw GetBookmarksFailedException(errors)
        }
        return response.data?.bookmarks.orEmpty()
    }

    /** Stores those of [incoming] that are newer than the [stored] bookmark of the same profile and content. */
    internal fun processBookmarks(incoming: List<Bookmark>, stored: List<Bookmark>) {
        val newer = incoming.filter { new ->
            stored.none { it.profileId == new.profileId && it.contentId == new.contentId && it.occurredOn >= new.occurredOn }
        }
        if (newer.isNotEmpty()) localStore.importBookmarks(newer)
    }
}
