/*
 * Forwards each system back press into the MVI event stream as a BackEvent before the default back
 * handling runs.
 */
package com.evtetec.commerce.container

import com.evtetec.commerce.container.injection.DependenciesSubcomponent
import com.evtetec.mvi.MviActivity
import com.evtetec.mvi.relay.BackEvent

class CommerceContainerActivity : MviActivity<DependenciesSubcomponent>() {

    override fun onBackPressed() {
        sendSystemEvent(BackEvent)
        super.onBackPressed()
    }
}
