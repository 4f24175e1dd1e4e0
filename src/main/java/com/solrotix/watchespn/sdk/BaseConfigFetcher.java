package com.solrotix.watchespn.sdk;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

/**
 * Fetches the SDK config, from the standard config service or a custom URL.
 */
abstract class BaseConfigFetcher extends BaseFetcher {

    public BaseConfigFetcher(OkHttpClient okHttpClient, Moshi moshi) {
        super(okHttpClient, moshi);
    }

    public abstract void fetchConfig(OutcomeCallbackWith<ConfigResponse> configCallback);
}
