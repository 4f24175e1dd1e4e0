package com.evtetec.mvi.view.helper.app

import android.app.Application

/**
 * Holds utility methods that interact with resources
 */
class AssetHelper constructor(
    private val application: Application
) {

    /**
     * Reads the whole asset as text; use closes the reader even if reading fails.
     */
    fun resourceFile(fileName: String): String? {
        return application.assets?.open(fileName)?.bufferedReader()?.use {
            it.readText()
        }
    }

}
