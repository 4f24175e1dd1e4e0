/*
 * Refreshes the login photo configuration. It requests the config from the facade's factory and
 * digests the response with a login photos digester for the tournament captured at the start.
 * onComplete then marks the endpoint current.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.droid.tc.data.digest.ConfigLoginPhotosDigester;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;

public class ConfigLoginPhotoTriggerUpdate extends AbstractTriggerUpdate {

    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {
        final NetworkRequest request = networkFacade.getNetworkFactory().createRequestConfigLoginPhotos();
        request.setRequestListener(new NetworkRequestAdapter() {
            @Override
            public void onBackground(RootResponse resultObject) {
                digestConfig(new ConfigLoginPhotosDigester(isWomenRequest), resultObject);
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
