/*
 * Runs the alert server calls on the IntentService worker thread, picking one of four requests by
 * the intent's action: register the device token, enable alerts, disable alerts through a profile
 * update, or merge profiles. Each request is built from the init data and options that SharedData
 * holds, and is sent with NetUtil.makeApiNetRequestSync. Its handler turns the result into a
 * broadcast (REGISTRATION_COMPLETE, ALERTS_ENABLED or ALERTS_DISABLED) and into calls on
 * EspnNotificationManager. Register and merge share handleAlertRegisterResponse and
 * onErrorResponse, so both report through the registration broadcast, and merge adds the swid
 * details. Disable and merge also rewrite the stored init data once the server answers.
 */
package com.solrotix.notifications;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.data.AlertsApiInitData;
import com.solrotix.notifications.data.AlertsApiResponse;
import com.solrotix.notifications.data.AlertsApiResponseV2;
import com.solrotix.notifications.data.NotificationManagerOptions;
import com.solrotix.notifications.data.SharedData;
import com.solrotix.notifications.utilities.BroadcastUtil;
import com.solrotix.notifications.utilities.NetUtil;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class EspnNotificationManagerService extends IntentService {
	private static final String TAG = "EspnNotificationManagerService";

	/**
	 * Boolean extras read only by the disable action; each defaults to false when it is absent
	 * from the intent.
	 */
	public static final String EXTRA_FORCE_MANNING = "force_manning";
	public static final String EXTRA_HARD_OFF = "hard_off";
	public static final String EXTRA_DISABLE_OLD_SWID = "disable_old_swid";
	public static final String EXTRA_CLEAR_SWID = "clear_swid";

	/**
	 * Matched against the intent action in onHandleIntent; any other action is only logged.
	 */
	public static final String ACTION_REGISTER = "com.solrotix.notifications.action.REGISTER";
	public static final String ACTION_ENABLE_ALERTS = "com.solrotix.notifications.action.ENABLE";
	public static final String ACTION_DISABLE_ALERTS = "com.solrotix.notifications.action.DISABLE";
	public static final String ACTION_MERGE_SWID = "com.solrotix.notifications.action.MERGE_MERGE_PROFILES";

	@Deprecated
	public EspnNotificationManagerService() {
		// The class name becomes the worker thread name.
		super(EspnNotificationManagerService.class.getName());
	}

	@Deprecated
	public EspnNotificationManagerService(String name) {
		super(name);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String action = intent.getAction();

		// Every action needs both values, so missing init data, a null swid or missing options
		// stops all work, and only a register request also records a failed registration status.
		AlertsApiInitData initData = SharedData.getInstance().getInitData(this);
		NotificationManagerOptions options = SharedData.getInstance().getOptions();

		if (initData == null || initData.getSwid() == null || options == null) {
			Log.e(TAG, "AlertsApiInitData or Options is null! This is non-recoverable! Resolve immediately!");
			if (ACTION_REGISTER.equals(action)) {
				EspnNotificationManager.setRegistrationStatus(false);
			}

			return;
		}

		// Nothing is sent until a registration id exists; an empty id returns without any
		// broadcast.
		if (action.equals(ACTION_REGISTER)) {
			String token = EspnFcmManager.getRegistrationId(this);

			if (TextUtils.isEmpty(token)) {
				return;
			}

			Map<String, String> privateParams = new HashMap<>();
			privateParams.put("GCMToken", token);

			if (options.isManningIdEnabled() && !TextUtils.isEmpty(initData.getManningId()) && !TextUtils.isEmpty(initData.getSwid())) {
				privateParams.put("convertManning", String.valueOf(initData.getManningId()));
			}

			// An empty URL is treated the same as a failed request, so listeners still get a
			// REGISTRATION_COMPLETE broadcast, with no extras.
			String postData = NetUtil.getPostData(this, NetUtil.RequestType.REQUEST_REGISTER, null);
			String url = NetUtil.getUrl(initData, "registerToken", NetUtil.RequestType.REQUEST_REGISTER, this, null);

			if (!TextUtils.isEmpty(url)) {
				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
						// Not a merge, so the anonymous and login swid arguments are null.
						handleAlertRegisterResponse(context, response, false, null, null);
					}

					@Override
					public void onFailedRequest(Context context, String message) {
						// A transport failure marks registration incomplete and broadcasts without
						// extras, but unlike onErrorResponse it leaves the server-registered flag
						// as it was.
						notifyRegistrationFailure();
					}
				}, initData, options, false, NetUtil.RequestType.REQUEST_REGISTER, postData);
			} else {
				Log.e(TAG, "Failed to generate Register Token url.");
				notifyRegistrationFailure();
			}
		} else if (action.equals(ACTION_ENABLE_ALERTS)) {
			// Only a non-error response broadcasts ALERTS_ENABLED and refreshes preferences; an
			// error response or a failed request produces no broadcast.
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
		} else if (action.equals(ACTION_DISABLE_ALERTS)) {
			// The swid is known to be non-null here, but an empty one still ends the disable
			// quietly.
			if (TextUtils.isEmpty(initData.getSwid())) {
				return;
			}

			boolean clearSwid = intent.getBooleanExtra(EXTRA_CLEAR_SWID, false);
			boolean forceManning = intent.getBooleanExtra(EXTRA_FORCE_MANNING, false);
			boolean hardOff = intent.getBooleanExtra(EXTRA_HARD_OFF, false);
			boolean disableOldSwid = intent.getBooleanExtra(EXTRA_DISABLE_OLD_SWID, false);
			// is_retry is echoed unchanged in every ALERTS_DISABLED broadcast, on success and on
			// failure.
			boolean isRetryAttempt = intent.getBooleanExtra("is_retry", false);

			String url = NetUtil.getUrl(initData, "updateProfile", NetUtil.RequestType.REQUEST_UNREGISTER, this, null, disableOldSwid, null);

			// The delete parameter is appended only when a URL was built, because an empty URL
			// means no request at all.
			if (hardOff && !TextUtils.isEmpty(url)) {
				url += "&delete=hard";
			}

			String postData = NetUtil.getPostData(this, NetUtil.RequestType.REQUEST_UNREGISTER, null);

			// With no URL nothing is sent and nothing is broadcast.
			if (!TextUtils.isEmpty(url)) {
				final boolean finalClearSwid = clearSwid;
				final boolean isRetry = isRetryAttempt;
				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
						// With clear_swid the stored swid is wiped on any server answer, error or
						// not, before the result is checked; the preference refresh below is then
						// skipped.
						if (finalClearSwid && initData != null) {
							initData.setSwid(null);
							SharedData.getInstance().setInitData(EspnNotificationManagerService.this, initData);
						}

						if (!response.isErrorResponse()) {
							Log.d(TAG, "disableAlerts success: " + response.getStatus());
							// getExtras builds a bundle for any non-null response, so is_retry can
							// be added without a null check.
							Bundle args = getExtras(response);
							args.putBoolean("is_retry", isRetry);

							BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.ALERTS_DISABLED", args);

							if (!finalClearSwid) {
								EspnNotificationManager.updateAlertPreferencess(context, null);
							}
						} else {
							Log.d(TAG, "disableAlerts failure: " + response.getErrorMessage());

							// A failure broadcast carries only is_retry, with no device_profile_id
							// or extra_status.
							handleAlertDisableFailure(context, isRetry);
						}
					}

					@Override
					public void onFailedRequest(Context context, String message) {
                        handleAlertDisableFailure(context, isRetry);
                    }
				}, initData, options, forceManning, NetUtil.RequestType.REQUEST_UNREGISTER, postData);
			}
		} else if (action.equals(ACTION_MERGE_SWID)) {

			String url = NetUtil.getUrl(initData, "mergeProfiles", NetUtil.RequestType.REQUEST_MERGE_SWID, this, null);
			String postData = NetUtil.getPostData(this, NetUtil.RequestType.REQUEST_MERGE_SWID, null);

			if (!TextUtils.isEmpty(url)) {

				NetUtil.makeApiNetRequestSync(this, url, new AlertsApiResponseV2Handler<AlertsApiResponseV2>() {
					@Override
					public void onAlertsApiResponse(Context context, AlertsApiResponseV2 response) {
						// On any answer the old swid is removed from the stored init data before
						// the result is reported, and its value is kept locally so the broadcast
						// can still name both ids.
						String anonymousSwid = initData.getOldSwid();
						initData.setOldSwid(null);
						SharedData.getInstance().setInitData(EspnNotificationManagerService.this, initData);
						handleAlertRegisterResponse(context, response, true, anonymousSwid, initData.getSwid());
					}

					@Override
					public void onFailedRequest(Context context, String message) {
						// Here the old swid stays stored; the broadcast names both ids but carries
						// no response code or status because there is no response.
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
			// Reached for any action other than the four handled above.
			Log.e(TAG, "Failed to generate Disable Alerts url.");
		}
	}

	/**
	 * Sends ALERTS_DISABLED with only the retry flag, as used by both error paths of the disable
	 * request.
	 */
	private void handleAlertDisableFailure(Context context, boolean isRetry) {
        Bundle args = new Bundle();
        args.putBoolean("is_retry", isRetry);

        BroadcastUtil.makeBroadcast(context, "com.solrotix.notifications.ALERTS_DISABLED", args);
    }

	/**
	 * On success sets the server-registered flag and broadcasts device_profile_id and extra_status
	 * with registration_status true and merge_call, adds the swid details for a merge, then
	 * signals completion; preferences refresh only when the server returned an id. Errors go to
	 * onErrorResponse.
	 */
	private void handleAlertRegisterResponse(Context context, AlertsApiResponseV2 response, boolean mergeCall, String anonymousSwid, String loginSwid) {
		if (!response.isErrorResponse()) {
			Log.v(TAG, "Registered device token with Northwind servers.");

			EspnFcmManager.setRegisteredWithServer(this, true);
			Bundle args = getExtras(response);

			// The response was already dereferenced above, so getExtras returns a bundle here; the
			// fallback still keeps args non-null.
			if (args == null) {
				args = new Bundle();
			}

			args.putBoolean("registration_status", true);
			args.putBoolean("merge_call", mergeCall);

			if (mergeCall) {
				// Overwrites the extra_status taken from the response with "success".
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
	 * Does nothing for a null bundle. The response code comes from getErrorCode on error and from
	 * getCode otherwise, and extra_status is written last, so it replaces any status copied
	 * earlier.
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
	 * Failure bundle: registration_status false, the message and, for a merge, the swid details;
	 * the broadcast goes out before the server-registered flag is cleared.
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
	 * Returns null only for a null response; otherwise a bundle that is empty when the response
	 * has neither id nor status.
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

	private void notifyRegistrationFailure() {
		notifyRegistrationFailure(null);
	}

	/**
	 * The manager is told registration finished unsuccessfully before listeners get the broadcast.
	 */
	private void notifyRegistrationFailure(Bundle args) {
		EspnNotificationManager.onRegistrationComplete(false);

		BroadcastUtil.makeBroadcast(this, "com.solrotix.notifications.REGISTRATION_COMPLETE", args);
	}
}
