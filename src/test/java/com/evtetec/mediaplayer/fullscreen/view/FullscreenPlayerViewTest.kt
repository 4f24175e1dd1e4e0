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
import com.evtetec.telx.Telx
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fullscreen player's view: a container rendered once the activity has stopped is still added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullscreenPlayerViewTest {

    @Test
    fun aPlaylistRenderedAfterTheActivityStoppedIsAddedWithoutThrowing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().pause().stop().get()
        val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "player" }
        val view = FullscreenPlayerView(
            activity.supportFragmentManager, PlayerControlResources(),
            CastMenuController(activity, ChromecastMediaRouter(activity.application), PlayerConfiguration("app")),
            Observable.never(), Observable.never(), ActivityHelper(activity), courier, activity.savedStateRegistry, { throw it }
        )
        assertTrue(activity.supportFragmentManager.isStateSaved)

        view.render(FullscreenPlayerViewState(bottomContainer = ContainerState.BottomContainer(null, emptyList())), null)
    }
}
