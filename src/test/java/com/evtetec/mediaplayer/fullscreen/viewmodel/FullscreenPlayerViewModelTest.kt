package com.evtetec.mediaplayer.fullscreen.viewmodel

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mvi.viewmodel.LoggingBreadcrumber
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.telx.Telx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullscreenPlayerViewModelTest {

    @Test
    fun startPlaybackWithoutCastSessionOpensTheLocalPlayerAndOrientationRequestsComeAndGo() {
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "fullscreen" }
        val viewModel = FullscreenPlayerViewModel(
            FullscreenPlayerResultFactory(ChromecastService(RuntimeEnvironment.getApplication()), courier),
            FullscreenPlayerViewStateReducer(), FullscreenSideEffectFactory(), { throw it }, LoggingBreadcrumber(10))
        val states = viewModel.states().map { it.first }.test()
        val media = UnauthenticatedPlayback(MediaData(id = "clip-1", title = "Clip"))

        viewModel.accept(FullscreenViewState.StartPlayback(media))
        viewModel.accept(FullscreenViewState.RequestedOrientation(orientation = 1, isActivityDestroyed = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ContainerState.TopContainer(media, "TAG_LOCAL_PLAYER_FRAGMENT"), states.values().last().topContainer)
        assertEquals(1, states.values().last().requestedOrientation)

        viewModel.accept(FullscreenViewState.RequestedOrientation(orientation = 0, isActivityDestroyed = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(states.values().last().requestedOrientation)
        assertEquals("TAG_LOCAL_PLAYER_FRAGMENT", states.values().last().topContainer?.fragmentTag)
    }

    @Test
    fun localPlaybackAfterCastStartsTheVideoOnTheLocalPlayer() {
        val casting = FullscreenPlayerViewState(ContainerState.TopContainer(UnauthenticatedPlayback(MediaData(id = "clip-1", title = "Clip")), "TAG_CAST_FRAGMENT"))
        val next = UnauthenticatedPlayback(MediaData(id = "clip-2", title = "Next"))
        val result = FullscreenPlayerResult.InitializeLocalPlayback(next)
        val effect = FullscreenSideEffectFactory().produce(result, casting, FullscreenPlayerViewStateReducer().reduce(casting, result))
        assertEquals(FullscreenSideEffect.StartVideo(next, "TAG_LOCAL_PLAYER_FRAGMENT"), effect)
    }
}
