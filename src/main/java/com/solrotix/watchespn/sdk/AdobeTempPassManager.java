package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Fetches an Adobe TempPass token, then resets TempPass for this device. Both requests are
 * asynchronous and report through AdobeTempPassResetCallback, which may be null.
 */
public class AdobeTempPassManager  {
    private static final String TAG = LogUtils.makeLogTag(AdobeTempPassManager.class);

    private static final String QUERY_PARAM_DEVICE_NAME = "device_id";
    private static final String QUERY_PARAM_REQUESTER_ID = "requestor_id";
    private static final String QUERY_PARAM_MVPD_ID = "mvpd_id";
    private static final String AUTHORIZATION = "Authorization";

    private final OkHttpClient httpClient;
    private final ConfigResponse.ConfigAdobeTemPass adobeTemPassConfig;
    private final String deviceId;
    private final JsonAdapter<AdobeToken> adobeTokenAdapter;

    private AdobeToken currentToken;

    /**
     * Throws IllegalArgumentException if the TempPass config is missing or any required field is
     * empty. In that case no field is assigned.
     */
    public AdobeTempPassManager(Watchespn watchespn, String temPassKey, String temPassSecret) throws IllegalArgumentException {
        ConfigResponse configResponse = watchespn.configResponse();
        validateConfigResponse(configResponse);

        this.adobeTemPassConfig = configResponse.adobetemppass;
        this.deviceId = AdobeTempPassUtils.getDeviceId(watchespn.application());
        this.adobeTokenAdapter = watchespn.moshi().adapter(AdobeToken.class);
        this.httpClient = createAuthenticatedClient(temPassKey, temPassSecret);
    }

    private OkHttpClient createAuthenticatedClient(String temPassKey, String temPassSecret) {
        // OkHttp calls the authenticator only after a server challenge, so the Basic credentials
        // go on the retried request, not the first one.
        return new OkHttpClient.Builder().authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) throws java.io.IOException {
                String credential = Credentials.basic(temPassKey, temPassSecret);
                return response.request().newBuilder().header("Authorization", credential).build();
            }
        }).build();

    }

    /**
     * The URL is resetServiceUrl with device_id, mvpd_id (primary or secondary) and requestor_id
     * added as query parameters.
     */
    private String createResetTokenUrl(boolean useSecondary) {
        HttpUrl.Builder httpUrl = HttpUrl.parse(adobeTemPassConfig.resetServiceUrl)
                                .newBuilder()
                                .addQueryParameter(QUERY_PARAM_DEVICE_NAME, deviceId)
                                .addQueryParameter(QUERY_PARAM_MVPD_ID, getMvpd(adobeTemPassConfig, useSecondary))
                                .addQueryParameter(QUERY_PARAM_REQUESTER_ID, adobeTemPassConfig.requestorId);
        return httpUrl.toString();
    }

    private String getMvpd(ConfigResponse.ConfigAdobeTemPass adobeTemPassConfig, boolean useSecondary) {
        return useSecondary
                ? adobeTemPassConfig.mvpdIdSecondary
                : adobeTemPassConfig.mvpdIdPrimary;
    }

    /**
     * Every URL and id used later must be non-empty, so the request builders need no checks of
     * their own.
     */
    private void validateConfigResponse(ConfigResponse configResponse) {
        if (configResponse == null ||
            configResponse.adobetemppass == null ||
            TextUtils.isEmpty(configResponse.adobetemppass.requestorId) ||
            TextUtils.isEmpty(configResponse.adobetemppass.mvpdIdPrimary) ||
            TextUtils.isEmpty(configResponse.adobetemppass.mvpdIdSecondary) ||
            TextUtils.isEmpty(configResponse.adobetemppass.resetServiceUrl) ||
            TextUtils.isEmpty(configResponse.adobetemppass.authTokenServiceUrl) ) {
            throw new IllegalArgumentException("ConfigAdobeTemPass Is Invalid");
        }
    }

    /**
     * Callbacks run on an OkHttp background thread, not the caller's thread. With
     * justFetchTokenOnly the token is stored but no callback fires.
     */
    public void fetchTokenAndReset(final AdobeTempPassResetCallback adobeTempPassResetCallback,
                                   final boolean justFetchTokenOnly,
                                   final boolean useSecondary) {
        Request request = new Request.Builder()
                .url(adobeTemPassConfig.authTokenServiceUrl)
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.LOGE(TAG, "Error Fetching Adobe TempPass Token", e);
                if (adobeTempPassResetCallback != null) {
                    adobeTempPassResetCallback.onAdobeAccessTokenRequestError();
                }
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Replaces any earlier token, with null if the body parses to nothing.
                    currentToken = adobeTokenAdapter.fromJson(response.body().string());
                    LogUtils.LOGD(TAG, "Adobe TempPass Token Received");
                    if (justFetchTokenOnly) {
                        // no reason to continue
                        return;
                    }
                    if (currentToken != null) {
                        if (adobeTempPassResetCallback != null) {
                            // The token is reported before the reset is sent, so the reset outcome
                            // arrives in a later callback.
                            adobeTempPassResetCallback.onAdobeAccessTokenReceived(currentToken);
                        }
                        resetToken(adobeTempPassResetCallback, useSecondary);
                    } else if (adobeTempPassResetCallback != null) {
                        adobeTempPassResetCallback.onAdobeAccessTokenRequestError();
                    }
                } else {
                    if (adobeTempPassResetCallback != null) {
                        adobeTempPassResetCallback.onAdobeAccessTokenRequestError();
                    }
                }
            }
        });
    }

    /**
     * Returns null until a fetch has parsed a token.
     */
    public AdobeToken getToken() {
        if (currentToken == null) {
            LogUtils.LOGD(TAG, "Adobe TempPass Token Not Set");
        }
        return currentToken;
    }

    /**
     * If no token is stored, this returns without calling the callback.
     */
    public void resetToken(final AdobeTempPassResetCallback adobeTempPassResetCallback, boolean isTempPassSecondary) {
        if (currentToken == null) {
            LogUtils.LOGD(TAG, "Adobe TempPass Token Not Available to be Reset");
            return;
        }

        // The token goes in a Bearer header. Basic credentials are added only by the
        // authenticator.
        Request request = new Request.Builder()
                .url(createResetTokenUrl(isTempPassSecondary))
                .header(AUTHORIZATION, "Bearer " + currentToken.accessToken)
                .delete()
                .build();

        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.LOGE(TAG, "Error Resetting Adobe TempPass Token", e);
                if (adobeTempPassResetCallback != null) {
                    adobeTempPassResetCallback.onTemPassResetError();
                }
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 204 counts as a reset. Any other status still calls onTemPassReset with
                // false, and onTemPassResetError is kept for transport failures.
                boolean reset = response.code() == HttpURLConnection.HTTP_NO_CONTENT;
                if (adobeTempPassResetCallback != null) {
                    adobeTempPassResetCallback.onTemPassReset(reset);
                }
                if (reset) {
                    LogUtils.LOGD(TAG, "Adobe TempPass Token Reset [deviceId=" + deviceId + "]");
                } else {
                    LogUtils.LOGE(TAG, "Adobe TempPass Token Reset Failed [responseCode=" + response.code() + ", deviceId=" + deviceId + "]");
                }
            }
        });
    }
}
