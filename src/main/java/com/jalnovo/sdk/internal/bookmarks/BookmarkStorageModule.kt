package com.jalnovo.sdk.internal.bookmarks

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.bookmarks.storage.BookmarksDao
import com.jalnovo.sdk.bookmarks.storage.DefaultLocalBookmarkStore
import com.jalnovo.sdk.bookmarks.storage.LocalBookmarkStore
import com.jalnovo.sdk.bookmarks.storage.PreferencesBookmarksDao

/**
 * The bookmarks plugin's local store, kept on the device.
 */
@Module
interface BookmarkStorageModule {
    @Binds
    fun store(store: DefaultLocalBookmarkStore): LocalBookmarkStore

    @Binds
    fun dao(dao: PreferencesBookmarksDao): BookmarksDao
}
