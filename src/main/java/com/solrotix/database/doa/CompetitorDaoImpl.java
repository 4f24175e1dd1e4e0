/*
 * Finds the DBCompetitor row linking a competition to either a team or an athlete. The two
 * overloads differ only in the second column tested, team_id or athlete_id. Both match
 * competition_id against the competition's database id and keep the first row returned.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBAthlete;
import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.model.DBCompetitor;
import com.solrotix.database.model.DBTeam;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class CompetitorDaoImpl extends BaseObservableDaoImpl<DBCompetitor, Integer> implements CompetitorDao
{

	public CompetitorDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCompetitor> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CompetitorDao#queryCompetitor(com.solrotix.database.model.DBCompetition, com.solrotix.database.model.DBTeam)
	 */
	@Override
	public DBCompetitor queryCompetitor( DBCompetition competition, DBTeam team ) throws SQLException
	{
		QueryBuilderV2<DBCompetitor, Integer> builder = queryBuilderV2();
		// Both arguments are dereferenced for their database ids, so neither may be null. The ids
		// are bound as plain values rather than through SelectArg.
		builder.where().eq( "competition_id", competition.getDatabaseID() ).and()
		    .eq( "team_id", team.getDatabaseID() );

		// A team entered twice in the same competition yields only the first row the database
		// returns, since no order is set.
		return queryForFirst( builder.prepare() );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CompetitorDao#queryCompetitor(com.solrotix.database.model.DBCompetition, com.solrotix.database.model.DBAthlete)
	 */
	@Override
	public DBCompetitor queryCompetitor( DBCompetition competition, DBAthlete athlete ) throws SQLException
	{
		QueryBuilderV2<DBCompetitor, Integer> builder = queryBuilderV2();
		builder.where().eq( "competition_id", competition.getDatabaseID() ).and()
		    .eq( "athlete_id", athlete.getDatabaseID() );

		return queryForFirst( builder.prepare() );
	}
}
