package com.evtetec.telx.watchsdk

import org.json.JSONObject

/**
 * What [WatchSdkReceiver] does: the comScore calls plus loading Nielsen page metadata.
 */
interface WatchSdkReceiverFunctions : ComScoreReceiverFunctions {
    fun loadMetaData(metaData: JSONObject)
}
