package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.View
import com.evtetec.mediaplayer.player.local.controls.BindableControl

/**
 * A control that provides an android [View]
 */
interface ViewControl : BindableControl {
    /**
     * The android View this control provides to its container.
     */
    val containerView: View
}
