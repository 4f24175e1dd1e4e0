/*
 * Finds one broadcast row by competition and broadcaster id through a QueryBuilderV2 query.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBBroadcast;
import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class BroadcastDaoImpl extends BaseObservableDaoImpl<DBBroadcast, Integer> implements BroadcastDao
{

    public BroadcastDaoImpl (ConnectionSource connectionSource, DatabaseTableConfig<DBBroadcast> tableConfig) throws SQLException
    {
        super(connectionSource, tableConfig);
    }

    @Override
    public DBBroadcast queryBroadcast(final int id, final DBCompetition competition) throws SQLException
    {
        QueryBuilderV2<DBBroadcast, Integer> builder = queryBuilderV2();

        // competition must not be null; both values go into the query directly, and only the first
        // match is returned when several rows share the pair.
        builder.where().
            eq("competition_id", competition.getDatabaseID()).and().
            eq("broadcasterId", id);

        return queryForFirst(builder.prepare());
    }

}
