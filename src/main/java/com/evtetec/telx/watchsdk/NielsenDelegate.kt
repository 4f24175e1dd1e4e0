/*
 * Builds the Nielsen AppSdk once at construction from a JSON config holding the app id and sfcode.
 * Debug keys are added only when isDebugBuild returns true. Metadata is then forwarded to that
 * single instance.
 */
package com.evtetec.telx.watchsdk

import android.app.Application
import com.nielsen.app.sdk.AppSdk
import org.json.JSONObject

class NielsenDelegate(val application: Application, dataProvider: NielsenInitializeDataProvider) {

    private val appSdk: AppSdk

    init {
        val jsonObject = JSONObject()
        jsonObject.put("appid", dataProvider.appId)
        jsonObject.put("sfcode", dataProvider.sfCode)
        // Debug options are only added for debug builds
        if (isDebugBuild()) {
            jsonObject.put("nol_sdkDebug", "DEBUG")
            jsonObject.put("nol_devDebug", "DEBUG")
        }
        appSdk = createAppSdk(application, jsonObject)
    }

    /**
     * Every call goes to the AppSdk built in init; nothing is buffered or validated here.
     */
    fun loadMetadata(metaData: JSONObject) {
        appSdk.loadMetadata(metaData)
    }
}
