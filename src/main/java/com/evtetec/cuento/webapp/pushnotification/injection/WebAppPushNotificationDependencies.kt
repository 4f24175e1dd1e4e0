/*
 * Holds the activity and permission helpers that PushNotificationModule unpacks to build the
 * brain.
 */
package com.evtetec.cuento.webapp.pushnotification.injection

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.PermissionRequestHelper

data class WebAppPushNotificationDependencies(
    val activityHelper: ActivityHelper,
    val permissionsHelper: PermissionRequestHelper
)
