/*
 * Resolves string, formatted string, plural and string-array resources through the Application, so
 * callers need no Activity context.
 */
package com.evtetec.helper.app

import android.app.Application

class StringHelper(
        private val application: Application
) {
    fun retrieve(stringId: Int): String = application.getString(stringId)

    fun retrieve(stringId: Int, vararg formatArgs: Any): String = application.getString(stringId, *formatArgs)

    /**
     * quantity only picks the plural form; any number shown must also be passed in formatArgs.
     */
    fun retrievePlurals(pluralsId: Int, quantity: Int, vararg formatArgs: Any): String =
            application.resources.getQuantityString(pluralsId, quantity, *formatArgs)

    fun retrieveArray(arrayId: Int): Array<String> = application.resources.getStringArray(arrayId)
}
