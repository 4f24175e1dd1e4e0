/*
 * Handles the alert server work for the four actions (register token, enable alerts, disable
 * alerts, merge profiles), queued through enqueueWork under one fixed job id. onHandleWork reads
 * the stored init data and options from SharedData, builds each request's URL and post data with
 * NetUtil, and sends it with makeApiNetRequestSync. The handlers turn outcomes into
 * REGISTRATION_COMPLETE, ALERTS_ENABLED or ALERTS_DISABLED broadcasts and into calls on
 * EspnNotificationManager. The private helpers build the bundles for those broadcasts. Register
 * and merge both report through handleAlertRegisterResponse and onErrorResponse, and disable and
 * merge write changed swids back to SharedData.
 */
package com.solrotix.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.EspnJobIntentService;

import com.solrotix.notifications.data.AlertsApiInitData;
import com.solrotix.notifications.data.AlertsApiResponse;
import com.solrotix.notifications.data.AlertsApiResponseV2;
import com.solrotix.notifications.data.NotificationManagerOptions;
import com.solrotix.notifications.data.SharedData;
import com.solrotix.notifications.utilities.BroadcastUtil;
import com.solrotix.notifications.utilities.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class NotificationManagerJobIntentService extends EspnJobIntentService {
	private static final String TAG = "NotificationManagerJobIntentService";

	/**
	 * Extras read only for the disable action; a missing extra counts as false.
	 */
	public static final String EXTRA_FORCE_MANNING = "force_manning";
	public static final String EXTRA_HARD_OFF = "hard_off";
	public static final String EXTRA_DISABLE_OLD_SWID = "disable_old_swid";
	public static final String EXTRA_CLEAR_SWID = "clear_swid";

	public static final String ACTION_REGISTER = "com.solrotix.notifications.action.REGISTER";
	public static final String ACTION_ENABLE_ALERTS = "com.solrotix.notifications.action.ENABLE";
	public static final String ACTION_DISABLE_ALERTS = "com.solrotix.notifications.action.DISABLE";
	public static final String ACTION_MERGE_SWID = "com.solrotix.notifications.action.MERGE_MERGE_PROFILES";
	/**
	 * Job id passed by enqueueWork below with every queued intent.
	 */
	public static final int NOTIFICATION_MANAGER_JOB_ID = 1000;

	/**
	 * Convenience method for enqueuing work in to this service.
	 */
	public static void enqueueWork(Context context, Intent work) {
		// Callers pass an intent whose action is one of the ACTION_ constants; other actions are
		// logged and dropped.
		enqueueWork(context, NotificationManagerJobIntentService.class, NOTIFICATION_MANAGER_JOB_ID, work);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		String action = intent.getAction();

		AlertsApiInitData initData = SharedData.getInstance().getInitData(this);
		NotificationManagerOptions options = SharedData.getInstance().getOptions();

		// Missing init data, a null swid or missing options ends the work for every action; for a
		// register request the constant-first equals handles a null action, and a failed
		// registration status is recorded.
		if (initData == null || initData.getSwid() == null || options == null) {
			Log.e(TAG, "AlertsApiInitData or Options is null! This is non-recoverable! Resolve immediately!");
			if (ACTION_REGISTER.equals(action)) {
				EspnNotificationManager.setRegistrationStatus(false);
			}

			return;
		}

		// Each branch checks for a null action, so an intent without one falls through to the
		// final log line.
		if (action != null && action.equals(ACTION_REGISTER)) {
			String token = EspnFcmManager.getRegistrationId(this);

			// Without a registration id the request is skipped and no broadcast is sent.
			if (TextUtils.isEmpty(token)) {
				return;
			}

			Map<String, String> privateParams = new HashMap<>();
			privateParams.put("GCMToken", token);

			if (options.isManningIdEnabled() && !TextUtils.isEmpty(initData.getManningId()) && !TextUtils.isEmpty(initData.getSwid())) {
				privateParams.put("convertManning", String.valueOf(initData.getManningId()));
			}

			// If the URL cannot be built the failure broadcast is still sent, so listeners hear
			// back on every register attempt that has a token.
			String postData = NetUtil.getPostData(this, NetUtil.RequestType.REQUEST_REGISTER, null);
			String url = NetUtil.getUrl(initData, "registerToken", NetUtil.RequestType.REQUEST_REGISTER, this, null);

			if (!TextUtils.isEmpty(url)) {
				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
						handleAlertRegisterResponse(context, response, false, null, null);
					}

					@Override
					public void onFailedRequest(Context context, String message) {
						// A failed request reports completion without extras and does not touch
						// the server-registered flag.
						notifyRegistrationFailure();
					}
				}, initData, options, false, NetUtil.RequestType.REQUEST_REGISTER, postData);
			} else {
				Log.e(TAG, "Failed to generate Register Token url.");
				notifyRegistrationFailure();
			}
		} else if (action != null && action.equals(ACTION_ENABLE_ALERTS)) {
			// Enable uses getEndpointUrl and the generic request type; only a non-error response
			// leads to a broadcast and a preference refresh.
			String url = NetUtil.getEndpointUrl(initData, "enableAlerts", null);

			if (!TextUtils.isEmpty(url)) {
				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseHandler<AlertsApiResponse>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponse response) {
						if (!response.isErrorResponse()) {
							Log.d(TAG, "enableAlerts success: " + response.getStatus());
							BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.ALERTS_ENABLED", null);
							EspnNotificationManager.updateAlertPreferencess(context, null);
						} else {
							Log.d(TAG, "enableAlerts failure: " + response.getErrorMessage());
						}
					}

					@Override
					public void onFailedRequest(Context context, String message) {
						// Do nothing for now.
					}
				}, initData, options, false, NetUtil.RequestType.REQUEST_GENERIC);
			} else {
				Log.e(TAG, "Failed to generate Enable Alerts url.");
			}
		} else if (action != null && action.equals(ACTION_DISABLE_ALERTS)) {
			// The swid cannot be null after the check above, but an empty swid still stops the
			// disable with no broadcast.
			if (TextUtils.isEmpty(initData.getSwid())) {
				return;
			}

			boolean clearSwid = intent.getBooleanExtra(EXTRA_CLEAR_SWID, false);
			boolean forceManning = intent.getBooleanExtra(EXTRA_FORCE_MANNING, false);
			boolean hardOff = intent.getBooleanExtra(EXTRA_HARD_OFF, false);
			boolean disableOldSwid = intent.getBooleanExtra(EXTRA_DISABLE_OLD_SWID, false);
			// The retry flag is passed back in every ALERTS_DISABLED broadcast for this request.
			boolean isRetryAttempt = intent.getBooleanExtra("is_retry", false);

			// disableOldSwid is forwarded to the URL builder, and forceManning is forwarded to the
			// request call further down.
			String url = NetUtil.getUrl(initData, "updateProfile", NetUtil.RequestType.REQUEST_UNREGISTER, this, null, disableOldSwid, null);

			// The hard-delete parameter is added only to a URL that was actually built.
			if (hardOff && !TextUtils.isEmpty(url)) {
				url += "&delete=hard";
			}

			String postData = NetUtil.getPostData(this, NetUtil.RequestType.REQUEST_UNREGISTER, null);

			if (!TextUtils.isEmpty(url)) {
				final boolean finalClearSwid = clearSwid;
				final boolean isRetry = isRetryAttempt;
				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
						// clear_swid wipes and saves the swid as soon as the server answers,
						// whether or not the answer is an error.
						if (finalClearSwid && initData != null) {
							initData.setSwid(null);
							SharedData.getInstance().setInitData(NotificationManagerJobIntentService.this, initData);
						}

						if (!response.isErrorResponse()) {
							Log.d(TAG, "disableAlerts success: " + response.getStatus());
							// A non-null response always yields a bundle from getExtras, so the
							// retry flag can be put straight into it.
							Bundle args = getExtras(response);
							args.putBoolean("is_retry", isRetry);

							BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.ALERTS_DISABLED", args);

							// After the swid is cleared there is no profile left to refresh, so
							// the refresh runs only when clear_swid is off.
							if (!finalClearSwid) {
								EspnNotificationManager.updateAlertPreferencess(context, null);
							}
						} else {
							Log.d(TAG, "disableAlerts failure: " + response.getErrorMessage());

							// Both the error answer and the failed request broadcast only the
							// retry flag.
							handleAlertDisableFailure(context, isRetry);
						}
					}

					@Override
					public void onFailedRequest(Context context, String message) {
						handleAlertDisableFailure(context, isRetry);
					}
				}, initData, options, forceManning, NetUtil.RequestType.REQUEST_UNREGISTER, postData);
			}
		} else if (action != null && action.equals(ACTION_MERGE_SWID)) {

			String url = NetUtil.getUrl(initData, "mergeProfiles", NetUtil.RequestType.REQUEST_MERGE_SWID, this, null);
			String postData = NetUtil.getPostData(this, NetUtil.RequestType.REQUEST_MERGE_SWID, null);

			if (!TextUtils.isEmpty(url)) {

				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
						// The old swid is cleared from storage on any answer, but its value is
						// passed on so the result can name both the anonymous and the login swid.
						String anonymousSwid = initData.getOldSwid();
						initData.setOldSwid(null);
						SharedData.getInstance().setInitData(NotificationManagerJobIntentService.this, initData);
						handleAlertRegisterResponse(context, response, true, anonymousSwid, initData.getSwid());
					}

					@Override
					public void onFailedRequest(Context context, String message) {
						// On failure the stored old swid is left in place; the broadcast names
						// both swids and sends a null response, so no response code or status is
						// added.
						Log.d(TAG, "onFailedRequest: ");
						String swid = null;
						String login_swid= null;
						if (initData != null){
							swid = initData.getOldSwid();
							login_swid = initData.getSwid();
						}
						onErrorResponse(message, true, swid, login_swid, null);
					}
				}, initData, options, false, NetUtil.RequestType.REQUEST_MERGE_SWID, postData);
			}
		} else {
			// Logged for a null or unrecognised action.
			Log.e(TAG, "Failed to generate Disable Alerts url.");
		}
	}

	private void handleAlertDisableFailure(Context context, boolean isRetry) {
		Bundle args = new Bundle();
		args.putBoolean("is_retry", isRetry);

		BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.ALERTS_DISABLED", args);
	}

	/**
	 * Success path: marks the token as registered, broadcasts registration_status true with
	 * merge_call and any profile id or status, adding the swid details for a merge, and signals
	 * completion; preferences refresh only when an id came back.
	 */
	private void handleAlertRegisterResponse(Context context, AlertsApiResponseV2 response, boolean mergeCall, String anonymousSwid, String loginSwid) {
		if (!response.isErrorResponse()) {
			Log.v(TAG, "Registered device token with Northwind servers.");

			EspnFcmManager.setRegisteredWithServer(this, true);
			Bundle args = getExtras(response);

			// Defensive only: the response is non-null here, so getExtras already returned a
			// bundle.
			if (args == null) {
				args = new Bundle();
			}

			args.putBoolean("registration_status", true);
			args.putBoolean("merge_call", mergeCall);

			if (mergeCall) {
				addMergeCallStatusData(args, anonymousSwid, loginSwid, response, false);
			}

			BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.REGISTRATION_COMPLETE", args);

			EspnNotificationManager.onRegistrationComplete(true);

			if (response.getId() != null) {
				EspnNotificationManager.updateAlertPreferencess(context, null);
			}
		} else {
			onErrorResponse(response.getErrorMessage(), mergeCall, anonymousSwid, loginSwid, response);
		}
	}

	/**
	 * A null bundle is ignored. isError picks getErrorCode over getCode, and extra_status is set
	 * last, replacing any status that getExtras stored.
	 */
	private void addMergeCallStatusData(Bundle bundle, String anonymousSwid, String loginSwid, AlertsApiResponseV2 response, boolean isError) {
		if (bundle != null) {
			bundle.putString("extra_anonymous_swid", anonymousSwid);
			bundle.putString("extra_login_swid", loginSwid);
			if (response != null) {
				bundle.putString("extra_response_code", isError ? response.getErrorCode() : response.getCode());
				bundle.putString("extra_response_status", response.getStatus());
			}
			if (isError) {
				bundle.putString("extra_status", "failure");
			} else {
				bundle.putString("extra_status", "success");
			}
		}
	}

	/**
	 * Used for error answers and for merge transport failures; the broadcast is sent first, then
	 * the server-registered flag is cleared.
	 */
	private void onErrorResponse(String errorMessage, boolean mergeCall, String anonymousId, String loginId, AlertsApiResponseV2 response) {
		Bundle args = new Bundle();
		args.putBoolean("registration_status", false);
		args.putBoolean("merge_call", mergeCall);
		args.putString("extra_message", errorMessage);
		if(mergeCall) {
			addMergeCallStatusData(args, anonymousId, loginId, response, true);
		}

		notifyRegistrationFailure(args);
		EspnFcmManager.setRegisteredWithServer(this, false);
	}

	/**
	 * A null response gives null; otherwise only the non-null id and status are copied, so the
	 * bundle may be empty.
	 */
	private Bundle getExtras(AlertsApiResponseV2 response) {
		Bundle args = null;
		if (response != null) {
			args = new Bundle();
			if (response.getId() != null) {
				args.putString("device_profile_id", response.getId());
			}
			if (response.getStatus() != null) {
				args.putString("extra_status", response.getStatus());
			}
		}

		return args;
	}

	/**
	 * Failure report with no extras, used when there is no response to describe.
	 */
	private void notifyRegistrationFailure() {
		notifyRegistrationFailure(null);
	}

	private void notifyRegistrationFailure(Bundle args) {
		EspnNotificationManager.onRegistrationComplete(false);

		BroadcastUtil.makeBroadcast(this, "com.solrotix.notifications.REGISTRATION_COMPLETE", args);
	}
}
