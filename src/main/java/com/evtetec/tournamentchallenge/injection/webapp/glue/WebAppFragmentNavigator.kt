/*
 * Implements the web app's fragment tag store by dispatching intents rather than keeping tags: add
 * sends HideFragment and remove sends RemoveFragment, each with the same tag, to the main
 * activity's view cycle.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.webapp.core.FragmentTagStore
import javax.inject.Inject

class WebAppFragmentNavigator @Inject constructor(
    private val mainActivityMviSubcomponent: ArticleViewerComponent
) : FragmentTagStore {

    override fun add(fragmentTag: String) {
        mainActivityMviSubcomponent.viewCycle.dispatchIntent(TournamentViewAction.HideFragment(fragmentTag))
    }

    override fun remove(fragmentTag: String) {
        mainActivityMviSubcomponent.viewCycle.dispatchIntent(TournamentViewAction.RemoveFragment(fragmentTag))
    }
}
