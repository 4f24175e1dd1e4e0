/*
 * Keeps one config ETag per environment in a private SharedPreferences file, opened lazily on
 * first use, so dev and prod downloads never overwrite each other's ETag.
 */
package com.fentatia.player.services.loader

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class AppServicePreferences @Inject constructor(application: Application) {

    private val appServicePrefs: SharedPreferences by lazy {
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private companion object {
        const val PREFS_NAME = "BtmpAppServices"
        const val DEV_ETAG_KEY = "DEV_CONFIG_ETAG_KEY"
        const val PROD_ETAG_KEY = "PROD_CONFIG_ETAG_KEY"
    }

    private fun getETagKey(isDevEnvironment: Boolean): String =
        if (isDevEnvironment) DEV_ETAG_KEY else PROD_ETAG_KEY

    /**
     * Returns an empty string when no ETag is stored for that environment.
     */
    fun configETag(isDevEnvironment: Boolean): String =
        appServicePrefs.getString(getETagKey(isDevEnvironment), "")!!

    fun storeConfigETag(isDevEnvironment: Boolean, eTag: String?) {
        // The inner apply is Kotlin's scope function and returns the editor, while the outer apply
        // is the asynchronous editor write; a null eTag removes the key.
        appServicePrefs.edit().apply {
            putString(getETagKey(isDevEnvironment), eTag)
        }.apply()
    }
}
