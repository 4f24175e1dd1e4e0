/*
 * Builds the playlist view from a new item adapter, a drawable helper and the saved-state
 * registry.
 */
package com.evtetec.mediaplayer.playlist.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter
import dagger.Module
import dagger.Provides

@Module
class MediaPlaylistViewModule {

    @Provides
    fun provideItemAdapter(): MediaPlaylistItemAdapter = MediaPlaylistItemAdapter()

    @Provides
    fun provideView(
        itemAdapter: MediaPlaylistItemAdapter,
        drawableHelper: DrawableHelper,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit
    ): MediaPlaylistView {
        return MediaPlaylistView(
            itemAdapter,
            drawableHelper,
            savedStateRegistry
        ) {
            // View errors are reported to the shared handler with the view's class name as the
            // first argument.
            exceptionHandler(MediaPlaylistView::class.java.name, it)
        }
    }
}
