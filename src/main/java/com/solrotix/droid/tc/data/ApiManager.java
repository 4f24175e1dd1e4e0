/*
 * Keeps one process-wide instance that acts as the endpoint provider: it reads URL formats and the
 * API key from the local database, picks the request language from the user's localization, and
 * exposes the NetworkFacade it builds. initialize must run first; until then manager and
 * networkFacade log a warning and yield null. Construction also registers login and alerts
 * observers with RootBroadcastReceiver, and startup feed work is forwarded to a
 * StartupFeedManager.
 */
package com.solrotix.droid.tc.data;

import android.content.Context;

import com.solrotix.analytics.EspnAnalytics;
import com.solrotix.database.model.DBEndpoint;
import com.solrotix.droid.tc.analytics.AnalyticsDataProvider;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.broadcastreceiver.AlertsOptionsChangedBroadcastReceiver;
import com.solrotix.droid.tc.broadcastreceiver.AlertsPreferencesChangedBroadcastReceiver;
import com.solrotix.droid.tc.broadcastreceiver.AlertsRegisterBroadcastReceiver;
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver;
import com.solrotix.droid.tc.broadcastreceiver.RootBroadcastReceiver;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.network.EndpointProvider;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.HttpLocalization;

import java.sql.SQLException;

/**
 * ApiManager is responsible for delegating JSON requests and retrieving the urls for those requests
 * using the URL KEY.
 */
public class ApiManager implements EndpointProvider {
	private static final String TAG = ApiManager.class.getName();

	/**
	 * Set by initialize. A second initialize call logs a warning but still replaces the instance,
	 * which builds a new facade and registers another set of observers.
	 */
	private static ApiManager sSingleton;

	private final NetworkFacade mNetworkFacade;
	private final StartupFeedManager mStartupFeedManager;
	private final RootBroadcastReceiver mLoginBroadcastReceiver;

    private static final String PROFILE_KEY = "sportscenter_v1";

	/**
	 * Initializes the singleton.
	 */
	public static void initialize(final Context context) {
		if (sSingleton != null) {
			LogHelper.w(TAG, "Invalid call to initialize when instance exists");
		}

		sSingleton = new ApiManager(context);
	}

	/**
	 * Retrieves the instance of this singleton.
	 */
	public static ApiManager manager() {
		if (sSingleton == null) {
			LogHelper.w(TAG, "Invalid call to get singleton before its created");
		}

		return sSingleton;
	}

    /**
     * Retrieves the instance of the NetworkFacade.
     */
    public static NetworkFacade networkFacade() {
        if (sSingleton == null) {
            LogHelper.w(TAG, "Invalid call to get singleton before its created");
            // Returns null explicitly after the warning instead of dereferencing the missing
            // instance.
            return null;
        }

        return sSingleton.getNetworkFacade();
    }

	private ApiManager(final Context context) {
		// The facade receives the application context rather than the caller's, and this object as
		// its EndpointProvider.
		mNetworkFacade = new NetworkFacade(context.getApplicationContext(), this);

		mLoginBroadcastReceiver = new LoginBroadcastReceiver();
		mStartupFeedManager = new StartupFeedManager();

		// Four observers are registered, and only the login receiver is also kept in a field.
		RootBroadcastReceiver.addObserver(mLoginBroadcastReceiver);
		RootBroadcastReceiver.addObserver(new AlertsOptionsChangedBroadcastReceiver());
		RootBroadcastReceiver.addObserver(new AlertsRegisterBroadcastReceiver());
		RootBroadcastReceiver.addObserver(new AlertsPreferencesChangedBroadcastReceiver());
	}

	public NetworkFacade getNetworkFacade() {
		return mNetworkFacade;
	}

	public String urlForKey(final EndpointUrlKey urlKey) {
		return urlForKey(urlKey.key);
	}

	@Override
	public String urlForKey(final String urlKey) {
		// Any exception from the database lookup or the getUrlFormat call is logged and reported,
		// and null is returned rather than thrown.
		String url = null;

		try {
			url = DbManager.helper().getEndpointDao().queryEndpoint(urlKey).getUrlFormat();
			CrashlyticsHelper.log("Raw URL is " + url + " for key " + urlKey);
		} catch (Exception e) {
			LogHelper.e(TAG, "Unable to find url for key: " + urlKey, e);
			CrashlyticsHelper.logException(e);
		}

		return url;
	}

	@Override
	public String getApiKey() {
		// Reads the config value stored under apiKey. An SQLException is logged and reported, and
		// null is returned.
		try {
			return DbManager.helper().getConfigDao().queryConfigValue("apiKey");
		} catch (SQLException e) {
			LogHelper.e(TAG, "Failed to request the API Key");
			CrashlyticsHelper.logException(e);
		}

		return null;
	}

	/**
	 * Returns the localization for the HTTPRequester for the given url key.
	 */
	@Override
	public HttpLocalization getLocalizationForKey(final String urlKey) {
		// The key is ignored, so every key and every URL get the same language, taken from the
		// current user.
		return getHttpLocalization();
	}

	@Override
	public HttpLocalization getLocalizationForUrl(final String rawUrl) {
		return getHttpLocalization();
	}

	private static HttpLocalization getHttpLocalization() {

        HttpLocalization httpLocalization;

        // Only SPANISH maps to HttpLocalization.SPANISH. Every other user localization falls back
        // to ENGLISH.
        switch (UserManager.getInstance().getLocalization()) {
            case SPANISH:
                httpLocalization = HttpLocalization.SPANISH;
                break;
			default:
                httpLocalization = HttpLocalization.ENGLISH;
                break;
        }

        return httpLocalization;
    }

	public static void syncEndpointVersion(final EndpointUrlKey urlKey) {
		try {
			DBEndpoint endpoint = DbManager.helper().getEndpointDao().queryEndpoint(urlKey.key);
			// Copies the server version into the local version and saves the row. Any failure is
			// logged as a warning and reported, not thrown.
			endpoint.setLocalVersion(endpoint.getServerVersion());
			endpoint.save();
		} catch (Exception e) {
			LogHelper.w(TAG, "unable to update client version for " + urlKey, e);
			CrashlyticsHelper.logException(e);
		}
	}

	public void processStartupEndpoint() {
		mStartupFeedManager.processStartupEndpoint();
	}

	/**
	 * Lets SQLException from trigger processing reach the caller, unlike the other database calls
	 * here, which catch their errors.
	 */
	public void processStartupTriggers(boolean isWomenResponse) throws SQLException {
		mStartupFeedManager.processTriggers(isWomenResponse);
	}

    @Override
    public String getProfileKey() {
        return PROFILE_KEY;
    }

	/**
	 * Captures login status broadcasts and updates analytics data.
	 */

	private class LoginBroadcastReceiver extends LoginStatusChangedBroadcastReceiver {
		@Override
		public void onReceive(final Context context, final LoginState state) {
			EspnAnalytics.updateData(context, AnalyticsDataProvider.INSTANCE);
			if (state != LoginState.LOGGED_IN) {
				AnalyticsHelper.trackSignIn(state);
			}
		}
	}
}
