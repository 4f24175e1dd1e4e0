/*
 * Declares the lookup of a sport tab entry's localization for a given locale.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSportTabEntry;
import com.solrotix.database.model.DBSportTabEntryLocalization;

import java.sql.SQLException;

public interface SportTabEntryLocalizationDao extends ObservableDao<DBSportTabEntryLocalization, Integer>  {
    public DBSportTabEntryLocalization queryLocalization(DBSportTabEntry sportTabEntry, String locale) throws SQLException;
}
