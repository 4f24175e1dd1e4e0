/*
 * Declares DBSportTabEntry lookups: a single entry by uid, the entries for a country and sport
 * pair, and all entries in sort order.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSportTabEntry;

import java.sql.SQLException;
import java.util.List;

public interface SportTabEntryDao extends ObservableDao<DBSportTabEntry, Integer> {
    public DBSportTabEntry querySportTabEntry(String uid) throws SQLException;
    public List<DBSportTabEntry> querySportTabEntryByCountryAndSport(int countryId, int sportDatabaseId) throws SQLException;
    public List<DBSportTabEntry> queryOrderedSportTabEntries() throws SQLException;
}
