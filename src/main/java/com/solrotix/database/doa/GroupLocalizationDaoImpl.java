package com.solrotix.database.doa;

import com.solrotix.database.model.DBGroup;
import com.solrotix.database.model.DBGroupLocalization;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class GroupLocalizationDaoImpl extends BaseLocalizationDaoImpl<DBGroupLocalization> implements GroupLocalizationDao {

	public GroupLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBGroupLocalization> dbGroupLocalizationDatabaseTableConfig) throws SQLException {
		super(connectionSource, dbGroupLocalizationDatabaseTableConfig);
	}

	/**
	 * Retrieve a localization by the language id
	 *
	 * @param group		the {@link DBGroup}
	 * @param languageId	The language id (ex: en-US)
	 * @return the localized model object
	 * @throws SQLException
	 */
	public DBGroupLocalization queryLocalization(DBGroup group, String languageId) throws SQLException {
		// A null group yields null without touching the database.
		if (group == null) return null;
		// Matches the localization whose group_id equals this group's database id, for the
		// requested language.
		return queryLocalization(languageId, "group_id", group.getDatabaseID());
	}
}
