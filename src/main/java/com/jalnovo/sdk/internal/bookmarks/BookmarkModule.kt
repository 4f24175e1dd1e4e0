/*
 * Dagger module that binds BookmarksApi to DefaultBookmarkApi, one instance per PluginScope
 * component. It also includes the repository, storage, session info and SDK config modules, so
 * their bindings come along too.
 */
package com.jalnovo.sdk.internal.bookmarks

import com.fentatia.shadow.dagger.Binds
import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.bookmarks.BookmarksApi
import com.jalnovo.sdk.bookmarks.DefaultBookmarkApi
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.session.SdkConfigExtensionModule
import com.jalnovo.sdk.session.SessionInfoExtensionModule

@Module(includes = [BookmarksRepositoryModule::class, BookmarkStorageModule::class, SessionInfoExtensionModule::class, SdkConfigExtensionModule::class])
interface BookmarkModule {
    @PluginScope
    @Binds
    fun api(service: DefaultBookmarkApi): BookmarksApi
}
