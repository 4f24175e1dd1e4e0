package com.jalnovo.sdk.bookmarks.storage

import com.jalnovo.sdk.bookmarks.Bookmark
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.session.SessionInfoExtension
import io.reactivex.Single
import javax.inject.Inject

/**
 * The [LocalBookmarkStore] over a [BookmarksDao]: bookmarks are read for the session's profile (its account when the
 * session has no profile).
 */
class DefaultLocalBookmarkStore @Inject constructor(
    private val dao: BookmarksDao,
    private val sessionInfo: SessionInfoExtension
) : LocalBookmarkStore {

    override fun fetchBookmarks(transaction: ServiceTransaction, contentIds: List<String>): Single<List<Bookmark>> =
        sessionInfo.getSession(transaction).flatMap { session ->
            fetchBookmarks(transaction, contentIds, session.account?.id.orEmpty())
        }

    override fun fetchBookmarks(transaction: ServiceTransaction, contentIds: List<String>, fallbackProfileId: String): Single<List<Bookmark>> =
        sessionInfo.getSession(transaction).map { session ->
            val profileId = session.profile?.id ?: fallbackProfileId
            if (contentIds.isEmpty()) dao.getBookmarks(profileId) else dao.getBookmarks(profileId, contentIds)
        }

    override fun importBookmarks(newValues: List<Bookmark>) = dao.addBookmarks(newValues)
}
