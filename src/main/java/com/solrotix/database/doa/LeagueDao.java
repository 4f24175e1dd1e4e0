/*
 * Declares league lookups by uid or by API league abbreviation, and deletion of the leagues
 * holding a given uid.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLeague;

import java.sql.SQLException;

public interface LeagueDao extends ObservableDao<DBLeague, Integer> {

	//region League
	DBLeague queryLeagueFromUid(String uid) throws SQLException;

	DBLeague queryLeagueFromLeagueAbbrev(String leagueAbbrev) throws SQLException;

	void deleteLeague(String uid) throws SQLException;
	//endregion League
}
