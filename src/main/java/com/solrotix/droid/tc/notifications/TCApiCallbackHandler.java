/*
 * Tells the notification library to load each received notification's alert content through this
 * handler. The override check always returns true, and the callback fetches the content by the
 * notification's alert id, passed as a decimal string.
 */
package com.solrotix.droid.tc.notifications;

import android.content.Context;

import com.solrotix.notifications.AlertApiRequestHandler;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.data.EspnNotification;

/**
 * Loads the alert content for a received notification.
 */
public class TCApiCallbackHandler implements AlertApiRequestHandler {
    @Override
    public Object makeApiCallbackForNotification(Context context, EspnNotification notification) {
        return EspnNotificationManager.getAlertContentById(Long.toString(notification.getAlertId()));
    }

    @Override
    public boolean shouldOverrideApiCallbackForNotification(Context context, EspnNotification notification) {
        return true;
    }
}
