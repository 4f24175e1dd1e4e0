package com.solrotix.database.doa;

import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBLeagueLocalization;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class LeagueLocalizationDaoImpl extends BaseLocalizationDaoImpl<DBLeagueLocalization> implements LeagueLocalizationDao {

	public LeagueLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBLeagueLocalization> dbLeagueLocalizationDatabaseTableConfig) throws SQLException {
		super(connectionSource, dbLeagueLocalizationDatabaseTableConfig);
	}

	/**
	 * Retrieve a localization by the language id
	 *
	 * @param league		the {@link DBLeague}
	 * @param languageId	The language id (ex: en-US)
	 * @return the localized model object
	 * @throws SQLException
	 */
	public DBLeagueLocalization queryLocalization(DBLeague league, String languageId) throws SQLException {
		// A null league yields null without touching the database.
		if (league == null) return null;
		// Matches the localization whose league_id equals this league's database id, for the
		// requested language.
		return queryLocalization(languageId, "league_id", league.getDatabaseID());
	}
}
