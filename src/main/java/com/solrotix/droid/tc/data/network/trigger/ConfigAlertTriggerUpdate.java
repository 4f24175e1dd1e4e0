/*
 * Refreshes the alerts configuration. The response updates the alerts URL manager and asks the
 * notification manager to rebuild its data. onComplete then marks the endpoint current only when
 * the response carries an alerts list.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.notifications.AlertsUrlManager;
import com.solrotix.network.NetworkRequestAdapter;
import com.solrotix.network.json.response.ConfigAlertsResponse;
import com.solrotix.network.json.response.RootResponse;
import com.solrotix.network.request.NetworkRequest;
import com.solrotix.notifications.EspnNotificationManager;

public class ConfigAlertTriggerUpdate extends AbstractTriggerUpdate {

    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {
        final NetworkRequest request = networkFacade.getNetworkFactory().createRequestConfigAlerts();
        request.setRequestListener(new NetworkRequestAdapter() {
            @Override
            public void onBackground(RootResponse resultObject) {
                // Any other response type is logged and ignored, and the stored alert data stays
                // unchanged.
                if (!(resultObject instanceof ConfigAlertsResponse)) {
                    LogHelper.w("ConfigAlertTriggerUpdate", "Unrecognizable response");
                    return;
                }

                // The URL data is updated before the rebuild request, so the rebuild can see the
                // new alerts data.
                AlertsUrlManager.getInstance().updateData((ConfigAlertsResponse) resultObject);
                EspnNotificationManager.requestRebuildData();
            }

            @Override
            public void onComplete(RootResponse resultObject) {
                // Both checks must pass, so a wrong response type or a null alerts list leaves the
                // local version behind the server's.
                if (resultObject instanceof ConfigAlertsResponse && ((ConfigAlertsResponse) resultObject).getAlerts() != null) {
                    syncEndpointVersion();
                }
            }
        });

        request.execute();
    }
}
