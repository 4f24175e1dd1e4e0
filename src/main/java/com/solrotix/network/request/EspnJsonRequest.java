package com.solrotix.network.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.solrotix.data.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request whose answer is parsed with {@link JsonParser} into the given class. A parse failure is delivered
 * as a {@link ParseError} whose cause is Jackson's exception; headers added with {@link #addHeaders(Map)} are sent.
 */
public class EspnJsonRequest<T> extends JsonRequest<T> {

    private final Class<T> mClass;
    private final Map<String, String> mHeaders = new HashMap<>();

    public EspnJsonRequest(final int pMethod, final String pUrl, final String pRequestBody, final Class<T> clazz, final Response.Listener<T> pListener, final Response.ErrorListener pErrorListener) {
        super(pMethod, pUrl, pRequestBody, pListener, pErrorListener);
        mClass = clazz;
    }

    public void addHeaders(final Map<String, String> pHeaders) {
        if (pHeaders != null) {
            mHeaders.putAll(pHeaders);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    protected Response<T> parseNetworkResponse(final NetworkResponse pResponse) {
        try {
            final String json = new String(pResponse.data, HttpHeaderParser.parseCharset(pResponse.headers, "utf-8"));
            final T result = JsonParser.getInstance().jsonStringToObject(json, mClass);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(pResponse));
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        }
    }
}
