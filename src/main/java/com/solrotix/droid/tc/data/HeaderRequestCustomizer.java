/*
 * Builds the extra HTTP headers sent with requests whose host matches the fixed domain list in
 * isEspnUrl. Locale, language, version name and code, and app label are read once in the
 * constructor and reused for every request. GMT offset, time zone and login state are read again
 * on each getHeaders call. For a logged-in user it adds SWID and a Cookie header whose form
 * depends on the UserManager DID flag. addParams leaves every Uri unchanged.
 */
package com.solrotix.droid.tc.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.format.Time;

import com.solrotix.data.EspnDataModule;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.user.UserManager;
import com.solrotix.droid.tc.util.Maps;
import com.solrotix.network.HttpRequestCustomizer;

import java.util.Locale;
import java.util.Map;

public class HeaderRequestCustomizer implements HttpRequestCustomizer {

    /**
     * Captured once at construction, so a later change to the default locale is not reflected;
     * toString() gives a form such as "en_US", and getLanguage() gives "en".
     */
    private final String DEVICE_LOCALE;
    private final String DEVICE_LANGUAGE;
    private final String APP_VERSION_NAME;
    private final String APP_DISPLAY_NAME;
    private final int APP_VERSION_CODE;
    private final Context mAppContext;

    /**
     * NameNotFoundException from the package lookup propagates to the caller. The label is
     * resolved through the given context, but only its application context is kept.
     */
    public HeaderRequestCustomizer(Context context) throws PackageManager.NameNotFoundException {
        DEVICE_LOCALE = Locale.getDefault().toString();
        DEVICE_LANGUAGE = Locale.getDefault().getLanguage();
        PackageInfo info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0);
        APP_VERSION_NAME = info.versionName;
        APP_VERSION_CODE = info.versionCode;
        APP_DISPLAY_NAME = context.getResources().getString(info.applicationInfo.labelRes);
        mAppContext = context.getApplicationContext();
    }

    /**
     * Same values as the other constructor, but the context comes from
     * TournamentChallengeApplication.getSingleton(), so that call must already return the running
     * application.
     */
    public HeaderRequestCustomizer() throws PackageManager.NameNotFoundException {
        mAppContext = TournamentChallengeApplication.getSingleton().getApplicationContext();
        DEVICE_LOCALE = Locale.getDefault().toString();
        DEVICE_LANGUAGE = Locale.getDefault().getLanguage();
        PackageInfo info = mAppContext.getPackageManager().getPackageInfo(
                mAppContext.getPackageName(), 0);
        APP_VERSION_NAME = info.versionName;
        APP_VERSION_CODE = info.versionCode;
        APP_DISPLAY_NAME = mAppContext.getResources().getString(info.applicationInfo.labelRes);
    }

    /**
     * Time.gmtoff is the offset from GMT in seconds for the instant just set; a zone five hours
     * behind GMT gives "-18000".
     */
    private String getCurrentGMTOffsetInSeconds() {
        Time time = new Time();
        time.set(System.currentTimeMillis());
        return String.valueOf(time.gmtoff);
    }

    /**
     * The Uri must have a host, since getHost() returns null otherwise. Lowercasing with Locale.US
     * keeps the match independent of the device locale. The leading dot in each endsWith check
     * means only real subdomains match, not hosts that merely end in the same letters.
     */
    private boolean isEspnUrl(Uri uri) {
        String host = uri.getHost().toLowerCase(Locale.US);

        return host.equals("es.pn") || host.endsWith(".es.pn")
                || host.equals("espn.go.com") || host.endsWith(".espn.go.com")
                || host.equals("espn.com") || host.endsWith(".espn.com")
                || host.equals("espnqa.com") || host.endsWith(".espnqa.com");
    }

    @Override
    public Map<String, String> getHeaders(Uri url) {
        // Hosts that do not match get this empty map, so no app, device or account values are
        // attached to them.
        Map<String, String> headers = Maps.newMap();
        if (isEspnUrl(url)) {
            headers.put("Application-Display-Name", APP_DISPLAY_NAME);
            headers.put("Appbundle-Version", String.valueOf(APP_VERSION_CODE));
            headers.put("Application-Version", APP_VERSION_NAME);
            headers.put("Device-Language", DEVICE_LANGUAGE);
            headers.put("Device-Locale", DEVICE_LOCALE);
            headers.put("Device-Secondsfromgmt", getCurrentGMTOffsetInSeconds());
            headers.put("Device-Timezone", Time.getCurrentTimezone());
            // Account headers are added only while logged in; each value is re-read from
            // getCurrentUserOrEmpty().
            if (OnboardingHelper.Companion.isLoggedIn()) {
                headers.put("SWID", OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid());
                // With the DID flag on, the Cookie carries only espn_s2. Otherwise it joins three
                // name=value pairs with "; ".
                if (UserManager.getInstance().getDIDEnabled()) {
                    headers.put("Cookie", "espn_s2=" + OnboardingHelper.Companion.getCurrentUserOrEmpty().getS2Token()
                    );
                } else {
                    headers.put("Cookie", "BLUE=" + OnboardingHelper.Companion.getCurrentUserOrEmpty().getS2Token() + "; " +
                            "RED=" + EspnDataModule.getInstance().getRedCookie(mAppContext) + "; espnAuth=" +
                            EspnDataModule.getInstance().getEspnAuth(mAppContext)
                    );
                    // The non-DID branch also sends the same three cookie values as standalone
                    // headers.
                    headers.put("blue", OnboardingHelper.Companion.getCurrentUserOrEmpty().getS2Token());
                    headers.put("red", EspnDataModule.getInstance().getRedCookie(mAppContext));
                    headers.put("espnAuth", EspnDataModule.getInstance().getEspnAuth(mAppContext));
                }
            }
            // Added for every matching host whether or not a user is logged in; on API level 33
            // SDK-INT is "33".
            headers.put("platform", "android");
            headers.put("SDK-INT", String.valueOf(Build.VERSION.SDK_INT));
        }

        return headers;
    }

    /**
     * Adds no query parameters and returns the same Uri.
     */
    @Override
    public Uri addParams(Uri url) {
        return url;
    }
}
