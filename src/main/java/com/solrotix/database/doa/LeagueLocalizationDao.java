package com.solrotix.database.doa;

import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBLeagueLocalization;

import java.sql.SQLException;

/**
 * Used for retrieving a localized object
 */
public interface LeagueLocalizationDao extends ObservableDao<DBLeagueLocalization, Integer> {
	/**
	 * Retrieve a localization by the language id
	 *
	 * @param league		the {@link DBLeague}
	 * @param languageId	The language id (ex: en-US)
	 * @return the localized model object
	 * @throws SQLException
	 */
	DBLeagueLocalization queryLocalization(DBLeague league, String languageId) throws SQLException;
}
