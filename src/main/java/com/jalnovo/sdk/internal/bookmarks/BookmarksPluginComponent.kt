/*
 * Dagger component for the bookmark plugin, scoped to PluginScope and built from the content and
 * bookmark modules. The builder needs an Android Context and the PluginRegistry as bound instances
 * before build(). Calling inject then fills the plugin's injectable members.
 */
package com.jalnovo.sdk.internal.bookmarks

import android.content.Context
import com.fentatia.shadow.dagger.BindsInstance
import com.fentatia.shadow.dagger.Component
import com.jalnovo.sdk.bookmarks.BookmarkPlugin
import com.jalnovo.sdk.content.ContentExtensionModule
import com.jalnovo.sdk.internal.annotations.PluginScope
import com.jalnovo.sdk.plugin.PluginRegistry

@PluginScope
@Component(
    modules = [
        ContentExtensionModule::class,
        BookmarkModule::class
    ]
)
interface BookmarksPluginComponent {

    fun inject(bookmarkPlugin: BookmarkPlugin)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun registry(pluginRegistry: PluginRegistry): Builder

        fun build(): BookmarksPluginComponent
    }
}
