package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.android.ContextExtension
import com.jalnovo.sdk.internal.bookmarks.DaggerBookmarksPluginComponent
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import javax.inject.Inject

/**
 * Adds the [BookmarksApi] to a session; it needs the content plugin's extension.
 */
class BookmarkPlugin : Plugin {
    @Inject
    lateinit var api: BookmarksApi

    override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
        DaggerBookmarksPluginComponent
            .builder()
            .context(registry.getExtension(ContextExtension::class.java).context)
            .registry(registry)
            .build()
            .inject(this)

        registry.registerPluginApi(BookmarksApi::class.java, api)
    }
}
