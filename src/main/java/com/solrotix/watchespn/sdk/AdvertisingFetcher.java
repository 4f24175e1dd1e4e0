package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Looks up the advertising id per platform. Every failure or opt-out yields DEFAULT_AD_ID instead
 * of an error.
 */
class AdvertisingFetcher  {

    private static final String TAG = LogUtils.makeLogTag(AdvertisingFetcher.class);
    static final String DEFAULT_AD_ID = "";

    private final Context context;
    private final PlatformType platformType;

    public AdvertisingFetcher(Application application, PlatformType platformType) {
        this.context = application.getApplicationContext();
        this.platformType = platformType;
    }

    /**
     * Null and empty ids collapse to DEFAULT_AD_ID, so callers see one value for "no id".
     */
    private static String buildAdvertisingId(String advertisingId) {
        if (TextUtils.isEmpty(advertisingId)) {
            return DEFAULT_AD_ID;
        }
        return advertisingId;
    }

    @SuppressLint("HardwareIds")
    public Single<String> fetchAdvertisingId() {
        return Single.fromCallable(new Callable<String>() {
            @SuppressLint("HardwareIds")
            @Override
            public String call() {
                try {
                    // Platform types without a case fall through to DEFAULT_AD_ID.
                    switch (platformType) {
                       case AMAZON:
                            ContentResolver contentResolver = context.getContentResolver();
                            // Throws SettingNotFoundException if the setting is absent, and the
                            // catch below turns that into DEFAULT_AD_ID.
                            int limitAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking");
                            // 0 means ad tracking is not limited. Any other value yields no id.
                            if (limitAdTracking == 0) {
                                return buildAdvertisingId(Settings.Secure.getString(contentResolver, "advertising_id"));
                            }
                            break;
                        case GOOGLE:
                            // This call blocks and must not run on the main thread.
                            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                            if (idInfo != null && !idInfo.isLimitAdTrackingEnabled()) {
                                String advertisingId = idInfo.getId();
                                return buildAdvertisingId(advertisingId);
                            }
                            break;
                        case OCULUS:
                        case PORTAL_TV:
                            // These platforms use ANDROID_ID with no limit-tracking check.
                            return buildAdvertisingId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                    }
                } catch (Exception e) {
                    LogUtils.LOGD(TAG, "Error Getting Advertisement ID", e);
                }
                return DEFAULT_AD_ID;
            }
        }).timeout(5L, TimeUnit.SECONDS)
           .onErrorReturnItem(DEFAULT_AD_ID);
    }
}
