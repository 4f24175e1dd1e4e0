/*
 * Queries DBSportTabEntry rows by uid, by country and sport ids, or all of them, and sorts both
 * list queries ascending by sortOrder. An LRU object cache is installed at construction, so
 * ORMLite can return an already loaded instance for an id instead of building a new one.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSportTabEntry;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.dao.LruObjectCache;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class SportTabEntryDaoImpl extends BaseObservableDaoImpl<DBSportTabEntry, Integer> implements SportTabEntryDao {

    public SportTabEntryDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSportTabEntry> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
        // keep up to 50 recently loaded entries in memory
        this.setObjectCache(new LruObjectCache(50));
    }

    @Override
    public DBSportTabEntry querySportTabEntry(String uid) throws SQLException {
        QueryBuilderV2<DBSportTabEntry, Integer> qb = queryBuilderV2();
        qb.where().eq("uid", new SelectArg(uid));
        // Returns the first entry with this uid, or null when none matches.
        return queryForFirst(qb.prepare());
    }

    @Override
    public List<DBSportTabEntry> querySportTabEntryByCountryAndSport(int countryId, int sportDatabaseId) throws SQLException {
        QueryBuilderV2<DBSportTabEntry, Integer> qb = queryBuilderV2();
        qb.where().eq("country_id", new SelectArg(countryId))
                .and().eq("sport_id", new SelectArg(sportDatabaseId));
        // Sorts ascending by sortOrder. Rows with equal sortOrder come back in whatever order the
        // database gives.
        qb.orderBy("sortOrder", true);
        return query(qb.prepare());
    }

    @Override
    public List<DBSportTabEntry> queryOrderedSportTabEntries() throws SQLException {
        QueryBuilderV2<DBSportTabEntry, Integer> qb = queryBuilderV2();
        // There is no where clause, so every entry in the table is returned.
        qb.orderBy("sortOrder", true);
        return query(qb.prepare());
    }
}
