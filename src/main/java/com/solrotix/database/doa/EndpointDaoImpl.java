/*
 * Reads DBEndpoint rows through the inherited observable DAO and keeps up to 50 recently used
 * objects in an LRU object cache.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEndpoint;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class EndpointDaoImpl extends BaseObservableDaoImpl<DBEndpoint, Integer> implements EndpointDao {

    public EndpointDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBEndpoint> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
        setObjectCache(new LruObjectCache(50));
    }

    public DBEndpoint queryEndpoint(final String key) throws SQLException {
        // Builds the filter on the key column with the inherited commonQuery and returns the first
        // matching row, or null when none matches.
        return this.queryForFirst(this.commonQuery("key", key));
    }
}
