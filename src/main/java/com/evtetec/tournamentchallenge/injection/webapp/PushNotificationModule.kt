/*
 * Passes the activity helper and the permission request helper straight into
 * WebAppPushNotificationDependencies, building a new bundle on each injection.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.pushnotification.injection.WebAppPushNotificationDependencies
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.PermissionRequestHelper
import dagger.Module
import dagger.Provides

@Module
class PushNotificationModule {

    @Provides
    fun providePushNotificationHandler(
            activityHelper: ActivityHelper,
            permissionsHelper: PermissionRequestHelper
    ): WebAppPushNotificationDependencies {
        return WebAppPushNotificationDependencies(
                activityHelper = activityHelper,
                permissionsHelper = permissionsHelper
        )
    }
}
