/*
 * Creates the WebAppView for a fragment component, passing the component's web app key and web app
 * along with the activity, color and saved-state helpers.
 */
package com.evtetec.webapp.core.injection

import androidx.savedstate.SavedStateRegistry
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.webapp.core.view.WebAppView

class WebAppViewModule {

    /**
     * Adapts exceptionHandler to a single argument, tagging each throwable with WebAppView's class
     * name before forwarding it.
     */
    fun createWebAppView(
        subcomponent: WebAppComponent,
        activityHelper: ActivityHelper,
        themedColorHelper: ThemedColorHelper,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit
    ) = WebAppView(
            subcomponent.webAppKey,
            activityHelper = activityHelper,
            themedColorHelper = themedColorHelper,
            webApp = subcomponent.webApp,
            savedStateRegistry = savedStateRegistry,
            exceptionHandler = { throwable ->
                exceptionHandler(
                    WebAppView::class.java.name,
                    throwable
                )
            })
}
