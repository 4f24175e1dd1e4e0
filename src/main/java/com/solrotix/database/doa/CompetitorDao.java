package com.solrotix.database.doa;

import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.model.DBCompetitor;
import com.solrotix.database.model.DBTeam;

import java.sql.SQLException;

/**
 * Overloads select team_id or athlete_id by argument type. A bare null second argument needs a
 * cast.
 */
public interface CompetitorDao extends ObservableDao<DBCompetitor, Integer>
{
	/**
	 * Pulls the first existing Team competitor object, null if none is found
	 * 
	 * @param competition
	 * @param team
	 * @return
	 * @throws SQLException
	 */
	public DBCompetitor queryCompetitor( DBCompetition competition, DBTeam team ) throws SQLException;

	/**
	 * Pulls the first existing Athlete competitor object, null if none is found
	 * 
	 * @param competition
	 * @param athlete
	 * @return
	 * @throws SQLException
	 */
	public DBCompetitor queryCompetitor( DBCompetition competition, DBAthlete athlete ) throws SQLException;


}
