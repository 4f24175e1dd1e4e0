/*
 * Declares access to the athlete-team link table: finding the link for one pair, creating it only
 * when absent, and listing links missing either side.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.model.M2MAthleteTeam;

import java.sql.SQLException;
import java.util.List;

public interface M2MAthleteTeamDao extends ObservableDao<M2MAthleteTeam, Integer> {

	M2MAthleteTeam getAthleteTeamLink(final DBAthlete athlete, final DBTeam team) throws SQLException;

	M2MAthleteTeam createAthleteTeamLinkIfNotExists(final DBAthlete athlete, final DBTeam team) throws SQLException;

	List<M2MAthleteTeam> queryBrokenReferences() throws SQLException;
}
