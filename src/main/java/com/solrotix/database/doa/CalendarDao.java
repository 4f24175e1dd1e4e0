/*
 * Declares the lookup of the calendar belonging to one league.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCalendar;
import com.solrotix.database.model.DBLeague;

import java.sql.SQLException;

public interface CalendarDao extends ObservableDao<DBCalendar,Integer>
{
    DBCalendar queryCalenderForLeague(DBLeague league) throws SQLException;

}
