package com.jalnovo.sdk.internal.bookmarks

import com.fentatia.shadow.dagger.Module

/**
 * Included by MediaModule. No file names a binding of it (the bookmarks plugin is written nowhere).
 */
@Module
internal interface BookmarksApiModule
