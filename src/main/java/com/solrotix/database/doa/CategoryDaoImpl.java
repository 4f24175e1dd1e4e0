/*
 * Finds one DBCategory by matching a single column (uid, topicId or athleteId) against a value
 * bound through a SelectArg. It keeps the first row returned, or returns null when none matches.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCategory;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class CategoryDaoImpl extends BaseObservableDaoImpl<DBCategory, Integer> implements CategoryDao
{

	public CategoryDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCategory> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

	@Override
	public DBCategory queryCategory( String uid ) throws SQLException
	{
		QueryBuilderV2<DBCategory, Integer> builder = queryBuilderV2();
		builder.where().eq( "uid", new SelectArg( uid ) );
		return queryForFirst( builder.prepare() );
	}

	@Override
	public DBCategory queryCategoryTopic( int id ) throws SQLException
	{
		QueryBuilderV2<DBCategory, Integer> builder = queryBuilderV2();
		// Several rows with the same topicId give whichever one the database returns first, since
		// no ordering is set.
		builder.where().eq( "topicId", new SelectArg( id ) );
		return queryForFirst( builder.prepare() );
	}

	@Override
	public DBCategory queryCategoryAthlete( int id ) throws SQLException
	{
		QueryBuilderV2<DBCategory, Integer> builder = queryBuilderV2();
		builder.where().eq( "athleteId", new SelectArg( id ) );
		return queryForFirst( builder.prepare() );
	}
}
