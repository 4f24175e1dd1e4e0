/*
 * Adapts composer manager callbacks to the NetworkRequest listener contract. A caller sets the
 * listener and then calls execute(), which sends onStart, creates a main-looper Handler, and then
 * either reports no network or calls the subclass's onExecute(). Composer callbacks turn results
 * into RootResponse objects. A failure becomes a NetworkError carrying the retriever's URL, and a
 * success passes through DatabaseExecutor so the listener gets onBackground before onComplete.
 * Each notify step does nothing when no listener is set.
 */
package com.solrotix.droid.tc.data.espncomposer;

import android.os.Handler;
import android.os.Looper;

import com.solrotix.composer.EspnComposerManager;
import com.solrotix.composer.data.PersonalizedFeed;
import com.solrotix.composer.data.UserInfoFeed;
import com.solrotix.droid.tc.data.espncomposer.model.NoOpResponse;
import com.solrotix.droid.tc.data.espncomposer.model.PersonalizedFeedResponse;
import com.solrotix.droid.tc.data.espncomposer.model.UserInfoResponse;
import com.solrotix.droid.tc.data.tasks.DatabaseExecutor;
import com.solrotix.droid.tc.data.tasks.DatabaseUITask;
import com.solrotix.network.NetworkRequestListener;
import com.solrotix.network.errors.NetworkError;
import com.solrotix.network.errors.NetworkErrorType;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;
import com.solrotix.network.util.Reachability;

import java.sql.SQLException;

public abstract class NetworkRequestComposerImpl implements EspnComposerManager.EspnComposerListener, NetworkRequest {

    private final EspnComposerEndPointRetrieverEx mRetriever;
    private NetworkRequestListener mListener;
    /**
     * Created in execute(). notifyNoNetwork posts through it, so that post depends on execute()
     * having assigned it first.
     */
    private Handler mHandler;

    public NetworkRequestComposerImpl(EspnComposerEndPointRetrieverEx retriever) {
        mRetriever = retriever;
    }

    @Override
    public void onComposerOperationCompleted(EspnComposerManager.EspnComposerEndPointType operationType, boolean success) {
        if (!success) {
            notifyOnError(operationType);
        } else {
            // Add and remove operations carry no payload, so an empty NoOpResponse signals their
            // success. A successful Fetch or GetUserInfo sends nothing from here; in this class
            // those results come through onFavoritesUpdated or onUserInfoObtained.
            switch (operationType) {
                case AddSport:
                case AddTeam:
                case RemoveSport:
                case RemoveTeam: {
                    // NO-OP RESPONSE
                    RootResponse response = new NoOpResponse();
                    notifyOnSuccess(response);
                    break;
                }
            }
        }
    }

    @Override
    public void onFavoritesUpdated(PersonalizedFeed pf) {
        notifyOnSuccess(new PersonalizedFeedResponse(pf));
    }

    @Override
    public void onUserInfoObtained(UserInfoFeed userInfo) {
        notifyOnSuccess(new UserInfoResponse(userInfo));
    }

    /**********************************************************
     *                      ERROR
     **********************************************************/
    private void notifyOnError(EspnComposerManager.EspnComposerEndPointType operationType) {
        if (mListener != null) {
            // Depending on the retriever, this may be null or "UNKNOWN" rather than a real URL.
            final String endpoint = mRetriever.getEndpoint(operationType);
            final NetworkError error = new NetworkError("Failed to complete endpoint: " + operationType,
                    NetworkErrorType.BAD_GSON_SCHEMA, endpoint);

            // Unlike the other notify paths, this calls the listener directly, on whatever thread
            // delivered the composer callback.
            mListener.onError(error);
        }
    }

    /**********************************************************
     *                      NO NETWORK
     **********************************************************/

    private void notifyNoNetwork() {
        if (mListener != null) {
            // Posted through the main-looper handler, so onError runs on the main thread. The
            // error carries "unknown" because no endpoint was chosen.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    String unknownUrl = "unknown";
                    NetworkError error = new NetworkError("No network", NetworkErrorType.NO_NETWORK, unknownUrl);
                    mListener.onError(error);
                }
            });
        }
    }

    /**********************************************************
     *                      SUCCESS
     **********************************************************/

    private void notifyOnSuccess(final RootResponse response) {
        if (mListener != null) {
            // The same response object goes to the listener's onBackground in the task's
            // onBackground step, and then to onComplete in its onUIThread step.
            DatabaseExecutor.execDatabaseTask(new DatabaseUITask<Void>() {
                @Override
                public Void onBackground() throws SQLException {
                    mListener.onBackground(response);
                    return null;
                }

                @Override
                public void onUIThread(Void result) {
                    mListener.onComplete(response);
                }
            });
        }
    }

    /**
     * Subclasses start the composer operation here. execute() calls this only when the network is
     * reachable.
     */
    protected abstract void onExecute();

    /**********************************************************
     *                      NETWORK REQUEST
     **********************************************************/

    @Override
    public void execute() {
        if (mListener != null) {
            // onStart is sent before the reachability check, so a listener sees onStart even when
            // the request ends with a no-network error.
            mListener.onStart();
        }

        mHandler = new Handler(Looper.getMainLooper());

        if (!Reachability.reachability.isReachable) {
            notifyNoNetwork();
            return;
        }

        onExecute();
    }

    @Override
    public void setRequestListener(NetworkRequestListener listener) {
        mListener = listener;
    }
}
