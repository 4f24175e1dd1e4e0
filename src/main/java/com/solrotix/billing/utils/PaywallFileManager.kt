/*
 * Reads and writes named JSON files through a BaseFileManager rooted at the app's internal files
 * directory, adding a ".json" extension to names that need one. One shared instance is built by
 * the first getInstance call, and its inner manager exists only if that call passed a non-null
 * Context; otherwise reads return null and writes do nothing.
 */
package com.solrotix.billing.utils

import android.content.Context

private val FILE_EXTENSION_JSON = ".json"
private val FILE_SEPARATOR = "/"

class PaywallFileManager{

    /**
     * Stays null when the first Context was null, and later getInstance calls never set it.
     */
    private var sessionFileManager: BaseFileManager? = null

    private fun getRootDirectory(context: Context): String {
        return context.filesDir.absolutePath
    }


    private fun initFileManagers(context: Context?) {
        if (context != null) {
            sessionFileManager = BaseFileManager(getRootDirectory(context))
        }

    }

    // Appends the JSON extension unless the name already has it or refers to a schema
    private fun getLocalizedDirectory(assetName: String): String {
        // For example "dtc" becomes "dtc.json", while "dtc.json" and "paywall_schema" pass through
        // unchanged.
        if (assetName.endsWith(FILE_EXTENSION_JSON) || assetName.contains("schema")) {
            return assetName
        } else {
            return assetName + FILE_EXTENSION_JSON
        }
    }


    fun getStringFromFile(context: Context?, fileName: String): String? {
        // The public read always passes true for the asset fallback flag.
        return getStringFromFile(context, fileName, true)
    }

    private fun getStringFromFile(context: Context?, fileName: String, useFallBackFromAssets: Boolean): String? {
        return if (sessionFileManager != null) {
            sessionFileManager!!.getStringFromFile(
                context,
                getLocalizedDirectory(fileName),
                useFallBackFromAssets
            )
        } else null
    }

    fun stringToFile(data: String, fileName: String) {
        if (sessionFileManager != null) {
            sessionFileManager!!.stringToFile(data, getLocalizedDirectory(fileName))
        }
    }

    companion object {
        private var paywallFileManager: PaywallFileManager? = null

        @Synchronized
        fun getInstance(context: Context?): PaywallFileManager {
            if (paywallFileManager == null) {
                paywallFileManager = PaywallFileManager()
                paywallFileManager?.initFileManagers(context)

            }
            return paywallFileManager as PaywallFileManager
        }
    }
}
