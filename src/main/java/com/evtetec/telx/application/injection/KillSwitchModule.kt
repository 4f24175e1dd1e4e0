/*
 * Builds a preferences store and reads the kill-switch flag from it as a Single, using the
 * TelxKillSwitch system property as the fallback value.
 */
package com.evtetec.telx.application.injection

import android.app.Application
import com.evtetec.helper.app.SharedPreferencesStore
import io.reactivex.Single

class KillSwitchModule {

    fun providePreferenceRepository(application: Application) =
            SharedPreferencesStore(application, "kill_telx_name")

    fun provideKillSwitch(preferenceRepository: SharedPreferencesStore): Single<Boolean> {
        return preferenceRepository.getBooleanSingle(
            "kill_telx_key",
            java.lang.Boolean.parseBoolean(System.getProperty("TelxKillSwitch", "false"))
        )
    }
}
