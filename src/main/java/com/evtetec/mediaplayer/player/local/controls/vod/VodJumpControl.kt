/*
 * Extends the shared jump control so that showing it also reveals the forward jump button after
 * the base show runs.
 */
package com.evtetec.mediaplayer.player.local.controls.vod

import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.player.local.controls.shared.JumpControl

class VodJumpControl : JumpControl() {
    override fun show() {
        super.show()
        forwardJump.setVisible()
    }
}
