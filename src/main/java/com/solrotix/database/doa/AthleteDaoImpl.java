/*
 * Finds one athlete row scoped to a league, matching either the athlete id or the display name
 * together with the league's database id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class AthleteDaoImpl extends BaseObservableDaoImpl<DBAthlete,Integer> implements AthleteDao
{
    public AthleteDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBAthlete> dbAthleteDatabaseTableConfig) throws SQLException
    {
        super(connectionSource,dbAthleteDatabaseTableConfig);
    }

    @Override
    public DBAthlete queryAthlete(int athleteID, DBLeague league) throws SQLException  {
        QueryBuilderV2<DBAthlete,Integer> qb = queryBuilderV2();
        // The league must not be null, since its database id is read here; an id that exists only
        // under another league gives null.
        qb.where().eq("id", new SelectArg(athleteID)).and().
        eq("league_id", new SelectArg(league.getDatabaseID()));



        return queryForFirst(qb.prepare());
    }

    @Override
    public DBAthlete queryAthlete(String displayName, DBLeague league) throws SQLException
    {
        QueryBuilderV2<DBAthlete,Integer> qb = queryBuilderV2();
        qb.where().eq("displayName", new SelectArg(displayName)).and().
                eq("league_id",(new SelectArg(league.getDatabaseID())));



        // If several athletes in the league share the display name, only the first row the
        // database returns comes back.
        return queryForFirst(qb.prepare());
    }
}
