/*
 * Serves a JSON asset file through the same listener chain as a network call, so callers see
 * onStart, onBackground and onComplete in that order. Each execute starts a new AsyncTask on the
 * thread-pool executor: onStart runs in onPreExecute on the calling thread, the asset is opened
 * and parsed into the root class in the background, and the result goes to onBackground there and
 * then to onComplete in onPostExecute on the main thread.
 */
package com.solrotix.network.request;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.solrotix.data.JsonParser;
import com.solrotix.network.NetworkRequestListener;
import com.solrotix.network.json.response.RootResponse;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link NetworkRequest} implementation that simulates a callback chain by parsing a static json file
 *  from the app's assets.
 */
public class LocalStaticNetworkRequestImpl implements NetworkRequest {
    private static final String TAG = LocalStaticNetworkRequestImpl.class.getCanonicalName();

    private final Context mContext;
    private final String mFilePath;
    private final Class<? extends RootResponse> mRootClass;
    private NetworkRequestListener mListener;

    public LocalStaticNetworkRequestImpl(final Context pContext, final String pFilePath, final Class<? extends RootResponse> pRootClass) {
        mContext = pContext;
        mFilePath = pFilePath;
        mRootClass = pRootClass;
    }

    @Override
    public void execute() {
        // The task is created inside execute, so calling execute twice parses the file twice with
        // independent callbacks.
        new AsyncTask<Void, Void, RootResponse>() {
            @Override
            protected RootResponse doInBackground(final Void... pParams) {
                RootResponse json;
                try {
                    Log.d(TAG, "starting to parse: " + mFilePath);
                    final InputStream inp = mContext.getAssets().open(mFilePath);
                    json = JsonParser.getInstance().jsonStringToObject(inp, mRootClass);
                } catch (final IOException pE) {
                    Log.e(TAG, "Error opening filePath", pE);
                    // A missing or unreadable asset yields null, and that null is still passed to
                    // onBackground and onComplete; the listener learns of the failure only through
                    // the null result, not through onError.
                    json = null;
                }

                if (mListener != null) {
                    mListener.onBackground(json);
                }

                return json;
            }

            @Override
            protected void onPostExecute(final RootResponse pRootResponse) {
                super.onPostExecute(pRootResponse);
                if (mListener != null) {
                    mListener.onComplete(pRootResponse);
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (mListener != null) {
                    mListener.onStart();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setRequestListener(final NetworkRequestListener pRequestListener) {
        mListener = pRequestListener;
    }
}
