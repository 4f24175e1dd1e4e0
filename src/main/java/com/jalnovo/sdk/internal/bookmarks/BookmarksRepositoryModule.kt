package com.jalnovo.sdk.internal.bookmarks

import com.fentatia.shadow.dagger.Module
import com.jalnovo.sdk.internal.plugin.DefaultExtensionModule

/**
 * Included by BookmarkModule: the session's extensions the bookmarks repository reads through (its transactions).
 */
@Module(includes = [DefaultExtensionModule::class])
interface BookmarksRepositoryModule
