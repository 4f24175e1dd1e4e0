/*
 * Hands the paywall library one PaywallManager and one translation manager, created per instance.
 * It also takes memory callbacks, of which only low memory acts, by logging a verbose message.
 */
package com.solrotix.droid.tc.paywall

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.solrotix.billing.utils.PaywallConfigManagerProvider
import com.solrotix.billing.utils.PaywallManager
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.utilities.LogHelper

class PaywallConfigManagerProviderImpl : PaywallConfigManagerProvider, ComponentCallbacks2 {
    private val TAG = PaywallConfigManagerProviderImpl::class.java.simpleName

    override val paywallManager: PaywallManager = PaywallManager()
    /**
     * Creating this reads the translations file right away, in the translation manager's init
     * block.
     */
    override val translationManager: PaywallTranslationManager = PaywallTranslationManagerImpl()



    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onLowMemory() {
        LogHelper.v(TAG, "Running Low on Memory")
    }
}
