/*
 * Reduces each WebAppResult into a new WebAppViewState and then, if that state holds an engine,
 * sends the matching command to it. Four result kinds are handled by the if chain, and the when
 * names every remaining kind, so each result has an explicit branch. Engine commands are chosen
 * after the copy, so they see the updated state, such as the dark mode flag passed to navigation
 * and reloads. Results arriving while no engine is set change only the state.
 */
package com.evtetec.webapp.core.viewmodel

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mvi.MviReducer
import com.evtetec.webapp.core.engine.WebAppEngine
import com.evtetec.webapp.service.api.config.model.WebApp

class WebAppViewStateFactory(private val activityHelper: ActivityHelper, private val webApp: WebApp) : MviReducer<WebAppResult, WebAppViewState> {

    override fun reduce(currentViewState: WebAppViewState, result: WebAppResult): WebAppViewState {
        // Starts from the current state; branches that change nothing return that same instance.
        var newViewState = currentViewState

        if (result is WebAppResult.Initialize) {
            newViewState = newViewState.copy(
                webAppEngine = result.webAppEngine,
                viewInForeground = true
            )
        } else if (result is WebAppResult.Dismissed) {
            newViewState = newViewState.copy(
                showErrorDialog = false,
                loading = false,
                refresh = false
            )
        } else if (result is WebAppResult.PageLoadError) {
            // Computed from the state before this result. For an embedded app that is in the
            // foreground and loading, this turns the flag true, and the side-effect factory then
            // only hides the loading.
            newViewState = newViewState.copy(
                showErrorDialog = currentViewState.shouldShowErrorState()
            )
        } else if (result is WebAppResult.ConfigurationChanged) {
            // refresh stays true once set, until Dismissed clears it; embedded apps set it on
            // every configuration change.
            newViewState = newViewState.copy(
                isDarkModeEnabled = result.configuration.isDarkMode(),
                refresh = (newViewState.refresh || webApp.embedded)
            )
        } else when (result) {
            is WebAppResult.OpenStaleWebApp,
            is WebAppResult.NavigateStaleWebApp -> {
                newViewState = newViewState.copy(loading = true)
            }
            WebAppResult.KeptAlive, WebAppResult.WebAppClosed -> {
                newViewState = newViewState.copy(showErrorDialog = false)
            }
            WebAppResult.Idle,
            WebAppResult.Pause,
            is WebAppResult.OpenWebApp,
            is WebAppResult.NavigateWebApp,
            is WebAppResult.StartSystemBrowser,
            WebAppResult.Resume,
            WebAppResult.Start,
            WebAppResult.Exit,
            WebAppResult.RestartWebApp,
            is WebAppResult.PermissionRequestResult,
            WebAppResult.BackPressed -> {
                // NOOP
            }
            WebAppResult.Foregrounded -> {
                newViewState = newViewState.copy(
                    viewInForeground = true
                )
            }
            WebAppResult.Refresh -> {
                newViewState = newViewState.copy(
                    viewInForeground = false
                )
            }
            is WebAppResult.LoadUrl -> {
                newViewState = newViewState.copy(loading = true)
            }
            is WebAppResult.Loading -> {
                newViewState = newViewState.copy(loading = true)
            }
            is WebAppResult.ToggleSleepTimer -> {
                // keepScreenOn is the inverse of the timer flag, so sleepTimerEnabled true gives
                // false.
                newViewState = newViewState.copy(keepScreenOn = (result.sleepTimerEnabled.not()))
            }
            is WebAppResult.Initialize,
            WebAppResult.Dismissed,
            is WebAppResult.PageLoadError,
            is WebAppResult.ConfigurationChanged -> {
                // Handled above
            }
        }

        // Runs after the state update so commands read newViewState. For Initialize, the engine is
        // set just above and the result then maps to no command.
        newViewState.webAppEngine?.let { webAppEngine ->
            dispatchEngineCommand(webAppEngine, result, newViewState)
        }

        return newViewState
    }

    /**
     * Night mode set on the activity wins, then the app-wide default. Only when neither is YES or
     * NO does the Configuration's own isDarkModeEnabled extension decide.
     */
    private fun Configuration.isDarkMode() = when {
        activityHelper.nightMode == AppCompatDelegate.MODE_NIGHT_YES -> true
        activityHelper.nightMode == AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> isDarkModeEnabled()
    }

