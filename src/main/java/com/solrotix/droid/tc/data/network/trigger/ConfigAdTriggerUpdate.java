/*
 * Refreshes ad configuration. It builds the ads request from the facade's factory and digests the
 * response for the tournament captured at the start. In onComplete it then syncs the endpoint
 * version and resyncs the ad config.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.droid.tc.ads.AdUtils;
import com.solrotix.droid.tc.data.digest.ConfigAdsDigester;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;

public class ConfigAdTriggerUpdate extends AbstractTriggerUpdate {

    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {

        final NetworkRequest request = networkFacade.getNetworkFactory().createRequestConfigAds();
        request.setRequestListener(new NetworkRequestAdapter() {
            @Override
            public void onBackground(RootResponse resultObject) {
                digestConfig(new ConfigAdsDigester(isWomenRequest), resultObject);
            }

            @Override
            public void onComplete(RootResponse resultObject) {
                syncEndpointVersion();

                // Runs after the version sync, so it still runs when that sync is skipped for a
                // tournament change.
                AdUtils.syncAdConfig(null);
            }
        });
        request.execute();
    }
}
