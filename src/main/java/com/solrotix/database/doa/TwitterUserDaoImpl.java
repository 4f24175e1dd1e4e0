/*
 * Finds a single user row either by numeric id or by screen name. Each lookup builds a fresh
 * query, binds its value as a SelectArg parameter and returns the first match.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBTwitterUser;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class TwitterUserDaoImpl extends BaseObservableDaoImpl<DBTwitterUser, Integer> implements TwitterUserDao {

	public TwitterUserDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBTwitterUser> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	@Override
	public DBTwitterUser queryTwitterUser(long userID) throws SQLException {
		QueryBuilderV2<DBTwitterUser, Integer> queryBuilder = queryBuilderV2();
		// Compares the "id" column rather than the generated auto_id key; null is returned when
		// nothing matches.
		queryBuilder.where().eq("id", new SelectArg(userID));
		return queryForFirst(queryBuilder.prepare());
	}

	@Override
	public DBTwitterUser queryTwitterUser(String userName) throws SQLException {
		QueryBuilderV2<DBTwitterUser, Integer> queryBuilder = queryBuilderV2();
		// Plain equality, so the screen name must match exactly as stored; if several rows share
		// it, only the first the database returns is given back.
		queryBuilder.where().eq("screenName", new SelectArg(userName));
		return queryForFirst(queryBuilder.prepare());
	}
}
