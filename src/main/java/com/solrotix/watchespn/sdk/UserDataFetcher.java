package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Makes the user data ("GetUserDetails") call: which provider, if any, authenticates this connection by IP.
 */
public class UserDataFetcher extends BaseFetcher {
    static final String TAG = LogUtils.makeLogTag(UserDataFetcher.class);

    private final String mUserDataUrl;

    public UserDataFetcher(OkHttpClient okHttpClient, Moshi moshi, String userDataUrl) {
        super(okHttpClient, moshi);
        this.mUserDataUrl = userDataUrl;
    }

    /**
     * Fails when the call fails or the reply names no IP provider.
     */
    public void fetchIpAuth(final IpAuthCallback ipAuthCallback) {
        requestNoCacheContent(mUserDataUrl, UserDataResponse.class, new FetcherCallback<UserDataResponse>() {
            @Override
            public void onFailure() {
                LogUtils.LOGE(TAG, "User Data Response Failure");
                ipAuthCallback.onFailure();
            }

            @Override
            public void onSuccess(Call call, UserDataResponse response) {
                if (response != null && response.ipAuth != null && !TextUtils.isEmpty(response.ipAuth.providerName)) {
                    ipAuthCallback.onSuccess(response.ipAuth.providerName, response.ipAuth.logoUrl);
                } else {
                    LogUtils.LOGD(TAG, "User Data Response: No IP Auth Provider");
                    ipAuthCallback.onFailure();
                }
            }
        });
    }

    static class UserDataResponse {
        public IpAuth ipAuth;

        static class IpAuth {
            public String providerName;
            public String logoUrl;
        }
    }
}
