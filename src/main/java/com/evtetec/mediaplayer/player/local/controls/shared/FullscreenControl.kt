/*
 * Abstract base for the fullscreen icon control. attachTo finds the icon and configures it with an
 * icon-font URI built from the fullscreen string resource. bindPlayer listens to the orientation
 * sensor and, after the device is physically turned, sets the activity orientation back to
 * SCREEN_ORIENTATION_UNSPECIFIED. The delay for that change runs on computationScheduler, which a
 * caller can replace through the constructor. dispose stops the listener subscription.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.content.pm.ActivityInfo
import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.MediaPlayerStrings
import com.evtetec.mediaplayer.fullscreen.SensorOrientationEventListener
import com.evtetec.mediaplayer.player.DefaultPlayerView
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.ui.widgets.iconfont.EspnIconView
import com.evtetec.ui.widgets.iconfont.buildIconFontUri
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class FullscreenControl(
        val stringHelper: StringResources,
        val activityHelper: ActivityHelper,
        val computationScheduler: Scheduler = Schedulers.computation()
) : BindableControl, DefaultPlayerView {

    /**
     * Public lateinit, assigned in attachTo; hide throws if it is called before attachTo.
     */
    lateinit var fullscreenIcon: EspnIconView
    private val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        fullscreenIcon = requireNotNull(parentView.findViewById<EspnIconView>(MediaPlayerIds.fullscreenIcon))
        // The icon's glyph comes from the string resource, so changing that string changes the
        // icon shown.
        fullscreenIcon.configure(buildIconFontUri(stringHelper.getString2(MediaPlayerStrings.fullscreen)))
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // Once the device is physically rotated while an orientation is forced, release it again.
        SensorOrientationEventListener(activityHelper.context)
                .orientationChanges()
                .skip(1)
                .filter { activityHelper.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
                .take(1)
                .delay(200L, TimeUnit.MILLISECONDS, computationScheduler)
                .subscribe({ activityHelper.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED },
                        { courier.submit(DetailsProblemEvent(it)) })
                .addTo(disposables)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun hide() {
        fullscreenIcon.setGone()
    }
}
