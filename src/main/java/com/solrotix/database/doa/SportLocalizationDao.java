/*
 * Declares the lookup of a DBSportLocalization for a sport and a locale.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.DBSportLocalization;

import java.sql.SQLException;

public interface SportLocalizationDao extends ObservableDao<DBSportLocalization, Integer>  {
    public DBSportLocalization queryLocalization(DBSport sport, String locale) throws SQLException;
}
