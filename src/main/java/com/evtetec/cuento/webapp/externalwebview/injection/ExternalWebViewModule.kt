/*
 * Wires the external web view feature. The host-supplied handler goes into the brain, and the same
 * brain is exposed again as a generic WebAppBrain. The brain is then paired with the core
 * component's engine to form the callback. The supports provider advertises openWebView with the
 * value 1 from a constant map.
 */
package com.evtetec.cuento.webapp.externalwebview.injection

import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewBrain
import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewCallback
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase

class ExternalWebViewModule {

    // ----------------------------------
    // BRAIN
    // ----------------------------------

    fun provideEngineBrain(externalWebViewBrain: ExternalWebViewBrain): WebAppBrain {
        return externalWebViewBrain
    }

    fun provideExternalWebViewBrain(dependencies: WebAppExternalWebViewDependencies): ExternalWebViewBrain {
        return ExternalWebViewBrain(dependencies.webAppExternalWebViewHandler)
    }

    // ----------------------------------
    // ENGINE CALLBACKS
    // ----------------------------------

    fun provideCallbacks(
        externalWebViewBrain: ExternalWebViewBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback {
        // The engine is passed as the callback's PayloadParser, so it parses the JSON of
        // openWebView payloads.
        return ExternalWebViewCallback(externalWebViewBrain, webAppSubcomponent.webAppEngine)
    }

    // ----------------------------------
    // ENGINE SUPPORTS
    // ----------------------------------

    fun provideSupports(): SupportsProvider {
        return ConstantSupportsProvider(
            supports = mapOf("openWebView" to 1)
        )
    }
}
