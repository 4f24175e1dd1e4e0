/*
 * MVI activity that sends each back press as a BackEvent before the default back handling runs.
 */
package com.evtetec.webapp.core

import com.evtetec.mvi.MviActivity
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mvi.relay.BackEvent

class WebAppActivity : MviActivity<MviModuleBase<*, *>>() {
    override fun onBackPressed() {
        sendSystemEvent(BackEvent)
        super.onBackPressed()
    }
}
