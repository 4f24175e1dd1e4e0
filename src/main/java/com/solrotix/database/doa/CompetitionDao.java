package com.solrotix.database.doa;

import com.solrotix.database.model.DBCompetition;

import java.sql.SQLException;
import java.util.List;

public interface CompetitionDao extends ObservableDao<DBCompetition, Integer>
{

	/**
	 * @param compID
	 * @param shouldBeLoaded when true, only a loaded competition is returned
	 * @return the first matching competition, or null
	 * @throws SQLException
	 */
	public DBCompetition queryCompetition( long compID, boolean shouldBeLoaded ) throws SQLException;

	/**
	 * Returns the competitions that are marked to be deleted on log out
	 * 
	 * @return
	 * @throws SQLException
	 */
	public List<DBCompetition> queryFavoriteCompetitions() throws SQLException;

}
