/*
 * Refreshes alert options through the notification manager rather than the network facade, which
 * this method ignores. The endpoint is marked current only when an alerts options response
 * arrives.
 */
package com.solrotix.droid.tc.data.network.trigger;

import android.content.Context;

import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.data.network.NetworkFacade;
import com.solrotix.notifications.AlertsApiResponseHandler;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.notifications.data.AlertsOptions;

public class ConfigAlertOptionTriggerUpdate extends AbstractTriggerUpdate {

    @Override
    protected void requestAndUpdateTrigger(final NetworkFacade networkFacade) {
        EspnNotificationManager.updateAlertOptions(TournamentChallengeApplication.getSingleton(), new AlertsApiResponseHandler<AlertsOptions>() {
            @Override
            public void onAlertsApiResponse(Context context, AlertsOptions response) {
                syncEndpointVersion();
            }

            // A failed request leaves the endpoint's local version untouched, so the version does
            // not advance for options that were never received.
            @Override
            public void onFailedRequest(Context context, String errorMessage) {
            }
        });
    }
}
