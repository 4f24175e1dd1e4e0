/*
 * Reads a bundled asset file as text and closes the reader; returns null if the assets object is
 * null.
 */
package com.evtetec.helper.app

import android.app.Application

class AssetReader(private val application: Application) {

    fun readAssetText(fileName: String): String? {
        return application.assets?.open(fileName)?.bufferedReader()?.use { it.readText() }
    }
}
