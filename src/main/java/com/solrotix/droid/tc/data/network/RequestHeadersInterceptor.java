/*
 * Adds the headers from a new HeaderRequestCustomizer to each OkHttp request, choosing them by the
 * request URL after converting it to an Android Uri.
 */
package com.solrotix.droid.tc.data.network;

import android.content.pm.PackageManager;
import android.net.Uri;

import com.solrotix.droid.tc.data.HeaderRequestCustomizer;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts API call requests and adds the headers supplied by HeaderRequestCustomizer.
 */
public class RequestHeadersInterceptor implements Interceptor {
    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Uri requestUrl = Uri.parse(chain.request().url().toString());
        Request.Builder builder = chain.request().newBuilder();



        // If the customizer throws NameNotFoundException, the stack trace is printed and the
        // request proceeds with no added headers.
        try {
            Map<String, String> headers = (new HeaderRequestCustomizer()).getHeaders(requestUrl);
            // addHeader appends rather than replaces, so headers of the same name already on the
            // request are kept.
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The rebuilt request continues down the chain.
        return chain.proceed(builder.build());
    }


}
