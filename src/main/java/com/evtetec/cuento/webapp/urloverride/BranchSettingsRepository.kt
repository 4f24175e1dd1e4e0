/*
 * Stores an override URL in SharedPreferences only when the caller passes isDebugBuild = true;
 * otherwise reads return null and writes are skipped.
 */
package com.evtetec.cuento.webapp.urloverride

import android.content.SharedPreferences

internal open class BranchSettingsRepository(open val settingsSharedPreferences: SharedPreferences) {

    open fun getBranchUrl(isDebugBuild: Boolean = false): String? {
        return if (isDebugBuild) {
            settingsSharedPreferences.getString(BRANCH_URL_KEY, null)
        } else {
            null
        }
    }

    open fun saveBranchUrl(branchUrl: String?, isDebugBuild: Boolean = false) {
        if (!isDebugBuild) {
            return
        }

        // apply() writes asynchronously; a null branchUrl removes the key, per the
        // SharedPreferences editor contract.
        settingsSharedPreferences
            .edit()
            .putString(BRANCH_URL_KEY, branchUrl)
            .apply()
    }

    companion object {
        private const val BRANCH_URL_KEY = "branchUrl"
    }
}
