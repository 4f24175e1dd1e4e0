package com.jalnovo.sdk.bookmarks.storage

import android.content.Context
import com.jalnovo.sdk.bookmarks.Bookmark
import com.jalnovo.sdk.bookmarks.BookmarkJsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * A [BookmarksDao] kept in the app's shared preferences: one JSON bookmark per profile and content.
 */
class PreferencesBookmarksDao @Inject constructor(context: Context) : BookmarksDao {
    private val preferences = context.getSharedPreferences("sdk-bookmarks", Context.MODE_PRIVATE)
    private val adapter = BookmarkJsonAdapter(Moshi.Builder().build())

    @Synchronized
    override fun addBookmarks(bookmarks: List<Bookmark>) {
        val editor = preferences.edit()
        bookmarks.forEach { editor.putString("${it.profileId}/${it.contentId}", adapter.toJson(it)) }
        editor.apply()
    }

    override fun getBookmarks(profileId: String, contentIds: List<String>): List<Bookmark> =
        getBookmarks(profileId).filter { it.contentId in contentIds }

    override fun getBookmarks(profileId: String): List<Bookmark> =
        preferences.all.values.mapNotNull { (it as? String)?.let(adapter::fromJson) }.filter { it.profileId == profileId }
}
