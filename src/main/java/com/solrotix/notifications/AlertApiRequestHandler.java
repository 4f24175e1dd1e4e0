package com.solrotix.notifications;

import android.content.Context;

import com.solrotix.notifications.data.EspnNotification;

/**
 * Allows to provide details on what data should be sent to the server about a particular alert.
 */
public interface AlertApiRequestHandler {

    /**
     * Decides, per notification, whether the api callback for it is overridden.
     *
     * You will need to override makeApiCallbackForNotification if you return true from here.
     *
     * @param pContext valid context for whatever data you need.
     * @param pNotification All the data that resolves from the alert push.
     * @return true if the api callback for this notification is overridden.
     */
    boolean shouldOverrideApiCallbackForNotification(Context pContext, EspnNotification pNotification);

    /**
     * Builds the data to be sent back to the api for a notification.
     *
     * @param pContext Valid context
     * @param pNotification All the data that resolves from the alert push.
     * @return The data to be sent for this notification.
     */
    Object makeApiCallbackForNotification(Context pContext, EspnNotification pNotification);
}
