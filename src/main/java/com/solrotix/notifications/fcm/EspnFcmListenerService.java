/*
 * Receives Firebase Cloud Messaging messages and hands each data payload to
 * EspnNotificationManager unless that manager classifies it as belonging to the separate messaging
 * integration it tests for.
 */
package com.solrotix.notifications.fcm;

import com.solrotix.notifications.EspnNotificationManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class EspnFcmListenerService extends FirebaseMessagingService {

    /**
     * Public and mutable: setting this false makes every incoming message be dropped.
     */
    public static boolean SHOW_NOTIFICATION = true;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (SHOW_NOTIFICATION && remoteMessage != null) {
            if (!EspnNotificationManager.isLocalyticsNotification(remoteMessage.getData())) {
                EspnNotificationManager.onMessageReceived(remoteMessage.getData());
            }
        }
    }

}
