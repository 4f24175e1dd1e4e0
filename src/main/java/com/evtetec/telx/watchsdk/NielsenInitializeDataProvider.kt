/*
 * Nielsen initialization values; NielsenDelegate puts appId and sfCode into the AppSdk config.
 */
package com.evtetec.telx.watchsdk

data class NielsenInitializeDataProvider(
    val appId: String,
    val sfCode: String,
    val appName: String,
    val versionName: String
)
