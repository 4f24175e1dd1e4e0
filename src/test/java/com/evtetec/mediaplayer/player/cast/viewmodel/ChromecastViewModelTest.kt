package com.evtetec.mediaplayer.player.cast.viewmodel

import android.app.Application
import android.os.Looper
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mvi.viewmodel.LoggingBreadcrumber
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.UnauthenticatedPlayback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChromecastViewModelTest {

    @Test
    fun loadingMediaRaisesOneLoadThenShowsControlsAndTerminateHidesThem() {
        val idle = UnauthenticatedPlayback(MediaData(id = "idle"))
        val viewModel = ChromecastViewModel(
            CastStateViewModel(), ChromecastViewStateFactory(),
            ChromecastViewState(idle, ChromecastControlsState.HIDE_CONTROLS), CastSessionViewModel(),
            { throw it }, LoggingBreadcrumber(10))
        val states = viewModel.states().map { it.first }.test()
        val media = UnauthenticatedPlayback(MediaData(id = "clip-1", title = "Clip"))

        viewModel.accept(ChromecastIntent.Initialize(media))
        shadowOf(Looper.getMainLooper()).idle()
        // the media is loaded exactly once, in the state between CastMedia and ShowControls
        assertEquals(1, states.values().count { it.loadMedia })
        assertEquals(ChromecastViewState(media, ChromecastControlsState.SHOW_CONTROLS, false), states.values().last())

        viewModel.accept(ChromecastIntent.Terminate(media))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChromecastControlsState.HIDE_CONTROLS, states.values().last().controlsState)
        assertEquals(media, states.values().last().playableMediaContent)
    }
}
