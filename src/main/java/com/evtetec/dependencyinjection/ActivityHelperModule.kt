/*
 * Builds activity-bound helpers from the injected Activity. None of the providers is scoped, so
 * Dagger builds a new instance on each injection. The dialog helper also needs an ActivityHelper
 * and StringResources, and this module binds neither.
 */
package com.evtetec.dependencyinjection

import android.app.Activity
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.app.PlayServicesHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.helper.app.ThemedDrawableHelper
import dagger.Module
import dagger.Provides

@Module
class ActivityHelperModule {

    @Provides
    fun provideDialogHelper(activity: Activity,
                            activityHelper: ActivityHelper,
                            stringHelper: StringResources): DialogHelper {
        // StringResources is bound in ApplicationHelperModule; ActivityHelper must come from
        // another module.
        return DialogHelper(activity, activityHelper, stringHelper)
    }

    @Provides
    fun provideAppInfoHelper(activity: Activity): PlayServicesHelper {
        return PlayServicesHelper(activity)
    }

    @Provides
    fun provideAppSettingsHelper(activity: Activity): ThemedColorHelper {
        return ThemedColorHelper(activity)
    }

    @Provides
    fun provideAppResourcesHelper(activity: Activity): ThemedDrawableHelper {
        return ThemedDrawableHelper(activity)
    }

}
