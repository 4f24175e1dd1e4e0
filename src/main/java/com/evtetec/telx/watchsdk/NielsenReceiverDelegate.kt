/*
 * Configures the Nielsen SDK once, when the delegate is constructed, by passing a JSON object of
 * provider values and fixed keys to createAppSdk. It then forwards metadata and foreground or
 * background signals to the stored AppSdk. Lifecycle calls hand the SDK the same Application used
 * at setup.
 */
package com.evtetec.telx.watchsdk

import android.app.Application

import com.nielsen.app.sdk.AppSdk

import org.json.JSONObject

private const val VALUE_ST_COMMA_C = "st,c"
private const val VALUE_LAUNCH = "launch"
private const val VALUE_L = "L"
private const val KEY_APP_ID = "appid"
private const val KEY_APP_NAME = "appName"
private const val KEY_APP_VERSION = "appVersion"
private const val KEY_SF_CODE = "sfcode"
private const val KEY_C3 = "c3"
private const val KEY_AT = "at"
private const val KEY_CR = "cr"
private const val KEY_NOL_SDK_DEBUG = "nol_sdkDebug"
private const val KEY_NOL_DEV_DEBUG = "nol_devDebug"
private const val VALUE_DEBUG = "DEBUG"

/**
 * NielsenReceiverFunctions implementation to configure and control Nielsen SDK
 */
internal class NielsenReceiverDelegate(
    private val application: Application,
    dataProvider: NielsenInitializeDataProvider
) : NielsenReceiverFunctions {
    /**
     * Set up eagerly in the constructor, so the provider values are read only once and later
     * changes to the provider never reach the SDK.
     */
    private val appSdk: AppSdk = createAppSdk(
        application,
        JSONObject().apply {
            put(KEY_APP_ID, dataProvider.appId)
            put(KEY_APP_NAME, dataProvider.appName)
            put(KEY_APP_VERSION, dataProvider.versionName)
            put(KEY_SF_CODE, dataProvider.sfCode)
            put(KEY_C3, VALUE_ST_COMMA_C)
            put(KEY_AT, VALUE_LAUNCH)
            put(KEY_CR, VALUE_L)

            // The two debug keys are added only when isDebugBuild() is true, so other builds send
            // just the base entries above.
            if (isDebugBuild()) {
                put(KEY_NOL_SDK_DEBUG, VALUE_DEBUG)
                put(KEY_NOL_DEV_DEBUG, VALUE_DEBUG)
            }
        }
    )

    override fun loadMetaData(metaData: JSONObject) {
        appSdk.loadMetadata(metaData)
    }

    override fun appInBackground() {
        appSdk.appInBackground(application)
    }

    override fun appInForeground() {
        appSdk.appInForeground(application)
    }

}
