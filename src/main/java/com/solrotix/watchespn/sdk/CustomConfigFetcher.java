/*
 * Fetches the config from a fixed URL through the inherited requestNoCacheContent and delivers the
 * outcome to an OutcomeCallbackWith on the main thread. Each fetch callback wraps the response
 * together with the caller's callback in a ConfigResponseWrapper. It posts that wrapper as a
 * message coded WHAT_SUCCESS or WHAT_FAILURE, and MainHandler unpacks it to call onSuccess or
 * onFailure.
 */
package com.solrotix.watchespn.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.squareup.moshi.Moshi;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import static com.solrotix.watchespn.sdk.LogUtils.LOGD;
import static com.solrotix.watchespn.sdk.LogUtils.LOGE;

class CustomConfigFetcher extends BaseConfigFetcher {
    private static final String TAG = LogUtils.makeLogTag(CustomConfigFetcher.class);
    private static final int WHAT_SUCCESS = 1;
    private static final int WHAT_FAILURE = 2;

    private final MainHandler mainHandler;
    private final String mConfigUrl;

    public CustomConfigFetcher(OkHttpClient httpClient, Moshi moshi, String configUrl) {
        super(httpClient, moshi);
        this.mConfigUrl = configUrl;
        // The handler is bound to the main looper at construction, so the fetcher can be created
        // on any thread.
        this.mainHandler = new MainHandler();
    }

    @Override
    public void fetchConfig(OutcomeCallbackWith<ConfigResponse> configCallback) {
        LOGD(TAG, "Fetching Config");
        requestNoCacheContent(mConfigUrl, ConfigResponse.class, new FetcherCallback<ConfigResponse>() {
            @Override
            public void onFailure() {
                LOGE(TAG, "Config Response Failure");
                // The response is null here because the failure branch of the handler reads only
                // the callback.
                ConfigResponseWrapper fetchWrapper = new ConfigResponseWrapper(null, configCallback);
                mainHandler.obtainMessage(WHAT_FAILURE, fetchWrapper).sendToTarget();
            }

            @Override
            public void onSuccess(Call call, ConfigResponse configResponse) {
                LOGD(TAG, "Received Config Response");
                ConfigResponseWrapper fetchWrapper = new ConfigResponseWrapper(configResponse, configCallback);
                // Posting through the handler means configCallback runs on the main thread
                // whichever thread these fetch callbacks arrive on.
                mainHandler.obtainMessage(WHAT_SUCCESS, fetchWrapper).sendToTarget();
            }
        });
    }

    /**
     * Bundles the response and the callback because a Message carries a single obj.
     */
    public static class ConfigResponseWrapper {
        private final ConfigResponse configResponse;
        private final OutcomeCallbackWith<ConfigResponse> configCallback;

        public ConfigResponseWrapper(ConfigResponse configResponse, OutcomeCallbackWith<ConfigResponse> configCallback) {
            this.configResponse = configResponse;
            this.configCallback = configCallback;
        }
    }

    public static class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // A message with any other what code is ignored, and no callback is invoked.
            ConfigResponseWrapper fetchWrapper = (ConfigResponseWrapper) msg.obj;
            switch (msg.what) {
                case WHAT_SUCCESS:
                    fetchWrapper.configCallback.onSuccess(fetchWrapper.configResponse);
                    break;
                case WHAT_FAILURE:
                    fetchWrapper.configCallback.onFailure();
                    break;
            }
        }
    }

}
