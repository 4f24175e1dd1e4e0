/*
 * Declares event lookups by event id within a league and by name, and listing of events the API
 * last reported before a date.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEvent;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public interface EventDao extends ObservableDao<DBEvent, Integer> {
    DBEvent queryEvent(long eventId, int leagueId) throws java.sql.SQLException;

    DBEvent queryCustomEvent(String name) throws java.sql.SQLException;

    List<DBEvent> queryOldEvents(Date cacheDate) throws SQLException;
}
