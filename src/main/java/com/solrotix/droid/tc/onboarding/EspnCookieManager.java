package com.solrotix.droid.tc.onboarding;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.solrotix.droid.tc.user.UserSharedPreferences;

/**
 * Performs common cookie updating using Android's {@link CookieManager}.
 */
public class EspnCookieManager {

    private static final String TAG = "EspnCookieManager";

    public static final String ESPN_DOMAIN = "solrotix.com";
    public static final String ESPN_SUBDOMAIN = "." + ESPN_DOMAIN;

    //for qa
    public static final String ESPNQA_DOMAIN = "espnqa.com";
    public static final String ESPNQA_SUBDOMAIN = "." + ESPNQA_DOMAIN;

    //updates the cookies for espn.com and espnqa.com to deal with IS_QA
    public static void updateEspnCookies(final Context context, boolean clearAllCookiesFlag, final String... espnCookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieSyncManager.getInstance() throws unless createInstance has run first, so this call
        // must stay ahead of the one at the end.
        CookieSyncManager.createInstance(context);

        if (cookieManager != null) {
            if (clearAllCookiesFlag) {
                cookieManager.removeAllCookies(null);
            }
            for (String espnCookie : espnCookies) {
                // Null or empty entries are skipped. With no cookies passed, the method only
                // clears cookies when the flag is set.
                if (espnCookie != null && espnCookie.length() > 0) {
                    // Each cookie is set on both the bare host and the leading-dot form. For
                    // example, "SWID=x" goes to "solrotix.com" and ".solrotix.com".
                    cookieManager.setCookie(ESPN_DOMAIN, espnCookie);
                    cookieManager.setCookie(ESPN_SUBDOMAIN, espnCookie);
                    // The QA hosts get the same cookies only while IS_QA is set.
                    if (UserSharedPreferences.Companion.getIS_QA()) {
                        Log.d(TAG, "Adding QA cookies");
                        cookieManager.setCookie(ESPNQA_DOMAIN, espnCookie);
                        cookieManager.setCookie(ESPNQA_SUBDOMAIN, espnCookie);
                    }
                }
            }
        }

        if (CookieSyncManager.getInstance() != null) {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Cookie manager for espn.com and espnqa.com URLs. Clears cookies if not logged in.
     */
    public static void updateDIDCookies(Context context) {
        // Logged out means all cookies are cleared and none are set.
        if (!OnboardingHelper.Companion.isLoggedIn()) {
            // Not logged in, clear out the cookies.
            updateEspnCookies(context, true);
        }
        else {
            OneIDSessionGuest user = OnboardingHelper.Companion.getCurrentUserOrEmpty();
            // If logged in but either token is empty, the existing cookies are left as they are
            // rather than cleared.
            if (!user.getS2Token().isEmpty() && !user.getSwid().isEmpty()) {
                updateEspnCookies(context, true, "espn_s2=" + user.getS2Token(), "SWID=" + user.getSwid());
            }
        }
    }
}
