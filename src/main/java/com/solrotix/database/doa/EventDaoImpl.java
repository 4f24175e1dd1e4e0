/*
 * Implements the event lookups with the extended query builder, binding every value through
 * SelectArg so it is sent as a statement parameter rather than written into the SQL text.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEvent;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class EventDaoImpl extends BaseObservableDaoImpl<DBEvent, Integer> implements EventDao {

    public EventDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBEvent> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    public DBEvent queryEvent(long eventId, int leagueId) throws SQLException {
        QueryBuilderV2<DBEvent, Integer> queryBuilder = this.queryBuilderV2();
        // Both id and league_id must match, so an event id that exists only under another league
        // gives null.
        queryBuilder.where().eq("id", new SelectArg(eventId)).and().eq("league_id", new SelectArg(leagueId));
        return this.queryForFirst(queryBuilder.prepare());
    }

    public DBEvent queryCustomEvent(String name) throws SQLException {
        QueryBuilderV2<DBEvent, Integer> queryBuilder = this.queryBuilderV2();
        // Exact name match; when several events share the name, only the first row returned is
        // used.
        queryBuilder.where().eq("name", new SelectArg(name));
        return this.queryForFirst(queryBuilder.prepare());
    }

    @Override
    public List<DBEvent> queryOldEvents(Date cacheDate) throws SQLException {
        QueryBuilderV2<DBEvent, Integer> queryBuilder = this.queryBuilderV2();
        // Strict less-than: an event whose apiLastSeen equals cacheDate is kept out, and the
        // result is an empty list when nothing is older.
        queryBuilder.where().lt("apiLastSeen", new SelectArg(cacheDate));
        return this.query(queryBuilder.prepare());
    }
}
