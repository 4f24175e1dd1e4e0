/*
 * Resolves plain, formatted, plural and array string resources through the Application's context
 * and resources, so callers need no Activity.
 */
package com.evtetec.mvi.view.helper.app

import android.app.Application

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class StringHelper(private val application: Application) {
    fun retrieve(@StringRes stringId: Int): String {
        return application.getString(stringId)
    }

    fun retrieve(@StringRes stringId: Int, vararg formatArgs: Any): String {
        return application.getString(stringId, *formatArgs)
    }

    /**
     * quantity only picks the plural form and fills no placeholder unless it is also passed in
     * formatArgs, e.g. quantity 3 together with formatArgs 3 for a "%d items" text.
     */
    fun retrievePlurals(@PluralsRes pluralsId: Int, quantity: Int, vararg formatArgs: Any): String {
        return application.resources.getQuantityString(pluralsId, quantity, *formatArgs)
    }

    fun retrieveArray(@ArrayRes arrayId: Int): Array<String> {
        return application.resources.getStringArray(arrayId)
    }
}
