/*
 * Stores the analytics settings as key/value rows, one row per setting name and isWomen flag, and
 * rebuilds a ConfigAnalytics object from them. saveConfigAnalytics writes nine named settings in
 * one ORMLite batch task through updateConfigAnalyticsKey, which updates the matching row or
 * inserts a new one. queryConfigAnalytics() reads the same nine names back through
 * queryConfigAnalyticsValue and returns null when isEmpty finds nothing set. The string constants
 * are the stored key names, so renaming one leaves rows already stored under the old name unread.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBConfigAnalytics;
import com.solrotix.droid.tc.app.Config;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class ConfigAnalyticsDaoImpl extends BaseObservableDaoImpl<DBConfigAnalytics, Integer> implements ConfigAnalyticsDao {

    /**
     * Stored key names. Each one is both written by saveConfigAnalytics and read by
     * queryConfigAnalytics(), so the two lists must stay in step.
     */
    private static final String ANALYTICS_CONFIG_OUTBRAIN_APP_ID = "outbrainAppId";
    private static final String ANALYTICS_CONFIG_OUTBRAIN_NONCOMPLIANT_APP_ID = "outbrainNonCompliantAppId";
    private static final String ANALYTICS_CONFIG_NIELSEN_APP_ID = "nielsenStaticAppId";
    private static final String ANALYTICS_CONFIG_NIELSEN_SFCODE = "nielsenStaticSFCode";
    private static final String ANALYTICS_CONFIG_LOCALYTICS = "localyticsAppKey";
    private static final String ANALYTICS_CONFIG_OMNITURE_CHANNEL = "omnitureChannel";
    private static final String ANALYTICS_CONFIG_OMNITURE_SERVER = "omnitureTrackingServer";
    private static final String ANALYTICS_CONFIG_OMNITURE_APP_NAME = "omnitureAppName";
    private static final String ANALYTICS_CONFIG_OMNITURE_RSID = "omnitureRSID";

    public ConfigAnalyticsDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBConfigAnalytics> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public DBConfigAnalytics queryConfigAnalytics(String key) throws SQLException {
        // Returns the first row whose key column matches, or null when none does, so a missing key
        // is not an error.
        return queryForFirst(commonQuery("key", key));
    }

    @Override
    public String queryConfigAnalyticsValue(String key) throws SQLException {
        DBConfigAnalytics dbConfigAnalytics = queryConfigAnalytics(key);
        // A missing row maps to null, the same result as a stored null value, so callers cannot
        // tell the two apart.
        return dbConfigAnalytics == null ? null : dbConfigAnalytics.getValue();
    }

    @Override
    public void saveConfigAnalytics(final ConfigAnalytics analiyticsConfig, boolean isWomen) throws SQLException {
        // All nine writes run inside one callBatchTasks call, and an SQLException from any write
        // escapes the callable and is thrown from this method. A null getter result is still
        // written, replacing the stored value with null.
        callBatchTasks(() -> {

            updateConfigAnalyticsKey(ANALYTICS_CONFIG_LOCALYTICS, analiyticsConfig.getLocalyticsAppKey(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_OMNITURE_SERVER, analiyticsConfig.getOmnitureTrackingServer(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_OMNITURE_CHANNEL, analiyticsConfig.getOmnitureChannel(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_OMNITURE_APP_NAME, analiyticsConfig.getOmnitureAppName(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_OMNITURE_RSID, analiyticsConfig.getOmnitureRSID(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_OUTBRAIN_APP_ID, analiyticsConfig.getOutbrainAppId(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_OUTBRAIN_NONCOMPLIANT_APP_ID, analiyticsConfig.getOutbrainNonCompliantAppId(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_NIELSEN_APP_ID, analiyticsConfig.getNielsenStaticAppId(), isWomen);
            updateConfigAnalyticsKey(ANALYTICS_CONFIG_NIELSEN_SFCODE, analiyticsConfig.getNielsenStaticSFCode(), isWomen);
            return null;
        });
    }

    @Override
    public ConfigAnalytics queryConfigAnalytics() throws SQLException {
        ConfigAnalytics analytics = new ConfigAnalytics();
        analytics.setLocalyticsAppKey(this.queryConfigAnalyticsValue(ANALYTICS_CONFIG_LOCALYTICS));
        analytics.setOmnitureTrackingServer(queryConfigAnalyticsValue(ANALYTICS_CONFIG_OMNITURE_SERVER));
        analytics.setOmnitureChannel(queryConfigAnalyticsValue(ANALYTICS_CONFIG_OMNITURE_CHANNEL));
        analytics.setOmnitureAppName(queryConfigAnalyticsValue(ANALYTICS_CONFIG_OMNITURE_APP_NAME));
        analytics.setOmnitureRSID(queryConfigAnalyticsValue(ANALYTICS_CONFIG_OMNITURE_RSID));
        analytics.setOutbrainAppId(queryConfigAnalyticsValue(ANALYTICS_CONFIG_OUTBRAIN_APP_ID));
        analytics.setOutbrainNonCompliantAppId(queryConfigAnalyticsValue(ANALYTICS_CONFIG_OUTBRAIN_NONCOMPLIANT_APP_ID));
        analytics.setNielsenStaticAppId(queryConfigAnalyticsValue(ANALYTICS_CONFIG_NIELSEN_APP_ID));
        analytics.setNielsenStaticSFCode(queryConfigAnalyticsValue(ANALYTICS_CONFIG_NIELSEN_SFCODE));
        // Example: if only omnitureChannel is stored, isEmpty still returns true and the caller
        // gets null.
        return isEmpty(analytics) ? null : analytics;
    }

    private void updateConfigAnalyticsKey(String key, String value, boolean isWomen) throws SQLException {
        // Looked up in the requested edition (queryConfigAnalytics reads the current one), so each
        // edition keeps one row per key.
        DBConfigAnalytics dbConfigAnalytics = queryForFirst(queryBuilderV2().where().eq("key", new SelectArg(key)).and().eq("isWomen", isWomen).prepare());
        if (dbConfigAnalytics != null && dbConfigAnalytics.isWomen() != isWomen) {
            return;
        }
        // A missing key gets a new row. It is tagged from the isWomen argument.
        if (dbConfigAnalytics == null) {
            dbConfigAnalytics = BaseTable.insertIntoTable(DBConfigAnalytics.class);
            dbConfigAnalytics.setKey(key);
            dbConfigAnalytics.setWomen(isWomen);
        }
        // The value is set whether the row was found or just created, so an existing row is
        // overwritten in place. createOrUpdate then inserts or updates depending on whether the
        // row's id already exists.
        dbConfigAnalytics.setValue(value);
        createOrUpdate(dbConfigAnalytics);
    }

    /**
     * True only when all six checked getters are null. The tracking server, channel and RSID are
     * not consulted, and an empty string counts as set.
     */
    private boolean isEmpty(ConfigAnalytics analytics) {
        return analytics.getLocalyticsAppKey() == null && analytics.getOutbrainAppId() == null &&
               analytics.getOutbrainNonCompliantAppId() == null && analytics.getOmnitureAppName() == null &&
               analytics.getNielsenStaticAppId() == null && analytics.getNielsenStaticSFCode() == null;
    }
}
