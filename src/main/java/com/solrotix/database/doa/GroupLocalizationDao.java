package com.solrotix.database.doa;

import com.solrotix.database.model.DBGroup;
import com.solrotix.database.model.DBGroupLocalization;

import java.sql.SQLException;

/**
 * Used for retrieving a localized object
 */
public interface GroupLocalizationDao extends ObservableDao<DBGroupLocalization, Integer> {
	/**
	 * Retrieve a localization by the language id
	 *
	 * @param group		the {@link DBGroup}
	 * @param languageId	The language id (ex: en-US)
	 * @return the localized model object
	 * @throws SQLException
	 */
	DBGroupLocalization queryLocalization(DBGroup group, String languageId) throws SQLException;
}
