/*
 * Refreshes the API URL formats. It requests them from the facade's factory and digests the
 * response with a URL format digester for the tournament captured at the start. onComplete then
 * marks the endpoint current.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.droid.tc.data.digest.ConfigApiUrlFormatDigester;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;

public class ConfigUrlFormatTriggerUpdate extends AbstractTriggerUpdate {

    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {
        final NetworkRequest request = networkFacade.getNetworkFactory().createRequestConfigUrlFormats();
        request.setRequestListener(new NetworkRequestAdapter() {
            @Override
            public void onBackground(RootResponse resultObject) {
                digestConfig(new ConfigApiUrlFormatDigester(isWomenRequest), resultObject);
            }

            @Override
            public void onComplete(RootResponse resultObject) {
                // Skipped by the base class if the tournament changed during the request.
                syncEndpointVersion();
            }
        });
        request.execute();
    }
}
