package com.evtetec.mediaplayer.fullscreen.router

import android.app.Application
import android.os.Looper
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent
import com.evtetec.mediaplayer.fullscreen.viewmodel.ContainerState
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateReducer
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenSideEffectFactory
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistEffect
import com.evtetec.mvi.viewmodel.LoggingBreadcrumber
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.telx.Telx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistSideEffectRouterTest {

    @Test
    fun aVideoSelectedInThePlaylistStartsInTheFullscreenPlayer() {
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "fullscreen" }
        val fullscreenViewModel = FullscreenPlayerViewModel(
            FullscreenPlayerResultFactory(ChromecastService(RuntimeEnvironment.getApplication()), courier),
            FullscreenPlayerViewStateReducer(), FullscreenSideEffectFactory(), { throw it }, LoggingBreadcrumber(10))
        val component = object : FullscreenPlayerComponent() {
            override val viewModel = fullscreenViewModel
            override val viewCycle get() = throw UnsupportedOperationException()
            override val relay get() = throw UnsupportedOperationException()
        }
        val states = fullscreenViewModel.states().map { it.first }.test()
        val media = UnauthenticatedPlayback(MediaData(id = "clip-2", title = "Next clip"))

        PlaylistSideEffectRouter(component, courier).consume(MediaPlaylistEffect.VideoSelectedEffect(media))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ContainerState.TopContainer(media, "TAG_LOCAL_PLAYER_FRAGMENT"), states.values().last().topContainer)
    }
}
