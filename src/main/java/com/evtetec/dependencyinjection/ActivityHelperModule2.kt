/*
 * Builds the menu and toolbar helpers for a toolbar-capable MVI activity, each call returning a
 * new helper bound to the given activity.
 */
package com.evtetec.dependencyinjection

import com.evtetec.mvi.MviToolbarActivity
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.mvi.view.helper.activity.MenuHelper

internal class ActivityHelperModule2 {
    fun createMenuHelper(activity: MviToolbarActivity<*>): MenuHelper {
        return MenuHelper(activity)
    }

    fun createToolbarHelper(activity: MviToolbarActivity<*>): ActivityToolbarHelper {
        return ActivityToolbarHelper(activity)
    }
}
