package com.fentatia.paywall.model;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Caches the raw config JSON per URL in memory for the lifetime of this instance.
 */
@Singleton
public class PaywallConfigManager {

    Map<String, String> configs = Collections.synchronizedMap(new HashMap<>());
    OkHttpClient okHttpClient = new OkHttpClient();

    /**
     *
     * @param configUrl URL of PaywallConfig JSON
     * @return string JSON
     */
    public Observable<String> loadConfig(String configUrl) {
        // A cached URL emits the stored JSON at once. Otherwise the fetch runs on the io scheduler
        // when the Observable is subscribed.
        return configs.keySet().contains(configUrl) ?
                Observable.just(configs.get(configUrl)) :
                Observable.create(new ConfigObservableOnSubscribe(configUrl))
                        .subscribeOn(Schedulers.io());
    }

    private String loadConfigJson(String url) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .build();

        // This is a blocking network call; loadConfig keeps it off the caller's thread through
        // subscribeOn(Schedulers.io()). An error status yields null.
        try (Response response = okHttpClient.newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        }
    }

    class ConfigObservableOnSubscribe implements ObservableOnSubscribe<String> {

        private String url;

        ConfigObservableOnSubscribe(String url) {
            this.url = url;
        }

        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // An empty body or error status ends in onError and is not cached. An IOException
            // thrown here reaches the subscriber as onError through Observable.create.
            String config = loadConfigJson(url);
            if (!TextUtils.isEmpty(config)) {
                configs.put(url, config);
                emitter.onNext(config);
                emitter.onComplete();
            } else {
                emitter.onError(new NullPointerException("Paywall Config is null for url: " + url));
            }
        }
    }
}
