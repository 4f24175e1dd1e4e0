/*
 * Finds or creates one data origin row per origin key, keeping recent results in a 20-entry LRU
 * cache so repeat lookups skip the query. The lookup order is cache, then database, then insert
 * and save.
 */
package com.solrotix.database.doa;

import android.util.LruCache;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBDataOrigin;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class DataOriginDaoImpl extends BaseObservableDaoImpl<DBDataOrigin, Integer> implements DataOriginDao {

    private final LruCache<String, DBDataOrigin> mDataOriginLruCache;

    public DataOriginDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBDataOrigin> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
        mDataOriginLruCache = new LruCache<>(20);
    }

    @Override
    public synchronized DBDataOrigin createIfNotExistsForOriginKey(String originKey) throws SQLException {
        DBDataOrigin dbDataOrigin = mDataOriginLruCache.get(originKey);
        if (dbDataOrigin == null) {
            dbDataOrigin = queryBuilderV2().where().eq("originKey", new SelectArg(originKey))
                    .queryForFirst();
        }
        if (dbDataOrigin == null) {
            dbDataOrigin = BaseTable.insertIntoTable(DBDataOrigin.class);
            dbDataOrigin.setOriginKey(originKey);
            dbDataOrigin.save();
        }
        // The entry is put on every call, including cache hits, which marks it as most recently
        // used.
        mDataOriginLruCache.put(originKey, dbDataOrigin);
        return dbDataOrigin;
    }
}
