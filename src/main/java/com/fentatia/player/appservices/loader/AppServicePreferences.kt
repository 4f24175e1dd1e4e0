/*
 * Persists a config ETag string in private shared preferences, keeping development and production
 * values under separate keys. The preferences file is opened lazily on first use, and reads return
 * an empty string when nothing is stored.
 */
package com.fentatia.player.appservices.loader

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppServicePreferences @Inject constructor(application: Application) {

    private companion object {
        @Deprecated("") const val DEV_ETAG_KEY = "DEV_CONFIG_ETAG_KEY"
        @Deprecated("") const val PROD_ETAG_KEY = "PROD_CONFIG_ETAG_KEY"
        @Deprecated("") const val PREFS_NAME = "BtmpAppServices"
    }

    private val appServicePrefs by lazy {
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun storeConfigETag(isDevEnvironment: Boolean, eTag: String?) {
        appServicePrefs.edit {
            putString(getETagKey(isDevEnvironment), eTag)
        }
    }

    /**
     * Storing a null ETag removes the key, so this call then returns the empty default.
     */
    fun configETag(isDevEnvironment: Boolean) = appServicePrefs.getString(getETagKey(isDevEnvironment), "")!!

    private fun getETagKey(isDevEnvironment: Boolean) = if (isDevEnvironment) DEV_ETAG_KEY else PROD_ETAG_KEY
}
