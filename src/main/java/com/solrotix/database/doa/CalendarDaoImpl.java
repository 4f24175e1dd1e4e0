/*
 * Returns the calendar row for a league, matched on the league's database id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCalendar;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class CalendarDaoImpl extends BaseObservableDaoImpl<DBCalendar,Integer> implements CalendarDao
{

    public CalendarDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBCalendar> dbCalendarDatabaseTableConfig) throws SQLException
    {
        super(connectionSource,dbCalendarDatabaseTableConfig);
    }


    @Override
    public DBCalendar queryCalenderForLeague(DBLeague league) throws SQLException {
        // A null league returns null without touching the database, the same result as a league
        // with no calendar.
        if(league != null)
        {
            QueryBuilderV2<DBCalendar,Integer> qb = queryBuilderV2();
            qb.where().eq("league_id",league.getDatabaseID());

            // Only the first row is returned if a league has several calendars.
            return queryForFirst(qb.prepare());

        }
        else
        {
            return null;
        }
    }
}
