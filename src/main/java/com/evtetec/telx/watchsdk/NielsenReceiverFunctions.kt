package com.evtetec.telx.watchsdk

import org.json.JSONObject

/**
 * Contract for configuring and controlling the Nielsen SDK.
 */
internal interface NielsenReceiverFunctions {
    /**
     * Load new metadata for video being played
     * @param metaData the metadata describing the new content being played
     */
    fun loadMetaData(metaData: JSONObject)

    /**
     * Inform app has come to foreground
     */
    fun appInForeground()

    /**
     * Inform app has go to the background
     */
    fun appInBackground()
}
