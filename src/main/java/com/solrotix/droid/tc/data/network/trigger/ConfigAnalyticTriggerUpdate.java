/*
 * Refreshes analytics configuration. It requests the config from the facade's factory and feeds
 * the response to an analytics digester built for the tournament captured when the call began.
 * onComplete then marks the endpoint current.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.droid.tc.data.digest.ConfigAnalyticsDigester;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;

public class ConfigAnalyticTriggerUpdate extends AbstractTriggerUpdate {

    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {
        final NetworkRequest request = networkFacade.getNetworkFactory().createRequestConfigAnalytics();
        request.setRequestListener(new NetworkRequestAdapter() {
            @Override
            public void onBackground(RootResponse resultObject) {
                digestConfig(new ConfigAnalyticsDigester(isWomenRequest), resultObject);
            }

            @Override
            public void onComplete(RootResponse resultObject) {
                // Still subject to the base class's tournament check, which can skip the version
                // update.
                syncEndpointVersion();
            }
        });
        request.execute();
    }

}
