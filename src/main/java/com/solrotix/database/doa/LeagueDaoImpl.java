/*
 * Reads and deletes DBLeague rows by exact match on either the uid column or the apiLeagueAbbrev
 * column, binding each value as a statement parameter.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLeague;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class LeagueDaoImpl extends BaseObservableDaoImpl<DBLeague, Integer> implements LeagueDao {

	public LeagueDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBLeague> updatedLeagueDatabaseTableConfig) throws SQLException {
		super(connectionSource, updatedLeagueDatabaseTableConfig);
	}

	@Override
	public DBLeague queryLeagueFromUid(String uid) throws SQLException {
		QueryBuilderV2<DBLeague, Integer> queryBuilder = queryBuilderV2();
		// Exact equality on uid, unlike the LIKE match used for groups; gives the first row or
		// null.
		queryBuilder.where().eq("uid", new SelectArg(uid));
		return queryForFirst(queryBuilder.prepare());
	}

	@Override
	public DBLeague queryLeagueFromLeagueAbbrev(String leagueAbbrev) throws SQLException {
		QueryBuilderV2<DBLeague, Integer> queryBuilder = queryBuilderV2();
		// Matches apiLeagueAbbrev, a separate column from uid, so the same string can find
		// different leagues through the two lookups.
		queryBuilder.where().eq("apiLeagueAbbrev", new SelectArg(leagueAbbrev));
		return queryForFirst(queryBuilder.prepare());
	}

	@Override
	public void deleteLeague(String uid) throws SQLException {
		DeleteBuilder<DBLeague, Integer> deleteBuilder = deleteBuilder();
		// Removes all rows with this uid in one statement; no error when none exist.
		deleteBuilder.where().eq("uid", new SelectArg(uid));
		delete(deleteBuilder.prepare());
	}

}
