package com.solrotix.droid.tc.data.network;

import com.solrotix.droid.tc.data.DigestingNetworkRequestAdapter;
import com.solrotix.droid.tc.data.digest.Digester;
import com.solrotix.network.NetworkRequestListener;
import com.solrotix.network.errors.NetworkError;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;

/**
 * This class wraps network request as to act as a mojo digester for an intended recipient.  This helps to avoid
 * exposing digesters to higher application layers as they never have a reason to know about them.
 */
public class NetworkRequestWrapper implements NetworkRequest {

    private final NetworkRequest mInnerNetworkRequest;
    private NetworkRequestListener mOuterListener;

    /**
     * The inner request's listener is replaced here, so digestion always runs whatever listener
     * callers set on the wrapper later.
     */
    protected NetworkRequestWrapper(final NetworkRequest innerRequest, final Digester falconDigester) {
        mInnerNetworkRequest = innerRequest;
        mInnerNetworkRequest.setRequestListener(new DigestNetworkRequestListenerWrapper(falconDigester));
    }

    @Override
    public void execute() {
        mInnerNetworkRequest.execute();
    }

    @Override
    public void setRequestListener(final NetworkRequestListener listener) {
        // Read when each callback fires. It may be set after construction; while it is null,
        // results are only digested.
        mOuterListener = listener;
    }

    //----- INNER CLASSES -----------------------------------------------------

    /**
     * This class wraps an internal listener to digest a response and pass it to clients
     */
    private class DigestNetworkRequestListenerWrapper extends DigestingNetworkRequestAdapter {

        public DigestNetworkRequestListenerWrapper(Digester targetDigester) {
            super(targetDigester);
        }

        @Override
        public void onBackground(final RootResponse resultObject) {
            // super runs first in each callback, so digestion finishes before the outer listener
            // sees the result.
            super.onBackground(resultObject);

            if (mOuterListener != null) {
                mOuterListener.onBackground(resultObject);
            }
        }

        @Override
        public void onError(NetworkError error) {
            super.onError(error);

            if (mOuterListener != null) {
                mOuterListener.onError(error);
            }
        }

        @Override
        public void onComplete(final RootResponse resultObject) {
            super.onComplete(resultObject);

            if (mOuterListener != null) {
                mOuterListener.onComplete(resultObject);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (mOuterListener != null) {
                mOuterListener.onStart();
            }
        }
    }

}
