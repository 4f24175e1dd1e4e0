/*
 * Resolves a sport's localization by passing the sport_id column and the sport's database id to
 * the inherited queryLocalization helper.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSport;
import com.solrotix.database.model.DBSportLocalization;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SportLocalizationDaoImpl extends BaseLocalizationDaoImpl<DBSportLocalization> implements SportLocalizationDao {

    public SportLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSportLocalization> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public DBSportLocalization queryLocalization(DBSport sport, String locale) throws SQLException {
        // A null sport yields null rather than a NullPointerException.
        if (sport == null) return null;
        return queryLocalization(locale, "sport_id", sport.getDatabaseID());
    }
}
