/*
 * Shared base for endpoint-driven config refreshes. The public entry point records the endpoint
 * and its tournament flag, then hands a network facade to the subclass. The subclass issues a
 * request and calls back into two helpers: digestConfig feeds a response to a digester and logs
 * any failure, and syncEndpointVersion marks the endpoint current.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.database.model.DBEndpoint;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.digest.DataDigester;
import com.solrotix.droid.tc.data.digest.Digester;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public abstract class AbstractTriggerUpdate implements TriggerUpdate {

    /**
     * Set on each public call and read later from request callbacks, so they hold the values from
     * the latest call on this instance.
     */
    protected DBEndpoint mEndpoint;
    protected boolean isWomenRequest;

    @Override
    public final void requestAndUpdateTrigger(DBEndpoint endpoint) {
        // Both fields are set before delegating because the subclass's listeners read them when
        // they fire.
        mEndpoint = endpoint;
        isWomenRequest = mEndpoint.isWomen();
        requestAndUpdateTrigger(ApiManager.networkFacade());
    }

    protected abstract void requestAndUpdateTrigger(final NetworkFacade networkFacade);

    protected void digestConfig(Digester digester, RootResponse resultObject) {
        try {
            DataDigester.digestData(resultObject, digester);
        } catch (Exception e) {
            // The exception is logged and reported but not rethrown, so it never reaches the
            // request listener.
            LogHelper.w(getClass().getName(), "failed digesting config " + mEndpoint.getKey(), e);
            CrashlyticsHelper.logException(e);
        }
    }

    protected void syncEndpointVersion() {
        // The flag was captured when the request began; if the app's current tournament now
        // differs, the endpoint keeps its old local version.
        if (isWomenRequest != Config.INSTANCE.isWomen()) {
            LogHelper.i(getClass().getName(), "Skipping syncEndpointVersion() for " + mEndpoint.getKey() + " - tournament has changed");
            return;
        }

        try {
            // For example, a server version of 5 copied over a local version of 3 marks the
            // endpoint as up to date; on SQLException the old value stays.
            mEndpoint.setLocalVersion(mEndpoint.getServerVersion());
            mEndpoint.save();
        } catch (SQLException e) {
            LogHelper.w(getClass().getName(), "unable to update client version for " + mEndpoint.getKey(), e);
            CrashlyticsHelper.logException(e);
        }
    }
}
