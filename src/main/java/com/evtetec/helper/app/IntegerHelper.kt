/*
 * Reads integer values and typed arrays from the given Context's resources.
 */
package com.evtetec.helper.app

import android.content.Context
import android.content.res.TypedArray

import androidx.annotation.ArrayRes

/**
 * Retrieves integer values that are defined by resources.
 */
class IntegerHelper(private val context: Context) {
    fun retrieve(integerId: Int): Int {
        return context.resources.getInteger(integerId)
    }

    /**
     * The caller owns the returned TypedArray and should recycle it after reading.
     */
    fun retrieveArray(@ArrayRes arrayId: Int): TypedArray {
        return context.resources.obtainTypedArray(arrayId)
    }
}
