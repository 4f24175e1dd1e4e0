/*
 * Shows the fullscreen icon for ad playback only when the activity is in landscape, and hides it
 * in any other orientation. The choice is made once, when the ad player is bound. Because show()
 * is empty, later show calls leave that choice as it is.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.content.res.Configuration
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mediaplayer.player.local.controls.AdBindableControl

class AdFullscreenControl(stringHelper: StringResources, activityHelper: ActivityHelper) :
    FullscreenControl(stringHelper, activityHelper), AdBindableControl {
    override fun bindAdPlayer(disneyMediaAdPlayer: DisneyMediaAdPlayer, courier: BaseCourier) {
        when (activityHelper.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                fullscreenIcon.setVisible()
            }
            else -> fullscreenIcon.setGone()
        }
    }

    override fun show() {
    }
}
