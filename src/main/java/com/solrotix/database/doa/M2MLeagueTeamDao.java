/*
 * Contract for the league–team join table: create a link only if absent, look up the link for a
 * pair, and list rows missing either reference.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLeague;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.M2MLeagueTeam;

import java.sql.SQLException;
import java.util.List;

public interface M2MLeagueTeamDao extends ObservableDao<M2MLeagueTeam, Integer> {
    public M2MLeagueTeam createLeagueTeamLinkIfNotExists(DBLeague league, DBTeam team) throws SQLException;

    public M2MLeagueTeam getLeagueTeamLink(DBLeague league, DBTeam team) throws SQLException;

    public List<M2MLeagueTeam> queryBrokenReferences() throws SQLException;
}
