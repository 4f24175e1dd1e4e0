package com.solrotix.network.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.solrotix.network.json.response.RootResponse;

/**
 * A JSON request that hands the parsed result to a {@link DigestionListener} right after parsing, on the
 * thread that parsed the network response, before the result is delivered to the regular response listener.
 */
public class DigestingEspnJsonRequest<T extends RootResponse> extends EspnJsonRequest<T> {

    private DigestionListener<T> mListener;

    public DigestingEspnJsonRequest(final int pMethod, final String pUrl, final String pRequestBody, final Class<T> clazz, final Response.Listener<T> pListener, final Response.ErrorListener pErrorListener) {
        super(pMethod, pUrl, pRequestBody, clazz, pListener, pErrorListener);
    }

    public DigestionListener<T> getListener() {
        return mListener;
    }

    public void setListener(final DigestionListener<T> pListener) {
        mListener = pListener;
    }

    @Override
    protected Response<T> parseNetworkResponse(final NetworkResponse pResponse) {
        final Response<T> lResponse = super.parseNetworkResponse(pResponse);
        // Runs on the thread that parsed the response, not the main thread, and before the
        // response listener gets the same object. A null listener or null response skips it.
        if (mListener != null && lResponse != null) {
            mListener.onDigest(lResponse.result);
        }
        return lResponse;
    }

    public interface DigestionListener<T> {
        /**
         * Receives the parsed result itself, the same object later delivered to the response
         * listener.
         */
        void onDigest(final T pPartialData);
    }
}
