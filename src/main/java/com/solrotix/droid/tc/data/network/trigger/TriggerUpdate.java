/*
 * Contract for refreshing one endpoint's data from the server.
 */
package com.solrotix.droid.tc.data.network.trigger;

import com.solrotix.database.model.DBEndpoint;

public interface TriggerUpdate {

    void requestAndUpdateTrigger(DBEndpoint dbEndpoint);
}
