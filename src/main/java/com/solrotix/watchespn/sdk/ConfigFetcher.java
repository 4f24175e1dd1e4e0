/*
 * Fetches the SDK's JSON config file through Retrofit and reports the result to an
 * OutcomeCallbackWith. The file name is built from the partner, platform and version given to the
 * constructor, so every fetch asks for the same file.
 */
package com.solrotix.watchespn.sdk;

import com.solrotix.watchespn.sdk.concurrencymonitor.net.NullOnEmptyConverterFactory;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

class ConfigFetcher extends BaseConfigFetcher {

  protected final static String TAG = LogUtils.makeLogTag(ConfigFetcher.class);
  private final String mVersion;
  private final String mPlatform;
  private final String mPartner;
  private final ConfigService mConfigService;

  public ConfigFetcher(OkHttpClient okHttpClient, Moshi moshi, String baseUrl, String configVersion, String platform, String partner) {
    super(okHttpClient, moshi);
    mVersion = configVersion;
    mPlatform = platform;
    mPartner = partner;
    // NullOnEmptyConverterFactory is registered before Moshi, and Retrofit tries converter
    // factories in order, so it gets the first chance to convert a response body.
    final Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(new NullOnEmptyConverterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build();
    mConfigService = retrofit.create(ConfigService.class);
  }

  @Override
  public void fetchConfig(final OutcomeCallbackWith<ConfigResponse> configCallback) {
    LogUtils.LOGD(TAG, "Fetching Config");
    final Call<ConfigResponse> call = mConfigService.config(mVersion, mPlatform, mPartner);
    call.enqueue(new Callback<ConfigResponse>() {
      @Override
      public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        LogUtils.LOGD(TAG, "Received Config Response");
        // A non-2xx reply or a null body goes to onFailure, so onSuccess only ever receives a
        // non-null body.
        if (response.isSuccessful() && response.body() != null) {
          configCallback.onSuccess(response.body());

        } else {
          configCallback.onFailure();
        }
      }

      @Override
      public void onFailure(Call<ConfigResponse> call, Throwable t) {
        LogUtils.LOGE(TAG, "Config Response Failure", t);
        configCallback.onFailure();
      }
    });
  }

  public interface ConfigService {

    /**
     * Partner abc, platform android and version 2 request abc-android-sdk-2.config.json relative
     * to the base URL. The no-cache header asks caches to revalidate rather than serve a stored
     * copy.
     */
    @Headers("Cache-Control: no-cache")
    @GET("{partner}-{platform}-sdk-{version}.config.json")
    Call<ConfigResponse> config(@Path("version") String version, @Path("platform") String platform, @Path("partner") String partner);
  }
}
