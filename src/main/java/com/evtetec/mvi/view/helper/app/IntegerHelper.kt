/*
 * Reads integer resources by id through the given context's Resources.
 */
package com.evtetec.mvi.view.helper.app

import android.content.Context
import androidx.annotation.IntegerRes

class IntegerHelper(private val context: Context) {

    fun retrieve(@IntegerRes integerId: Int): Int {
        return context.resources.getInteger(integerId)
    }
}
