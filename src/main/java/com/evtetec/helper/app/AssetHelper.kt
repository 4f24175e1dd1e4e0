/*
 * Reads a whole asset file into a string, closing the reader afterwards; a missing asset throws
 * IOException.
 */
package com.evtetec.helper.app

import android.app.Application

import java.io.IOException

class AssetHelper(private val application: Application) {

    @Throws(IOException::class)
    fun resourceFile(fileName: String) = application.assets?.open(fileName)?.bufferedReader()?.use { it.readText() }
}
