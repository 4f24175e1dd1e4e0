/*
 * Turns on every alert option known to AlertsManager by sending one turnAlertOn request per
 * option, and tells a listener once all of them have answered. enableAllAlerts adds the number of
 * requests to a counter, each success or failure callback subtracts one, and the listener fires
 * when the counter drops to zero.
 */
package com.solrotix.droid.tc.notifications;

import android.content.Context;
import android.util.Log;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.notifications.AlertsApiResponseHandler;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.data.AlertsApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * This class helps us turn on all alerts and notifies a listener once every request has finished.
 */
public class AlertsEnablerDisabler {

	private static final String	TAG	= AlertsEnablerDisabler.class.getSimpleName();

	/**
	 * Holds the number of requests still awaiting a response; it is added to rather than reset, so
	 * a second call before completion extends the same count.
	 */
	private int mNumAsyncWaiting=0;

	public interface OnAlertsEnablerComplete {
		public void onAlertsChangeComplete();
	}

	AlertsApiResponsehandler mAlertsApiResponsehandler;

	private OnAlertsEnablerComplete mOnAlertsEnablerComplete;

	public AlertsEnablerDisabler(OnAlertsEnablerComplete alertsEnablerDisabler) {
		mOnAlertsEnablerComplete = alertsEnablerDisabler;
		mAlertsApiResponsehandler = new AlertsApiResponsehandler();
	}




	public void enableAllAlerts() {
		AlertsManager alertsManager = AlertsManager.getInstance();
		List<AlertOptionsData> list = alertsManager.getAllAlertOptions();
		mNumAsyncWaiting+=list.size();
		// With no alert options the counter stays at zero and the listener fires at once, before
		// this method returns.
		if (mNumAsyncWaiting <= 0) {
			fireComplete();
		}
		for (AlertOptionsData data : list) {
			String recipient = alertsManager.getRecipientId(data,null);
			// Each request carries a one-element recipient list built from that option's recipient
			// id.
			List<String> recipients = new ArrayList<String>(1);
			recipients.add(recipient);
			EspnNotificationManager.turnAlertOn(TournamentChallengeApplication.getSingleton(),mAlertsApiResponsehandler,recipients);
		}
	}
	


	private class AlertsApiResponsehandler implements AlertsApiResponseHandler<AlertsApiResponse> {


		@Override
		public void onFailedRequest(Context context, String error) {
			Log.e(TAG,"Failed changing alert");
			decrementCheckComplete();
		}

		@Override
		public void onAlertsApiResponse(Context context, AlertsApiResponse response) {
			Log.d(TAG,"Succes changing alert");
			decrementCheckComplete();
		}

	}



	
	private void fireComplete() {
		if (mOnAlertsEnablerComplete != null) {
			mOnAlertsEnablerComplete.onAlertsChangeComplete();
		}
	}

	/**
	 * Example: three options set the counter to 3; the first two responses bring it to 2 and then
	 * 1, and the third brings it to 0 and fires the listener.
	 */
	private void decrementCheckComplete() {
		mNumAsyncWaiting -= 1;
		if (mNumAsyncWaiting <= 0) {
			fireComplete();
		}
	}

}
