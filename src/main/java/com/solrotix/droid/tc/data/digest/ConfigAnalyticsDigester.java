/*
 * Handles only ConfigAnalyticsResponse. Each app key, channel, tracking server and app id in the
 * response's analytics object is copied field by field into a new ConfigAnalytics record. The
 * record is then saved through the config analytics DAO together with the isWomen flag. The save
 * runs outside any batch wrapper, so a SQLException reaches the caller of the public digest.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.ConfigAnalyticsDao;
import com.solrotix.network.json.JSAnalytics;
import com.solrotix.network.json.response.ConfigAnalyticsResponse;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public class ConfigAnalyticsDigester extends AbstractDigester {

    public ConfigAnalyticsDigester(boolean isWomen) {
        super(isWomen);
    }

    @Override
    protected boolean isInstanceOf(RootResponse rootResponse) {
        return rootResponse instanceof ConfigAnalyticsResponse;
    }

    @Override
    protected void digest(RootResponse rootResponse) throws SQLException {
        JSAnalytics jsAnalytics = ((ConfigAnalyticsResponse)rootResponse).getAnalytics();

        // A fresh record is built on every call and nothing is read from the database first. Each
        // setter receives whatever the matching getter returns, including null.
        ConfigAnalyticsDao.ConfigAnalytics analytics = new ConfigAnalyticsDao.ConfigAnalytics();
        analytics.setLocalyticsAppKey(jsAnalytics.getLocalyticsAppKey());
        analytics.setOmnitureAppName(jsAnalytics.getOmnitureAppName());
        analytics.setOmnitureChannel(jsAnalytics.getOmnitureChannel());
        analytics.setOmnitureRSID(jsAnalytics.getOmnitureRSID());
        analytics.setOmnitureTrackingServer(jsAnalytics.getOmnitureTrackingServer());
        analytics.setOutbrainAppId(jsAnalytics.getOutbrainAppId());
        analytics.setOutbrainNonCompliantAppId(jsAnalytics.getOutbrainNonCompliantAppId());
        analytics.setNielsenStaticAppId(jsAnalytics.getNielsenStaticAppId());
        analytics.setNielsenStaticSFCode(jsAnalytics.getNielsenStaticSFCode());

        final ConfigAnalyticsDao mAccountManagementDao = databaseHelper.getConfigAnalyticsDao();
        mAccountManagementDao.saveConfigAnalytics(analytics, isWomen);
    }

}
