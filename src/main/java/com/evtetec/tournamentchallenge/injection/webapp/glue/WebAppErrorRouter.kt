/*
 * Serves as both the web app's error listener and the error view's navigator, so retries,
 * dismissals and error reports from either side reach the view cycle as RetryRequested,
 * ErrorDismissed and Error intents.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.brand.errorview.router.ErrorViewNavigator
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.core.viewmodel.WebAppErrorListener
import javax.inject.Inject

class WebAppErrorRouter @Inject constructor(
    private val mainActivityMviSubcomponent: ArticleViewerComponent
) : WebAppErrorListener,
    ErrorViewNavigator {

    override fun onRetryRequested() {
        mainActivityMviSubcomponent.viewCycle.dispatchIntent(TournamentViewAction.RetryRequested)
    }

    override fun onErrorDismissed() {
        mainActivityMviSubcomponent.viewCycle.dispatchIntent(TournamentViewAction.ErrorDismissed)
    }

    /**
     * A null message is passed on as it is, together with the reload reason.
     */
    override fun reportError(errorMessage: String?, reason: WebAppReloadReason) {
        mainActivityMviSubcomponent.viewCycle.dispatchIntent(TournamentViewAction.Error(errorMessage, reason))
    }
}
