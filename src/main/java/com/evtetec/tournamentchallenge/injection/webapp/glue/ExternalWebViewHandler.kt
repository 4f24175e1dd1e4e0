/*
 * Bridges a web app's request to open a URL into the main activity's MVI cycle by turning each
 * call into an OpenModalUrl intent on the binder passed in at construction.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewHandler as WebAppExternalWebViewHandler
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState

class ExternalWebViewHandler(
    parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>
) : WebAppExternalWebViewHandler {

    private val mviCycle = parentMviCycle as MviViewBinder<TournamentViewAction, MainActivityViewState>

    /**
     * The URL goes into the intent unchanged.
     */
    override fun openUrl(url: String) {
        mviCycle.dispatchIntent(TournamentViewAction.OpenModalUrl(url))
    }
}
