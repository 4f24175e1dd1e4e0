/*
 * Fullscreen control whose show() always makes the icon visible. It passes a scheduler to the base
 * class, which defaults to RxJava's computation scheduler and can be replaced by the caller.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import com.evtetec.extensions.setVisible
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.StringResources
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ScheduledFullscreenControl(
    stringHelper: StringResources,
    activityHelper: ActivityHelper,
    computationScheduler: Scheduler = Schedulers.computation()
) : FullscreenControl(stringHelper, activityHelper, computationScheduler) {

    override fun show() {
        fullscreenIcon.setVisible()
    }
}
