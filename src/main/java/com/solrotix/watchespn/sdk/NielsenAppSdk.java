package com.solrotix.watchespn.sdk;

import android.content.Context;

import com.nielsen.app.sdk.AppSdk;
import com.nielsen.app.sdk.IAppNotifier;

import org.json.JSONObject;

/**
 * A Nielsen AppSdk instance that knows the app id it was started with (the SDK keeps one for ESPN+ content).
 */
class NielsenAppSdk extends AppSdk {
    private final String appId;

    NielsenAppSdk(Context context, String appId, JSONObject config, IAppNotifier notifier) {
        super(context, config, notifier);
        this.appId = appId;
    }

    String getAppId() {
        return appId;
    }
}
