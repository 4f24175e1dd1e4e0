/*
 * Refreshes settings. It requests the English settings config, digests it with an English settings
 * digester for the captured tournament, and marks the endpoint current in onComplete.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.droid.tc.data.SupportedLocalization;
import com.solrotix.droid.tc.data.digest.SettingsDigester;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.network.HttpLocalization;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;

public class ConfigSettingTriggerUpdate extends AbstractTriggerUpdate {

    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {
        // store values to digester; the Spanish listener is built but never attached to a request
        NetworkRequestAdapter spanishListener = new NetworkRequestAdapter() {

            @Override
            public void onBackground(RootResponse resultObject) {
                digestConfig(SettingsDigester.createDigester(SupportedLocalization.SPANISH, isWomenRequest), resultObject);
            }

            @Override
            public void onComplete(RootResponse resultObject) {
                syncEndpointVersion();
            }
        };

        // Its digester uses SupportedLocalization.ENGLISH, which matches the
        // HttpLocalization.ENGLISH request it is attached to below.
        NetworkRequestAdapter englishListener = new NetworkRequestAdapter() {

            @Override
            public void onBackground(RootResponse resultObject) {
                digestConfig(SettingsDigester.createDigester(SupportedLocalization.ENGLISH, isWomenRequest), resultObject);
            }

            @Override
            public void onComplete(RootResponse resultObject) {
                // The tournament flag is read through the base class, so a tournament switch
                // during the request skips this sync.
                syncEndpointVersion();
            }
        };

        // Each call makes one request, so it digests once and syncs the version at most once.
        final NetworkRequest request = networkFacade.getNetworkFactory().createRequestConfigSettings(HttpLocalization.ENGLISH);
        request.setRequestListener(englishListener);
        request.execute();
    }
}
