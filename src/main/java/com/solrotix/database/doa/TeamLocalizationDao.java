/*
 * Declares the lookup of a DBTeamLocalization for a team and a locale.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.DBTeamLocalization;

import java.sql.SQLException;

public interface TeamLocalizationDao extends ObservableDao<DBTeamLocalization, Integer>  {
    public DBTeamLocalization queryLocalization(DBTeam team, String locale) throws SQLException;
}
