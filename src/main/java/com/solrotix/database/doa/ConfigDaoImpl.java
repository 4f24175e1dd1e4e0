/*
 * Reads general config rows by key through an ORMLite DAO that keeps an LRU object cache.
 * queryConfigValue builds on queryConfig and turns a missing row into null.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBConfig;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class ConfigDaoImpl extends BaseObservableDaoImpl<DBConfig, Integer> implements ConfigDao {

    private static final String CONFIG_ALERTS_BASE_URL = "alertsBaseURL";
    private static final String CONFIG_ALERTS_APP_ID = "alertsAppId";
    private static final String CONFIG_ALERTS_APP_ID_TABLET = "alertsAppIdTablet";
    private static final String CONFIG_ALERTS_URI_PRE = "alertsUri|";
    private static final String CONFIG_ALERTS_APIKEY = "alertsApiKey";
    private static final String CONFIG_ALERTS_HEADER_PRE = "alertsHeader|";

    public ConfigDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBConfig> tableConfig) throws SQLException {

        super(connectionSource, tableConfig);
        // ORMLite's LruObjectCache keeps up to 50 fetched objects keyed by id, so repeated reads
        // of the same row can return the cached instance.
        setObjectCache(new LruObjectCache(50));
    }

    @Override
    public DBConfig queryConfig(String key) throws SQLException {
        QueryBuilderV2<DBConfig, Integer> queryBuilderV2 = queryBuilderV2();
            // SelectArg binds the key as a query parameter rather than writing it into the SQL
            // text.
            queryBuilderV2.where().eq("key", new SelectArg(key));

        return queryForFirst(queryBuilderV2.prepare());
    }


    @Override
    public String queryConfigValue(String key) throws SQLException {
        DBConfig dbConfig = queryConfig(key);
        // Gives null both for a missing row and for a row whose value is null.
        return dbConfig == null ? null : dbConfig.getValue();
    }
}
