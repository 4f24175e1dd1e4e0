/*
 * Root response holding a single JSAlert in the field alerts, with a plain getter and setter.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSAlert;

public class ConfigAlertsResponse implements RootResponse {

    private JSAlert alerts;

    public JSAlert getAlerts() {
        return alerts;
    }

    public void setAlerts(JSAlert alert) {
        this.alerts = alert;

    }


}
