package com.solrotix.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.IOException;

/**
 * The link-language object a page calls through the "linklanguage" JavaScript interface. A
 * command a screen doesn't take up (by overriding it) is ignored, except opening an external URL,
 * which any screen does the same way.
 */
public class EspnLinkLanguage {

    private static final String TAG = EspnLinkLanguage.class.getSimpleName();

    private final Context mContext;

    public EspnLinkLanguage(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void fetchFavorites(String json) {
    }

    @JavascriptInterface
    public void loadSettingsView() {
    }

    @JavascriptInterface
    public void openSignIn() {
    }

    @JavascriptInterface
    public String getAppVersion() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @JavascriptInterface
    public String isInsider() {
        return "false";
    }

    /** Opens url outside the app; when nothing can open it, the store page storeUrl instead. */
    @JavascriptInterface
    public void loadExternalURL(String url, String storeUrl) {
        if (!openView(url) && !TextUtils.isEmpty(storeUrl)) {
            openView(storeUrl);
        }
    }

    @JavascriptInterface
    public void loadMinibrowserWithURL(String url) {
    }

    @JavascriptInterface
    public void loadMinibrowserWithURLAndAd(String url, String adInfo) {
    }

    @JavascriptInterface
    public void playVideo(String url, String image, String videoId) {
    }

    @JavascriptInterface
    public void playVideoWithOmniture(String videoUrl, String thumbnailUrl, String videoId, String omnitureValue) {
    }

    @JavascriptInterface
    public void receiveValueFromJs(String value) {
    }

    @JavascriptInterface
    public void sendJSONMessage(String json) throws IOException {
    }

    private boolean openView(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + url);
            return false;
        }
    }
}
