/*
 * Looks up affiliate provider data by Adobe ID over HTTP. The constructor builds a Retrofit
 * service on the given OkHttp client and base URL. fetchProvidor sends the request asynchronously
 * with the stored API key and reports through the outcome callback. On success it passes the first
 * row's provider data; it calls onFailure for network errors, a missing body or no rows, and a
 * first row that is null or has no data.
 */
package com.solrotix.watchespn.sdk;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ProvidorFetcher extends BaseFetcher {

    static final String TAG = LogUtils.makeLogTag(ProvidorFetcher.class);

    /**
     * The path fixes includeProperties=true; Retrofit appends adobeId and apikey as further query
     * parameters and leaves out any that are null.
     */
    public interface ProvidorService {

        /**
         *
         * @param adobeId the Adobe ID
         * @param apiKey the API key
         */
        @GET("affiliateApi/affiliates?includeProperties=true")
        Call<ProvidorResponse> affiliateData(@Query("adobeId") String adobeId, @Query("apikey") String apiKey);
    }

    private final ProvidorService providorService;

    private final String apiKey;

    public ProvidorFetcher(OkHttpClient okHttpClient, Moshi moshi, String baseUrl, String apiKey) {
        super(okHttpClient, moshi);

        this.apiKey = apiKey;

        // A base URL that has a path must end in '/', or Retrofit.Builder throws here, at
        // construction.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build();

        providorService = retrofit.create(ProvidorService.class);
    }

    /**
     * Returns at once; for each call, exactly one of onSuccess or onFailure runs later.
     */
    public void fetchProvidor(String adobeId, final OutcomeCallbackWith<ProvidorResponse.Row.Providor> providorCallback) {
        providorService.affiliateData(adobeId, apiKey).enqueue(new Callback<ProvidorResponse>() {
            @Override
            public void onFailure(Call<ProvidorResponse> call, Throwable t) {

                LogUtils.LOGE(TAG, "Failed to Receive Providor Response", t);

                providorCallback.onFailure();
            }

            @Override
            public void onResponse(Call<ProvidorResponse> requestTransaction,
                Response<ProvidorResponse> response) {

                LogUtils.LOGD(TAG, "Received Providor Response");

                // A non-2xx status leaves body() null and takes the No Clients branch; when there
                // are several rows, only the first is used.
                if (response.body() != null && response.body().rows.size() > 0) {

                    ProvidorResponse.Row row = response.body().rows.get(0);

                    if (row != null && row.data != null) {
                        providorCallback.onSuccess(row.data);
                    } else {
                        LogUtils.LOGE(TAG, "Received Providor Response: No Providors");
                        providorCallback.onFailure();
                    }
                } else {
                    LogUtils.LOGE(TAG, "Received Providor Response: No Clients");
                    providorCallback.onFailure();
                }
            }
        });
    }
}
