/*
 * Declares the lookup of a broadcast by its broadcaster id within one competition.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBBroadcast;
import com.solrotix.database.model.DBCompetition;

import java.sql.SQLException;

public interface BroadcastDao extends ObservableDao<DBBroadcast, Integer>
{
    DBBroadcast queryBroadcast(final int id, final DBCompetition competition) throws SQLException;
}
