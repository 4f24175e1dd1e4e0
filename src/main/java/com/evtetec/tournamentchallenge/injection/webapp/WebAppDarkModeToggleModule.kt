/*
 * Bundles the service subcomponent's preferences with the ActivityHelper into
 * WebAppDarkModeToggleDependencies. Only preferences is read from the subcomponent.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.darkmodetoggle.injection.WebAppDarkModeToggleDependencies
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent

class WebAppDarkModeToggleModule {

    fun provideDarkModeToggleInjection(
        subcomponent: TcServiceSubcomponent,
        activityHelper: ActivityHelper
    ): WebAppDarkModeToggleDependencies {
        return WebAppDarkModeToggleDependencies(
            subcomponent.preferences, activityHelper
        )
    }
}
