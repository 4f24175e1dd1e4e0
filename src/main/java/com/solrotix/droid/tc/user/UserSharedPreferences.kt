/*
 * Stores first-run and onboarding flags in a private SharedPreferences file, reached through one
 * instance held in the companion. initialize creates that instance once and sets IS_QA on every
 * call. getInstance with no argument returns null until that happens. Writes use apply, so they go
 * to disk asynchronously but are visible to later reads.
 */
package com.solrotix.droid.tc.user

import android.content.Context
import android.content.SharedPreferences
import com.solrotix.droid.tc.TournamentChallengeApplication

const val SHARED_PREFS_NAME = ""

const val USER_SHARED_PREFS = ".USER_PREF"

const val PREF_IS_FIRST_RUN = ".IS_FIRST_RUN"

const val PREF_LAST_LOGIN_CREDS = ".LOGIN_CREDENTIALS"

const val PREF_PASSED_ONBOARDING = ".PASSED_ONBOARDING"

open class UserSharedPreferences protected constructor(application: TournamentChallengeApplication) {

    protected val mContext: Context = application.applicationContext

    /**
     * Defaults to true until setFirstRun stores false.
     */
    val isFirstRun: Boolean
        get() = sharedPreferences.getBoolean(PREF_IS_FIRST_RUN, true)

    fun setFirstRun() {
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_RUN, false).apply()
    }

    fun didPassOnboarding(): Boolean {
        return sharedPreferences.getBoolean(PREF_PASSED_ONBOARDING, false)
    }

    fun setPassOnboarding(didPassOnboarding: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_PASSED_ONBOARDING, didPassOnboarding).apply()
    }

    /**
     * The file is looked up through the application context on each access.
     */
    protected val sharedPreferences: SharedPreferences
        get() = mContext.getSharedPreferences(USER_SHARED_PREFS, Context.MODE_PRIVATE)

    companion object {
        var IS_QA: Boolean = false
        const val BROADCAST_ONBOARDING_CLOSED_EVENT = "com.solrotix.framework.ONBOARDING_CLOSED_EVENT"

        private var instance: UserSharedPreferences? = null


        fun initialize(application: TournamentChallengeApplication, isQA: Boolean) {
            if (getInstance() == null)
                instance = UserSharedPreferences(application)

            IS_QA = isQA
        }

        fun getInstance(application: TournamentChallengeApplication): UserSharedPreferences? {
            // Lazy path that reuses the current IS_QA, so the flag stays unchanged.
            if (getInstance() == null)
                initialize(application, IS_QA)

            return getInstance()
        }

        fun getInstance(): UserSharedPreferences? {
            return instance
        }
    }
}
