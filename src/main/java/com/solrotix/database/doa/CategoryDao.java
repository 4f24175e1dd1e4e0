/*
 * Declares lookups of a single DBCategory by its uid string, by topic id or by athlete id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCategory;

import java.sql.SQLException;

public interface CategoryDao extends ObservableDao<DBCategory, Integer>
{
	public DBCategory queryCategory( String uid ) throws SQLException;

	public DBCategory queryCategoryTopic( int id ) throws SQLException;

	public DBCategory queryCategoryAthlete( int id ) throws SQLException;
}
