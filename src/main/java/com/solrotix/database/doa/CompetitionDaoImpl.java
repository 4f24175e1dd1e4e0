/*
 * Reads DBCompetition rows: one competition by id, optionally restricted to loaded rows, and the
 * list whose shouldDeleteOnLogOut column is true. Both methods build a where clause on the
 * inherited query builder, prepare it, and run it through queryForFirst or query.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCompetition;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.database.util.ormlitev2.WhereV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class CompetitionDaoImpl extends BaseObservableDaoImpl<DBCompetition, Integer> implements CompetitionDao
{

	public CompetitionDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCompetition> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );

	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CompetitionDao#queryCompetition(long, boolean)
	 */
	@Override
	public DBCompetition queryCompetition( long compID, boolean shouldBeLoaded ) throws SQLException
	{
		QueryBuilderV2<DBCompetition, Integer> builder = queryBuilderV2();
		// The where object is kept in a variable so a second condition can be appended after the
		// id test.
		WhereV2<DBCompetition, Integer> where = builder.where();
		where.eq( "id", compID );

		// Optionally require the isLoaded column to be true
		if( shouldBeLoaded )
		{
			where.and().eq( "isLoaded", new SelectArg( true ) );
		}

		// Example: compID 7 with shouldBeLoaded false returns row 7 whatever its isLoaded value
		// is; with true, a row 7 whose isLoaded is false yields null.
		return queryForFirst( builder.prepare() );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CompetitionDao#queryFavoriteCompetitions()
	 */
	@Override
	public List<DBCompetition> queryFavoriteCompetitions() throws SQLException
	{
		QueryBuilderV2<DBCompetition, Integer> builder = queryBuilderV2();
		WhereV2<DBCompetition, Integer> where = builder.where();
		where.eq( "shouldDeleteOnLogOut", new SelectArg( true ) );
		return query( builder.prepare() );
	}
}
