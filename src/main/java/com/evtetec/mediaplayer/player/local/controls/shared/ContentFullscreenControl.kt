/*
 * Makes the fullscreen control's show reveal only its fullscreenIcon. Construction is passed
 * through to FullscreenControl, with the computation scheduler used unless another is supplied.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import com.evtetec.extensions.show
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.StringResources
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler parameter lets callers pass a different scheduler in place of
 * Schedulers.computation().
 */
internal class ContentFullscreenControl(
    stringHelper: StringResources,
    activityHelper: ActivityHelper,
    computationScheduler: Scheduler = Schedulers.computation()
) : FullscreenControl(stringHelper, activityHelper, computationScheduler) {

    /**
     * Replaces the parent's show and reveals just the icon.
     */
    override fun show() {
        fullscreenIcon.show()
    }
}
