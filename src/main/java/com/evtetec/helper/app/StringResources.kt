/*
 * Thin wrapper that reads strings, formatted strings and string arrays from the given context's
 * resources.
 */
package com.evtetec.helper.app

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

class StringResources(private val application: Context) {

    /**
     * Get the string at `stringId` from the application's resources
     */
    fun getString2(@StringRes stringId: Int): String {
        return application.getString(stringId)
    }

    fun getFormattedString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        // The vararg is spread into Context.getString, which formats it with the resource's format
        // specifiers.
        return application.getString(stringId, *formatArgs)
    }

    /**
     * Returns the array as stored in the resource; no strings are formatted.
     */
    fun getStringArray2(@ArrayRes arrayId: Int): Array<String> {
        return application.resources.getStringArray(arrayId)
    }
}
