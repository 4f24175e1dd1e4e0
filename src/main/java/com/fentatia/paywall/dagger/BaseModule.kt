package com.fentatia.paywall.dagger

import android.app.Activity
import com.calvetra.config.strings.StringKeyOverrideStrings
import com.jalnovo.sdk.Session
import dagger.Module
import dagger.Provides

/**
 * Holds the Activity and the Session of a paywall graph; the providers are unscoped.
 */
@Module
abstract class BaseModule(protected val activity: Activity, protected val bamSdkSession: Session) {

    @Provides
    fun getStringKeyOverrideStrings(): StringKeyOverrideStrings {
        //TODO Remove hardcoded language
        return StringKeyOverrideStrings(activity, activity.resources, "en")
    }
}
