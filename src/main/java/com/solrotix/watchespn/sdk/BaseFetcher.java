/*
 * Sends HTTP requests through a shared OkHttp client, with each request and call wrapped by the
 * New Relic OkHttp instrumentation, and reports results through FetcherCallback. Private builders
 * make plain GET, no-cache GET, empty POST and header-bearing POST calls. The public methods
 * enqueue them and, on OkHttp's worker thread, parse the body with Moshi into the requested class,
 * read it as a string, or pass on the raw Response. Transport errors, unsuccessful status codes
 * (unless told to ignore them), missing bodies and unreadable JSON all end in onFailure with no
 * detail. One requestContent overload runs synchronously and throws instead.
 */
package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Instrumented
abstract class BaseFetcher {

    //============================================================================================
    // CLASS CONSTANTS
    //============================================================================================

    private static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * Set only by buildCallWithUserAgent, and only when a non-empty agent string is given.
     */
    private static final String USER_AGENT_HEADER = "User-Agent";
    /**
     * Added only by the header-bearing buildPostCall, carrying the caller's location value when it
     * is non-null.
     */
    private static final String X_FORWARDED_FOR_HEADER = "X-FORWARDED-FOR";


    //============================================================================================
    // INSTANCE VARIABLES
    //============================================================================================

    protected final OkHttpClient mOkHttpClient;
    /**
     * Shared by every parse; each parse asks it for an adapter for the target class.
     */
    protected final Moshi mMoshi;


    //============================================================================================
    // SETUP AND CONSTRUCTION
    //============================================================================================

    public BaseFetcher(OkHttpClient okHttpClient, Moshi moshi) {
        mOkHttpClient = okHttpClient;
        mMoshi = moshi;
    }


    /**
     * Plain GET with no extra headers, so the client's own defaults and cache rules apply.
     */
    private Call buildCall(String url) {
        Request request = buildGetRequest(url);
        return OkHttp3Instrumentation.newCall(mOkHttpClient, request);
    }

    /**
     * A null or empty userAgent leaves the request as built, so the client's default agent is
     * used.
     */
    private Call buildCallWithUserAgent(String url, String userAgent) {
        Request request = buildGetRequest(url);
        if (!TextUtils.isEmpty(userAgent)) {
            // Removing before adding leaves exactly one User-Agent value; addHeader alone would
            // append a second one.
            Request.Builder builder = request.newBuilder()
                    .removeHeader(USER_AGENT_HEADER)
                    .addHeader(USER_AGENT_HEADER, userAgent);
            request = OkHttp3Instrumentation.build(builder);
        }

        return OkHttp3Instrumentation.newCall(mOkHttpClient, request);
    }

