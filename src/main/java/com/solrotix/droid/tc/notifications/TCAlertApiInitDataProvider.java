/*
 * Builds the setup data the notification library needs for alert API calls. It combines the alert
 * configuration held by AlertsUrlManager with device, locale and user values. When no alert
 * configuration is loaded, it returns null and logs an error.
 */
package com.solrotix.droid.tc.notifications;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.network.json.JSAlert;
import com.solrotix.network.json.JSAlertHeader;
import com.solrotix.network.json.JSAlertUrl;
import com.solrotix.notifications.AlertsApiInitDataProvider;
import com.solrotix.notifications.data.AlertsApiInitData;

public class TCAlertApiInitDataProvider implements AlertsApiInitDataProvider {
    private static final String TAG = TCAlertApiInitDataProvider.class.getSimpleName();

    @Override
    public AlertsApiInitData buildData(Context appContext) {
        AlertsApiInitData alertsApiInitData;
        // May be null when the alert config file failed to load and no update has arrived.
        JSAlert alertConfig = AlertsUrlManager.getInstance().getAlertConfig();

        if (alertConfig != null) {
            AlertsApiInitData.Builder builder = new AlertsApiInitData.Builder();

            // Set what info we can from the JSAlert class
            builder.setAlertsApiBaseUrl("");
            builder.setAlertsApiKey(alertConfig.getApiKey());
            // The app ids are passed on in their string form.
            builder.setAlertsAppIdHandset(String.valueOf(alertConfig.getAppId()));
            builder.setAlertsAppIdTablet(String.valueOf(alertConfig.getAppIdTablet()));

            JSAlertHeader alertHeaders = alertConfig.getHeaders();

            // The header and URL groups are optional; a missing group leaves those builder fields
            // unset.
            if (alertHeaders != null) {
                builder.setAlertGcmIdHeader(alertHeaders.getAddress());
            }

            JSAlertUrl alertUrls = alertConfig.getUrls();

            if (alertUrls != null) {
                builder.setRegisterTokenUrl(alertUrls.getRegisterToken());
                builder.setDisableAlertsUrl(alertUrls.getDisableAlerts());
                builder.setDisablePrefsUrl(alertUrls.getDisableAlerts());
                builder.setEnableAlertsUrl(alertUrls.getEnableAlerts());
                builder.setGetPrefsUrl(alertUrls.getGetPrefs());
                builder.setEnablePrefsUrl(alertUrls.getEnableAlerts());
                builder.setGetOptionsUrl(alertUrls.getGetOptions());
                builder.setAlertContentUrl(alertUrls.getAlertContent());
                builder.setUpdateProfileUrl(alertUrls.getUpdateProfile());
            }

            // Set the various values manually
            try {
                // The user id is set only for a logged-in user with a non-empty id. Any exception
                // during the lookup is logged, and the data is still built without it.
                if (OnboardingHelper.Companion.isLoggedIn() && !TextUtils.isEmpty(OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid())) {
                    builder.setSwid(OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid());
                }
            } catch (Exception e) {
                CrashlyticsHelper.log("Exception in AlertApiInitDataProvider :" + e.getMessage());
            }

            // Language and region come from the user's current localization.
            SupportedLocalization localization = UserManager.getLocalization();

            builder.setLang(localization.language);
            builder.setRegion(localization.region);
            builder.setAppVersion("10.0.2");
            builder.setDeviceName(Build.MODEL);
            builder.setAlertsAppSource("tcmen");
            // Reports whether this device is a tablet or a handset; app ids for both kinds are set
            // above.
            builder.setDeviceType(Utils.tabletOrHandset());

            alertsApiInitData = builder.build();

        } else {
            alertsApiInitData = null;
            CrashlyticsHelper.log(Log.ERROR, TAG, "ALERTS NULL, likely bad data bake.");
        }

        return alertsApiInitData;
    }
}
