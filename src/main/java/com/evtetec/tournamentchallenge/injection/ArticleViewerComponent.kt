/*
 * Abstract article viewer component fixed to TournamentViewAction inputs and
 * MainActivityViewState. ArticleViewerModule builds it through the nested Builder.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState

abstract class ArticleViewerComponent : MviModuleBase<TournamentViewAction, MainActivityViewState>() {

    interface Builder {
        fun build(): ArticleViewerComponent
    }
}