    /**
     * Every GET goes through the instrumentation's build, so all requests are observed the same
     * way.
     */
    private Request buildGetRequest(String url) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .get();
        return OkHttp3Instrumentation.build(builder);
    }

    /**
     * noCache makes the client check with the server instead of returning a stored response
     * unvalidated.
     */
    private Call buildNoCacheCall(String url) {
        Request.Builder builder = new Request.Builder()
                .cacheControl(new CacheControl.Builder()
                        .noCache()
                        .build())
                .url(url)
                .get();

        Request request = OkHttp3Instrumentation.build(builder);

        return OkHttp3Instrumentation.newCall(mOkHttpClient, request);
    }

    /**
     * OkHttp needs a body for POST, so an empty byte array with no media type is sent.
     */
    private Call buildPostCall(String url) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(null, new byte[0]));

        Request request = OkHttp3Instrumentation.build(builder);

        return OkHttp3Instrumentation.newCall(mOkHttpClient, request);
    }

    /**
     * The caller's Callback gets the raw OkHttp result and must close the Response itself.
     */
    public void getEmpty(String url, String userAgent, Callback callback) {
        buildCallWithUserAgent(url, userAgent).enqueue(callback);
    }

    /**
     * Same raw-callback contract as getEmpty, using an empty-body POST.
     */
    public void postEmpty(String url, Callback callback) {
        buildPostCall(url).enqueue(callback);
    }

    /**
     * Enqueues a plain GET and passes the raw OkHttp callback through; klass plays no part in the
     * request.
     */
    public <T> void requestContent(String url, Class<T> klass, Callback callback) {
        buildCall(url).enqueue(callback);
    }


    //============================================================================================
    // PUBLIC METHODS
    //============================================================================================

    public <T> void requestNoCacheContent(String url, Class<T> klass, final FetcherCallback<T> fetcherCallback) {
        // Defaults to treating non-2xx status codes as failures.
        requestNoCacheContent(url, false, klass, fetcherCallback);
    }

    public void requestRawPostResponse(String url, RequestBody requestBody, final FetcherCallback<Response> fetcherCallback) {
        // Passes null for authorization and location, so neither extra header is added.
        requestRawPostResponse(url, requestBody, false, fetcherCallback, null, null);
    }

    public void requestRawResponse(String url, final FetcherCallback<Response> fetcherCallback) {
        requestRawResponse(url, false, fetcherCallback);
    }

    public void requestStringContent(String url, final FetcherCallback<String> fetcherCallback) {
        // http.agent is the platform's default agent string; if it is null or empty the request
        // keeps the client default.
        buildCallWithUserAgent(url, System.getProperty("http.agent")).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fetcherCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 2xx-range codes count; any other code closes the response and reports
                // failure without reading the body.
                if (response.isSuccessful()) {
                    // Read data on the worker thread
                    final ResponseBody responseBody = response.body();
                    try {
                        if (responseBody != null) {
                            // string() reads the whole body into memory, so it suits small text
                            // payloads.
                            final String jsonResponse = responseBody.string();
                            fetcherCallback.onSuccess(call, jsonResponse);
                        } else {
                            fetcherCallback.onFailure();
                        }
                    } finally {
                        // The finally block runs after onSuccess returns, so the body is closed
                        // even if the callback throws.
                        if (responseBody != null) {
                            responseBody.close();
                        }
                    }

                } else {
                    response.close();
                    fetcherCallback.onFailure();
                }
            }
        });
    }

    /**
     * When ignoreHttpErrorResponseCode is true, error-status bodies are parsed and delivered to
     * onSuccess like successful ones.
     */
    public <T> void requestNoCacheContent(String url, final boolean ignoreHttpErrorResponseCode, final Class<T> modelType, final FetcherCallback<T> fetcherCallback) {
        buildNoCacheCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fetcherCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean error = false;
                if (!ignoreHttpErrorResponseCode) {
                    if (!response.isSuccessful()) {
                        error = true;
                        response.close();
                        fetcherCallback.onFailure();
                    }
                }

                // error is set only after the response was closed and onFailure sent, which keeps
                // the failure path from also reaching onSuccess.
                if (!error) {
                    //  Read data on the worker thread
                    final ResponseBody responseBody = response.body();
                    try {
                        if (responseBody != null) {
                            // Moshi returns null for a JSON null body, so onSuccess can receive
                            // null. Malformed JSON gets onFailure.
                            final T data;
                            try {
                                data = mMoshi.adapter(modelType).fromJson(responseBody.source());
                            } catch (IOException | JsonDataException e) {
                                fetcherCallback.onFailure();
                                // The return still runs the finally below, so the body is closed
                                // on parse failure too.
                                return;
                            }
                            fetcherCallback.onSuccess(call, data);
                        } else {
                            fetcherCallback.onFailure();
                        }
                    } finally {
                        if (responseBody != null) {
                            responseBody.close();
                        }
                    }
                }
            }
        });
    }

    /**
     * On success the Response is handed to the callback unread and is not closed here, so the
     * callback owns closing it. The same holds for requestRawResponse.
     */
    public void requestRawPostResponse(String url, RequestBody body, final boolean ignoreHttpErrorResponseCode, final FetcherCallback<Response> fetcherCallback, String authorization, String location) {
        // A null authorization or location simply omits that header.
        buildPostCall(url, body, authorization, location).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fetcherCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean error = false;
                if (!ignoreHttpErrorResponseCode) {
                    if (!response.isSuccessful()) {
                        error = true;
                        response.close();
                        fetcherCallback.onFailure();
                    }
                }

                if (!error) {
                    // The open Response is handed over, so the callback must close it, including
                    // when an error code was ignored.
                    fetcherCallback.onSuccess(call, response);
                }
            }
        });
    }

    /**
     * Same ownership rule as the POST variant: on success the callback receives an unread,
     * unclosed Response.
     */
    public void requestRawResponse(String url, final boolean ignoreHttpErrorResponseCode, final FetcherCallback<Response> fetcherCallback) {
        buildCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fetcherCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean error = false;
                if (!ignoreHttpErrorResponseCode) {
                    if (!response.isSuccessful()) {
                        error = true;
                        response.close();
                        fetcherCallback.onFailure();
                    }
                }

                if (!error) {
                    fetcherCallback.onSuccess(call, response);
                }
            }
        });
    }

    /**
     * Blocks the calling thread until the response arrives. Transport and parse errors are thrown
     * rather than reported through a callback.
     */
    public <T> T requestContent(String url, Class<T> klass) throws IOException {
        final Call call = buildCall(url);
        Response response = call.execute();
        try {
            // No status check happens here, so an error response's body is parsed the same way as
            // a successful one.
            return mMoshi.adapter(klass).fromJson(response.body().source());
        } finally {
            // Closing in finally releases the connection whether parsing succeeds or throws.
            response.close();
        }
    }

    /**
     * Defaults to treating non-2xx status codes as failures.
     */
    public <T> void requestContent(String url, Class<T> klass, final FetcherCallback<T> fetcherCallback) {
        requestContent(url, false, klass, fetcherCallback);
    }

    /**
     * Same flow as the no-cache variant but uses a plain GET, so a stored response may satisfy the
     * request.
     */
    public <T> void requestContent(String url, final boolean ignoreHttpErrorResponseCode, final Class<T> modelType, final FetcherCallback<T> fetcherCallback) {
        buildCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fetcherCallback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean error = false;
                if (!ignoreHttpErrorResponseCode) {
                    if (!response.isSuccessful()) {
                        error = true;
                        response.close();
                        fetcherCallback.onFailure();
                    }
                }

                if (!error) {
                    //  Read data on the worker thread
                    final ResponseBody responseBody = response.body();
                    try {
                        if (responseBody != null) {
                            final T data;
                            try {
                                data = mMoshi.adapter(modelType).fromJson(responseBody.source());
                            } catch (IOException | JsonDataException e) {
                                fetcherCallback.onFailure();
                                // The return still runs the finally below, so the body is closed
                                // when parsing fails.
                                return;
                            }
                            fetcherCallback.onSuccess(call, data);
                        } else {
                            fetcherCallback.onFailure();
                        }
                    } finally {
                        if (responseBody != null) {
                            responseBody.close();
                        }
                    }
                }
            }
        });
    }


    //============================================================================================
    // PRIVATE METHODS
    //============================================================================================

    private Call buildPostCall(String url, RequestBody body, String authorization, String location) {
        // post requires a non-null body, so callers must supply one.
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(body);

        if (authorization != null) {
            builder.addHeader(AUTHORIZATION_HEADER, authorization);
        }
        if (location != null) {
            builder.addHeader(X_FORWARDED_FOR_HEADER, location);
        }

        // Builds through the instrumentation first, then creates the call on the shared client.
        return OkHttp3Instrumentation.newCall(mOkHttpClient, OkHttp3Instrumentation.build(builder));
    }
}
