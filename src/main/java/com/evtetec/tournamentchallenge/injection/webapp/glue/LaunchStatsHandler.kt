/*
 * Runs as a web app view action whose execute step first writes the launch flag to preferences and
 * then dispatches LaunchStatsUpdated through the component's view cycle.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import android.content.SharedPreferences
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.webapp.core.view.WebAppViewAction
import javax.inject.Inject

/**
 * Clears the first-app-launch flag in the performance stats preferences and
 * notifies the main activity's MVI cycle.
 */
class LaunchStatsHandler @Inject constructor(
    private val mainActivityMviSubcomponent: ArticleViewerComponent,
    private val performanceStatsSharedPreferences: SharedPreferences
) : WebAppViewAction {

    override fun execute() {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so code reading the same SharedPreferences after the dispatch already sees false.
        performanceStatsSharedPreferences.edit()
            .putBoolean(
                "launchStatsFirstAppLaunch",
                false
            )
            .apply()
        mainActivityMviSubcomponent.viewCycle.dispatchIntent(TournamentViewAction.LaunchStatsUpdated)
    }
}
