/*
 * Keeps this device's FCM token and its server registration state in default SharedPreferences and
 * decides when to send the token to the server through
 * EspnNotificationManager.registerDeviceToken. enableNotifications is the entry point: with Play
 * services present it either fetches a token from FirebaseInstanceId and hands it to
 * registerForFcmNotifications, or, with a token already stored, registers with the server only
 * when the server flag is false or expired. The server flag carries an expiry time written with
 * it. A stored token counts only while IS_FCM_UPGRADED is set, which every setRegistrationId call
 * writes.
 */
package com.solrotix.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.sql.Timestamp;

/*
 * Responsible for registering with FCM and managing the related stored data.
 */
public class EspnFcmManager {

	private static final String TAG = EspnFcmManager.class.getSimpleName();
	public static final String REGISTRATION_ID = "regId";
	private static final String IS_SAVED_ON_SERVER = "onServer";
	private static final String IS_FCM_UPGRADED = "isFcmUpgraded";
	private static final String TOKEN_EXPIRATION_TIME_ON_SERVER = "onServerExpirationTime";
	private static final String ON_SERVER_LIFE_SPAN = "onServerLifeSpan";
	/**
	 * 1000*60*60*24*7 is 604,800,000 ms, small enough for int arithmetic before widening; used
	 * only when no lifespan is stored.
	 */
	private static final long ON_SERVER_LIFE_SPAN_DEF_VALUE = 1000 * 60 * 60 * 24 * 7; // 1 week
	/**
	 * 157,800,000,000 ms is about 1,826 days, five years of 365.25 days.
	 */
	private static final long FIVE_YEARS_MS = 157800000000L;
	private static final String[] TOPICS = new String[]{"global"};

	static boolean doesNeedToRegister(Context context) {
		return !isRegistered(context);
	}

	static void enableNotifications(Context context) {
		if (!isPlayServicesInstalled(context)) {
			return;
		}

		// getRegistrationId wipes a stored token lacking the upgrade flag, so such a device takes
		// this branch and registers afresh.
		if (TextUtils.isEmpty(getRegistrationId(context))) {
			Log.v(TAG, "Registering with FCM...");
			FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
			String token = firebaseInstanceId.getToken();
			registerForFcmNotifications(token, context);
		} else {
			Log.v(TAG, "Already registered with FCM.");
			if (isRegisteredOnServer(context)) {
				Log.v(TAG, "Already registered with ESPN Servers.");
			} else {
				EspnNotificationManager.registerDeviceToken();
				Log.v(TAG, "Registering with ESPN server");
			}

		}
	}

	public static void registerForFcmNotifications(String token, Context context) {
		try {

			if (!isPlayServicesInstalled(context)) {
				return;
			}

			// Read before the overwrite so the server call is skipped only when the token is
			// unchanged and the server flag is valid; a different token always re-registers.
			String oldToken = getCurrentRegistrationId(context);
			setRegistrationId(context, token);

			if (isRegisteredOnServer(context) && oldToken.equals(token)) {
				Log.d(TAG, "Already registered with ESPN Servers.");
			} else {
				Log.d(TAG, "About to register token on ESPN servers");
				EspnNotificationManager.registerDeviceToken();
			}

			subscribeTopics();
		} catch (Exception e) {
			Log.d(TAG, "Failed to complete token refresh", e);
			setRegisteredWithServer(context, false);
			return;
		}

		Log.d(TAG, "FCM Registration process has been completed!");
	}

	private static void subscribeTopics() {
		for (String topic : TOPICS) {
			FirebaseMessaging.getInstance().subscribeToTopic(topic);
		}
	}

	static boolean doesNeedToRegisterWithServer(Context context) {
		boolean hasToken = isRegistered(context);
		boolean isOnServer = isRegisteredOnServer(context);
		// True only when a token counts as stored but the server flag is false or expired.
		return hasToken && !isOnServer;
	}

	static void setRegisteredWithServer(Context context, boolean flag) {
		// Lifespan is written first because setRegisteredOnServer reads it for the expiry; at time
		// t the flag then expires at t + FIVE_YEARS_MS.
		setRegisterOnServerLifespan(context, FIVE_YEARS_MS);
		setRegisteredOnServer(context, flag);
	}

