package com.solrotix.droid.tc.notifications;

import android.content.Context;

import com.solrotix.notifications.AlertApiRequestHandler;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.data.EspnNotification;

/**
 * Used by sdk to handle data returned from api server
 * in content URL to send back to in push notification data.
 * For our push notifications, we always want to omit ourselves
 *   from api callback and use data as sent to us
 */
public class AlertApiCallbackHandler implements AlertApiRequestHandler {

	@Override
	public Object makeApiCallbackForNotification(Context context, EspnNotification notification) {
		if (notification.getNotificationId() > 0)
			return EspnNotificationManager.getAlertContentById(String.valueOf(notification.getNotificationId()));
		else return null;
	}

	@Override
	public boolean shouldOverrideApiCallbackForNotification(Context context, EspnNotification notif) {
		// we always want to omit this api callback
		return true;
	}

}
