/*
 * Looks up cached status rows through a data-access object that its base class makes observable:
 * one row by its id column, or every row whose apiLastSeen is older than a cutoff. Both methods
 * build a fresh query and bind the value through a SelectArg so it is sent as a parameter. They
 * then prepare the query and run it.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTwitterStatus;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class TwitterStatusDaoImpl extends BaseObservableDaoImpl<DBTwitterStatus, Integer> implements TwitterStatusDao {

	public TwitterStatusDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBTwitterStatus> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	@Override
	public DBTwitterStatus queryTwitterStatus(long twitterStatusID) throws SQLException {
		QueryBuilderV2<DBTwitterStatus, Integer> queryBuilder = queryBuilderV2();
		// Matches the "id" column, which is separate from the generated auto_id key; queryForFirst
		// returns null when no row matches.
		queryBuilder.where().eq("id", new SelectArg(twitterStatusID));
		return queryForFirst(queryBuilder.prepare());
	}

	@Override
	public List<DBTwitterStatus> queryOldTwitterStatuses(Date cacheDate) throws SQLException {
		QueryBuilderV2<DBTwitterStatus, Integer> queryBuilder = queryBuilderV2();
		// The comparison is strict, so a row last seen exactly at cacheDate is left out; an empty
		// list comes back when nothing qualifies.
		queryBuilder.where().lt("apiLastSeen", new SelectArg(cacheDate));
		return query(queryBuilder.prepare());
	}
}
