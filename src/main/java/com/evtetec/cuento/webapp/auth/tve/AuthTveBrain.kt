/*
 * Handles both TVE commands the same way. It asks the handler asynchronously whether the user is
 * logged in, then calls the handler's logged-in or logged-out hook. Errors are only logged, and
 * the subscription is handed to the brain's disposables.
 */
package com.evtetec.cuento.webapp.auth.tve

import com.evtetec.log.LogRouter
import com.evtetec.webapp.core.engine.brains.WebAppBrain

class AuthTveBrain(private val webAppAuthTveHandler: TveAuthHandler): WebAppBrain() {

    fun handleCommandTve() {
        val disposable = webAppAuthTveHandler.isLoggedIn()
            .subscribe(
                { if (it) webAppAuthTveHandler.onLoggedIn() else webAppAuthTveHandler.onLoggedOut() },
                { LogRouter.firstChannel.error("AuthTveBrain handleTveCommand error when checking if user is logged in, error: $it") },
            )
        disposable.addDisposable()
    }

    fun openLogin() = handleCommandTve()

    fun openAccountInfo() = handleCommandTve()
}