	/*
	 * Uses the default preference manager to pull the current saved
	 * registration id.
	 */
	public static String getCurrentRegistrationId(Context context) {
		final SharedPreferences prefs = PreferenceManager
			  .getDefaultSharedPreferences(context);
		// Returns the raw stored value, without the upgrade-flag check that getRegistrationId
		// applies.
		return prefs.getString(REGISTRATION_ID, "");
	}

	/*
	 * Uses the default preference manager to pull the desired record.
	 */

	public static String getRegistrationId(Context context) {
		final SharedPreferences prefs = PreferenceManager
			  .getDefaultSharedPreferences(context);
		String registrationId = prefs.getString(REGISTRATION_ID, "");
		boolean isUpgraded = prefs.getBoolean(IS_FCM_UPGRADED, false);
		if (!isUpgraded) {
			Log.d(TAG, "FCM Upgrade has not been done, clearing the current registration id");
			clearRegistrationId(context);
			registrationId = "";
		}

		return registrationId;

	}

	private static String clearRegistrationId(Context context) {
		return setRegistrationId(context, "");
	}

	/*
	 * Returns true if a registration id is stored, false otherwise.
	 */
	private static boolean isRegistered(Context context) {
		// Goes through getRegistrationId, so this check can also clear a token that lacks the
		// upgrade flag.
		return getRegistrationId(context).length() > 0;
	}

	/*
	 * Uses the default preference manager to save the device's new registration id and
	 * returns the previous one.
	 */
	public static String setRegistrationId(Context context, String registrationId) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String oldRegistrationId = prefs.getString(REGISTRATION_ID, "");
		int appVersion = getAppVersion(context);
		Log.v(TAG, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(REGISTRATION_ID, registrationId);
		// Setting the flag on every save lets getRegistrationId return the token afterwards;
		// clearRegistrationId sets it too, with an empty id.
		editor.putBoolean(IS_FCM_UPGRADED, true);
		editor.commit();
		return oldRegistrationId;
	}

	/*
	 * Helper method to get the current package's version code.
	 */
	private static int getAppVersion(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}

	}

	/*
	 * @return true if google play services are installed, false otherwise
	 */
	public static boolean isPlayServicesInstalled(Context context) {
		int playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		// SERVICE_VERSION_UPDATE_REQUIRED also counts as installed, so registration proceeds on
		// outdated Play services.
		boolean hasGooglePlayServices = playServicesAvailable == ConnectionResult.SUCCESS || playServicesAvailable == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
		if (!hasGooglePlayServices) {
			Log.w(TAG, "This device does not have google play services installed, will not be registering for FCM messages.");
		}
		return hasGooglePlayServices;
	}

	public static boolean isRegisteredOnServer(Context context) {
		final SharedPreferences prefs = PreferenceManager
			  .getDefaultSharedPreferences(context);
		boolean isRegisteredOnServer = prefs
			  .getBoolean(IS_SAVED_ON_SERVER, false);
		Log.v(TAG, "Is registered on server: " + isRegisteredOnServer);

		// does the token expire?
		if (isRegisteredOnServer) {
			// check if the device's token has expired
			long expirationTime = prefs.getLong(
				  TOKEN_EXPIRATION_TIME_ON_SERVER, -1);
			if (System.currentTimeMillis() > expirationTime) {
				Log.v(TAG, "flag expired on: " + new Timestamp(expirationTime));
				isRegisteredOnServer = false;
			}
		}

		return isRegisteredOnServer;
	}

	private static long getRegisterOnServerLifespan(Context context) {
		final SharedPreferences prefs = PreferenceManager
			  .getDefaultSharedPreferences(context);
		return prefs.getLong(ON_SERVER_LIFE_SPAN,
			  ON_SERVER_LIFE_SPAN_DEF_VALUE);

	}

	private static void setRegisterOnServerLifespan(Context context, long l) {
		final SharedPreferences prefs = PreferenceManager
			  .getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(ON_SERVER_LIFE_SPAN, l);
		editor.commit();

	}

	private static void setRegisteredOnServer(Context context,
	                                           boolean flag) {
		final SharedPreferences prefs = PreferenceManager
			  .getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(IS_SAVED_ON_SERVER, flag);

		// Set the flag's expiration date
		long lifespan = getRegisterOnServerLifespan(context);
		long expirationTime = System.currentTimeMillis() + lifespan;
		Log.v(TAG, "Setting registeredOnServer status as " + flag + " until "
			  + new Timestamp(expirationTime));
		editor.putLong(TOKEN_EXPIRATION_TIME_ON_SERVER, expirationTime);

		editor.commit();
	}

}
