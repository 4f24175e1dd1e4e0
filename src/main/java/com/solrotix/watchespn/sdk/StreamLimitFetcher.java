/*
 * Client for a stream-limit service. It uses a Retrofit interface to create a stream session and
 * to list active streams under a context/mvpd/account path, and a plain OkHttp post for
 * heartbeats. The context and programmer values are fixed at construction and sent with every
 * Retrofit call, while the mvpd and user id change per call. Every request runs asynchronously and
 * reports back only through its callback: success with the body, failure with the HTTP code, or
 * failure with no arguments on a transport error.
 */
package com.solrotix.watchespn.sdk;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

class StreamLimitFetcher extends BaseFetcher {

    static final String TAG = LogUtils.makeLogTag(StreamLimitFetcher.class);

    /**
     * Substituted for the "{event}" placeholder in heartbeat URLs, depending on whether content is
     * playing.
     */
    private static final String HEARTBEAT_STOP = "stop";
    private static final String HEARTBEAT_ALIVE = "alive";

    private final StreamLimitService mStreamLimitService;
    private final String mContext;
    private final String mProgrammer;

    /**
     * The accountID parameter is marked encoded, so Retrofit inserts it without escaping it again;
     * callers must pass a value that is already URL-safe.
     */
    public interface StreamLimitService {
        @Headers({"Accept: application/json"})
        @FormUrlEncoded
        @POST("{context}/{mvpd}/accounts/{accountID}/streams")
        retrofit2.Call<SessionInitiationResponse> initializeSession(@Path("context") String context, @Path("mvpd") String mvpd, @Path(encoded = true, value = "accountID") String accountID, @Field("programmer") String programmer);

        /**
         * The active-status filter is fixed in the path, and programmer is added as a query
         * parameter.
         */
        @Headers({"Accept: application/json"})
        @GET("{context}/{mvpd}/accounts/{accountID}/streams?status=active")
        retrofit2.Call<StreamStatusResponse> streamsStatus(@Path("context") String context, @Path("mvpd") String mvpd, @Path(encoded = true, value = "accountID") String accountID, @Query("programmer") String programmer);
    }

    public StreamLimitFetcher(OkHttpClient okHttpClient, Moshi moshi, String domain, String context, String programmer) {

        super(okHttpClient, moshi);
        this.mContext = context;
        this.mProgrammer = programmer;
        // Retrofit rejects a base URL whose path does not end in "/", so domain must end with one.
        this.mStreamLimitService = new Retrofit.Builder().baseUrl(domain).client(okHttpClient).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(StreamLimitService.class);
    }

    /**
     * Only the first "{event}" is replaced; a URL without one is posted unchanged. The callback
     * runs after both failure and response, so callers are notified whatever the outcome.
     */
    public void heartbeat(String url, boolean isContentPlaying, Runnable streamLimitingHeartbeatCallback) {

        LogUtils.LOGD(TAG, "Heartbeat: " + isContentPlaying);
        postEmpty(url.replaceFirst("\\{event\\}", isContentPlaying ? HEARTBEAT_ALIVE : HEARTBEAT_STOP), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.LOGE(StreamLimitFetcher.TAG, "Heartbeat: Response Failure", e);
                streamLimitingHeartbeatCallback.run();
            }

            @Override
            public void onResponse(Call call, Response response) {

                LogUtils.LOGD(StreamLimitFetcher.TAG, "Heartbeat: Response Received");
                // The response is closed before the callback runs, which releases the connection
                // because the body is never read.
                response.close();
                streamLimitingHeartbeatCallback.run();
            }
        });
    }

    public void initializeSession(String mvpd, String userId, final SessionInitializationCallback sessionInitializationCallback) {

        LogUtils.LOGD(TAG, "Initialize Session");
        // userId fills the accountID path segment.
        this.mStreamLimitService.initializeSession(this.mContext, mvpd, userId, this.mProgrammer).enqueue(new retrofit2.Callback<SessionInitiationResponse>() {
            @Override
            public void onFailure(retrofit2.Call<SessionInitiationResponse> call, Throwable t) {

                LogUtils.LOGE(StreamLimitFetcher.TAG, "Initialize Session: Response Failure", t);
                sessionInitializationCallback.onFailure();
            }

            @Override
            public void onResponse(retrofit2.Call<SessionInitiationResponse> call, retrofit2.Response<SessionInitiationResponse> response) {

                LogUtils.LOGD(StreamLimitFetcher.TAG, "Initialize Session: Response Received: " + response.isSuccessful());
                // isSuccessful covers 2xx codes; any other code goes to onFailure(int), which is
                // kept separate from the no-argument transport failure.
                if (response.isSuccessful()) {
                    sessionInitializationCallback.onSessionInitialize(response.body());
                } else {
                    LogUtils.LOGE(StreamLimitFetcher.TAG, "Initialize Session: Response Received: Error Code: " + response.code());
                    sessionInitializationCallback.onFailure(response.code());
                }
            }
        });
    }

    public void streamStatus(String mvpd, String userId, final StreamStatusCallback streamStatusCallback) {

        LogUtils.LOGD(TAG, "Stream Status");
        this.mStreamLimitService.streamsStatus(this.mContext, mvpd, userId, this.mProgrammer).enqueue(new retrofit2.Callback<StreamStatusResponse>() {
            @Override
            public void onFailure(retrofit2.Call<StreamStatusResponse> call, Throwable t) {

                LogUtils.LOGE(StreamLimitFetcher.TAG, "Stream Status: Response Failure", t);
                streamStatusCallback.onFailure();
            }

            @Override
            public void onResponse(retrofit2.Call<StreamStatusResponse> call, retrofit2.Response<StreamStatusResponse> response) {

                LogUtils.LOGD(StreamLimitFetcher.TAG, "Stream Status: Response Received: " + response.isSuccessful());
                // Same split as initializeSession: 2xx passes the body on, other codes report the
                // status, and transport errors call onFailure().
                if (response.isSuccessful()) {
                    streamStatusCallback.onStreamStatus(response.body());
                } else {
                    LogUtils.LOGE(StreamLimitFetcher.TAG, "Stream Status: Response Received: Error Code: " + response.code());
                    streamStatusCallback.onFailure(response.code());
                }
            }
        });
    }
}
