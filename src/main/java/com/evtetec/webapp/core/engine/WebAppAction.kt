/*
 * Lists the requests the web-app engine can act on. Data classes carry an argument and objects are
 * singletons without one. Because the class is sealed, a when over an action can cover every case
 * without an else branch.
 */
package com.evtetec.webapp.core.engine

sealed class WebAppAction {
    data class LoadUrl(val url: String) : WebAppAction()
    data class PageLoadError(
            val errorMessage: String? = null,
            val reason: WebAppReloadReason
    ) : WebAppAction()

    data class PerformHapticFeedback(val pattern: Int) : WebAppAction()

    data class StartSystemBrowser(val url: String) : WebAppAction()

    data class ToggleSleepTimer(val sleepTimerEnabled: Boolean) : WebAppAction()

    object ClearCache : WebAppAction()
    object Close : WebAppAction()
    object GoBack : WebAppAction()
    object Refresh : WebAppAction()
    object Reset : WebAppAction()
    object Retry : WebAppAction()

    object Hide : WebAppAction()
    object Resume : WebAppAction()
    object Exit: WebAppAction()
    object Pause : WebAppAction()
}