    /**
     * Each result maps to at most one engine call; the last branches list the results that need
     * none.
     */
    private fun dispatchEngineCommand(engine: WebAppEngine, result: WebAppResult, newViewState: WebAppViewState) {
        when {
            result == WebAppResult.Pause -> {
                engine.onForeground()
            }

            result is WebAppResult.ConfigurationChanged -> {
                engine.onConfigurationChanged(result.configuration)
            }

            // OpenWebApp always uses navigateTo, while NavigateWebApp goes through loadWebAppUrl,
            // which depends on the deep-link strategy.
            result is WebAppResult.OpenWebApp -> {
                engine.navigateTo(result.webAppUrl, newViewState.isDarkModeEnabled)
            }

            // Stale results have already set loading to true in reduce before the engine reloads
            // or loads the url.
            result is WebAppResult.OpenStaleWebApp -> {
                engine.reload(newViewState.isDarkModeEnabled)
            }

            result is WebAppResult.NavigateWebApp -> {
                loadWebAppUrl(engine, result.webAppUrl, newViewState.isDarkModeEnabled)
            }

            result is WebAppResult.NavigateStaleWebApp -> {
                engine.loadUrl(result.webAppUrl, newViewState.isDarkModeEnabled)
            }

            result == WebAppResult.Start -> {
                engine.coreCommands.sendWebAppDidBecomeActive()
            }

            result == WebAppResult.BackPressed -> {
                engine.coreCommands.sendApplicationDidEnterBackground()
            }

            result == WebAppResult.Foregrounded -> {
                reloadWebApp(engine)
            }

            result == WebAppResult.Refresh -> {
                engine.onStart()
            }

            result == WebAppResult.Loading -> {
                engine.reload(newViewState.isDarkModeEnabled)
            }

            result is WebAppResult.LoadUrl -> {
                engine.loadUrl(result.webAppUrl, newViewState.isDarkModeEnabled)
            }

            result is WebAppResult.Dismissed -> {
                engine.onReady()
            }

            result == WebAppResult.Exit -> {
                engine.startTimeout()
            }

            result == WebAppResult.RestartWebApp -> {
                engine.initialize()
            }

            result is WebAppResult.PermissionRequestResult -> {
                engine.handlePermissionRequest(result.permissionRequest)
            }
            
            result is WebAppResult.ToggleSleepTimer -> {
                // NOOP
            }
            
            result is WebAppResult.StartSystemBrowser ||
            result is WebAppResult.PageLoadError ||
            result == WebAppResult.KeptAlive ||
            result == WebAppResult.WebAppClosed ||
            result is WebAppResult.Initialize ||
            result == WebAppResult.Resume ||
            result == WebAppResult.Idle -> {
                // NOOP
            }
        }
    }

    /**
     * With the AppWrap strategy, the url is handed to the running web app as a core command
     * instead of being loaded into the page; any other value loads it directly.
     */
    private fun loadWebAppUrl(engine: WebAppEngine, webAppUrl: String, darkModeEnabled: Boolean) {
        if (webApp.deepLinkStrategy == "AppWrap") {
            engine.coreCommands.openWebApp(webAppUrl)
        } else {
            engine.loadUrl(webAppUrl, darkModeEnabled)
        }
    }

    /**
     * Called only for Foregrounded; the publish queue is reset before refreshBrain is called.
     */
    private fun reloadWebApp(engine: WebAppEngine) {
        engine.coreCommands.resetPublishQueue()
        engine.refreshBrain()
    }

    /**
     * An already shown dialog stays shown. Otherwise the flag needs the view in the foreground
     * plus either loading or no ready command. For example, embedded and in the foreground but not
     * loading, with sendsReadyCommand true, gives false.
     */
    private fun WebAppViewState.shouldShowErrorState(): Boolean {
        // Only show native error for embedded
        return webApp.embedded
            && (
            showErrorDialog
                || (
                viewInForeground && (loading || webApp.sendsReadyCommand.not())
                )
            )
    }
}
