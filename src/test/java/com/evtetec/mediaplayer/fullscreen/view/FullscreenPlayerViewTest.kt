package com.evtetec.mediaplayer.fullscreen.view

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.cast.CastMenuController
import com.evtetec.mediaplayer.cast.ChromecastMediaRouter
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.fullscreen.viewmodel.ContainerState
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState
import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import com.evtetec.mediaplayer.player.local.PlayerFragment
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.telx.Telx
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fullscreen player's view: its containers are added after the state is saved, and one player fills the frame. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FullscreenPlayerViewTest.App::class)
class FullscreenPlayerViewTest {

    /** The child fragments inject nothing here. */
    class App : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> { }
    }

    private fun view(activity: AppCompatActivity) = FullscreenPlayerView(
        activity.supportFragmentManager, PlayerControlResources(),
        CastMenuController(activity, ChromecastMediaRouter(activity.application), PlayerConfiguration("app")),
        Observable.never(), Observable.never(), ActivityHelper(activity),
        BuilderContextCourier(TelxDispatcher(Telx())) { "player" }, activity.savedStateRegistry, { throw it }
    )

    @Test
    fun aPlaylistRenderedAfterTheActivityStoppedIsAddedWithoutThrowing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().pause().stop().get()
        val view = view(activity)
        assertTrue(activity.supportFragmentManager.isStateSaved)

        view.render(FullscreenPlayerViewState(bottomContainer = ContainerState.BottomContainer(null, emptyList())), null)
    }

    @Test
    fun switchingToCastAndBackLeavesOnlyTheCurrentPlayerInTheFrame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val view = view(activity)
        val fragments = activity.supportFragmentManager
        val media = UnauthenticatedPlayback(MediaData("1", "", ""), MediaPlaybackData())
        fun render(tag: String) {
            view.render(FullscreenPlayerViewState(topContainer = ContainerState.TopContainer(media, tag)), null)
            fragments.executePendingTransactions()
        }

        render("TAG_LOCAL_PLAYER_FRAGMENT")
        render("TAG_CAST_FRAGMENT")
        assertEquals(listOf(ChromecastFragment::class.java), fragments.fragments.map { it.javaClass })
        render("TAG_LOCAL_PLAYER_FRAGMENT")
        assertEquals(listOf(PlayerFragment::class.java), fragments.fragments.map { it.javaClass })
    }
}
