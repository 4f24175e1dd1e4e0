/*
 * Resolves a team's localization by passing the team_id column and the team's database id to the
 * inherited queryLocalization helper.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.DBTeamLocalization;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class TeamLocalizationDaoImpl extends BaseLocalizationDaoImpl<DBTeamLocalization> implements TeamLocalizationDao {

    public TeamLocalizationDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBTeamLocalization> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    public DBTeamLocalization queryLocalization(DBTeam team, String locale) throws SQLException {
        // A null team yields null rather than a NullPointerException.
        if (team == null) return null;
        return queryLocalization(locale, "team_id", team.getDatabaseID());
    }
}
