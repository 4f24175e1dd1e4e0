/*
 * Declares the lookups for API mapping rows: by sport with or without a match type, by league, and
 * the single custom mapping, each keyed by edition and language where it takes them.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBApiMapping;

import java.sql.SQLException;

public interface ApiMappingDao extends ObservableDao<DBApiMapping, Integer> {
    DBApiMapping querySportApiMapping(String sportName, String editionKey, String languageKey) throws SQLException;
    DBApiMapping querySportApiMapping(String sportName, String matchType, String editionKey, String languageKey) throws SQLException;
    DBApiMapping queryCustomApiMapping() throws SQLException;
    DBApiMapping queryLeagueApiMapping(String leagueAbbrev, String editionKey, String languageKey) throws SQLException;
}
