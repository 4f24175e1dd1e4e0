/*
 * Receives Firebase Cloud Messaging callbacks. The data map of each incoming message goes to the
 * injected NotificationReceiver, and each refreshed token goes to FcmBridge2.updateRegistrationId.
 * Both collaborators are lateinit fields that Dagger fills in onCreate, so onCreate must run
 * before either callback.
 */
package com.evtetec.notifications.fcm

import com.evtetec.log.LogRouter
import com.evtetec.notifications.FeatureFlags
import com.evtetec.notifications.NotificationReceiver
import com.evtetec.notifications.fcm.thirdparty.ThirdPartyMessageFilter
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

class FcmMessagingService : FirebaseMessagingService(), FeatureFlags {

    @Inject
    lateinit var messageNotificationTransformer: NotificationReceiver

    @Inject
    lateinit var fcmBridge: FcmBridge2

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogRouter.fourthChannel.log("onMessageReceived remoteMessage $remoteMessage")
        // A message is dropped when the feature toggle is off, or when any registered third-party
        // filter claims it. The filters are consulted only while the toggle is on.
        if (FeatureFlags.toggle.isEnabled && !ThirdPartyMessageFilter.isHandledByAny(this, remoteMessage)) {
            messageNotificationTransformer.handleReceived(remoteMessage.data)
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so that the lateinit fields are set before Firebase
        // can deliver any callback.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewToken(refreshedToken: String) {
        LogRouter.fourthChannel.log("Refreshed token: $refreshedToken")
        fcmBridge.updateRegistrationId(refreshedToken)
    }
}
