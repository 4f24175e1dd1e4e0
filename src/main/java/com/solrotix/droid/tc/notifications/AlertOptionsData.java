/*
 * Plain holder pairing an alert category name with its NotificationPreference; both fields stay
 * null until they are set.
 */
package com.solrotix.droid.tc.notifications;

import com.solrotix.notifications.data.NotificationPreference;

/**
 * Structure holding an alert category and its notification preference
 */
public class AlertOptionsData {

	public NotificationPreference getNotificationPreference() {
		return mNotificationPreference;
	}

	/**
	 * Sets the value that getNotificationPreference returns.
	 */
	public void setAlertsOptionList(NotificationPreference alertsOptionList) {
		mNotificationPreference = alertsOptionList;
	}

	public String getCategory() {
		return mCategory;
	}

	public void setCategory(String category) {
		mCategory = category;
	}

	private String mCategory;


	private NotificationPreference mNotificationPreference;

}
