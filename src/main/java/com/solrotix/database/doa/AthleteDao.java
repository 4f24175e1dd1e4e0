/*
 * Declares lookups for one athlete within a league, either by its id or by its display name.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBLeague;

import java.sql.SQLException;

public interface AthleteDao extends ObservableDao<DBAthlete,Integer>
{
    public DBAthlete
    queryAthlete(final int athleteID, final DBLeague league)
            throws SQLException;
    public DBAthlete
    queryAthlete(final String displayName,final DBLeague league)
            throws SQLException;
}
