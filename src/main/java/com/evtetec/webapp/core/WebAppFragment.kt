package com.evtetec.webapp.core

import android.content.res.Configuration
import com.evtetec.mvi.MviFragment
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.webapp.core.injection.WebAppCoreComponent

/**
 * Hosts one web app. Its arguments (web app, URL and tag, see WebAppFragmentFactory) are read by
 * WebAppArguments; the MVI cycle comes from the [WebAppCoreComponent] injected into it.
 */
class WebAppFragment : MviFragment<WebAppCoreComponent>() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Relayed after super has applied the change, as the other MVI fragments do.
        relaySystemEvent(ConfigurationChangedAction(newConfig))
    }
}
