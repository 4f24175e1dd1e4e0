package com.evtetec.mediaplayer.playlist.viewmodel

import android.app.Application
import android.os.Looper
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mediaplayer.telx.StartType
import com.evtetec.mvi.viewmodel.LoggingBreadcrumber
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.UnauthenticatedPlayback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPlaylistViewModelTest {

    /** Services the selection and retry paths never reach (only Initialize fetches). */
    private inline fun <reified T> untouched(): T = Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.let { (it.get(null) as Unsafe).allocateInstance(T::class.java) as T }

    @Test
    fun selectingAVideoPlaysItAsAManualTapAndAnExhaustedPlaylistCloses() {
        val contextBuilder = MediaPlayerContextBuilder()
        val viewModel = MediaPlaylistViewModel(
            MediaPlaylistResultFactory(untouched(), untouched(), untouched(), untouched(), untouched(), untouched()),
            PlaylistViewStateReducer(), PlaylistSideEffectFactory(contextBuilder), { throw it }, LoggingBreadcrumber(10))
        val emissions = viewModel.states().test()
        val clip = UnauthenticatedPlayback(MediaData(id = "clip-1", title = "Clip"))

        viewModel.accept(MediaPlaylistIntent.VideoSelected(clip))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MediaPlaylistEffect.VideoSelectedEffect(clip), emissions.values().last().second)
        assertEquals(StartType.MANUAL_PLAYLIST_TAP, contextBuilder.build().startType)

        // playback finished with nothing left to play: the playlist closes
        viewModel.accept(MediaPlaylistIntent.Retry)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MediaPlaylistEffect.Close, emissions.values().last().second)
        assertEquals(MediaPlaylistViewState(), emissions.values().last().first)
    }
}
