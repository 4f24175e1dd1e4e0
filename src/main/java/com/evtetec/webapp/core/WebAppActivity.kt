package com.evtetec.webapp.core

import com.evtetec.mvi.MviActivity
import com.evtetec.mvi.relay.BackEvent

class WebAppActivity : MviActivity<Any>() {
    override fun onBackPressed() {
        // The back event is sent before the default handling, which may finish the activity.
        sendSystemEvent(BackEvent)
        super.onBackPressed()
    }
}
