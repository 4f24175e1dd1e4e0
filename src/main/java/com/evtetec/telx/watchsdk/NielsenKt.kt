/*
 * Helpers for NielsenDelegate: building AppSdk from the application context, and the check that
 * gates the debug config keys.
 */
package com.evtetec.telx.watchsdk

import android.app.Application
import com.nielsen.app.sdk.AppSdk
import org.json.JSONObject

fun createAppSdk(application: Application, jsonObject: JSONObject) = AppSdk(application.applicationContext, jsonObject, null)

fun isDebugBuild(): Boolean {
    return false
}
