/*
 * Fills a session summary with counts read from the alerts manager and from the controller's
 * loaded data: enabled alerts under one alert key, the number of entries, and the total number of
 * groups across those entries.
 */
package com.solrotix.droid.tc.analytics.util;

import com.solrotix.droid.tc.analytics.summary.SessionTrackingSummary;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.notifications.AlertsManager;

import java.sql.SQLException;

public class SessionTrackingSummaryUtil {

    public static void populateAppSummaryData(SessionTrackingSummary appSummary) throws SQLException {
        //Alerts
        int enabledAlertCount = AlertsManager.getInstance().enabledAlertCount("s:tc_brackets");
        appSummary.setNumberOfAlertsSet(enabledAlertCount);
        int numBrackets = 0;
        int numGroups = 0;
        //Brackets/Groups
        if(Controller.getInstance().getData() != null) {
            for (Entry entry : Controller.getInstance().getData().getEntries()) {
                numBrackets++;
                if (entry.getGroups() != null)
                    numGroups = numGroups + entry.getGroups().size();
            }
        }
        appSummary.setNumberOfBrackets(numBrackets);
        appSummary.setNumberOfGroups(numGroups);
    }
}
