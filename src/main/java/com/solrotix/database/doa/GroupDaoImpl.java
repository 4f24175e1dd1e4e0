/*
 * Finds and deletes DBGroup rows by the uid column, binding the value as a statement parameter.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBGroup;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class GroupDaoImpl extends BaseObservableDaoImpl<DBGroup, Integer> implements GroupDao {

	public GroupDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBGroup> updatedGroupDatabaseTableConfig) throws SQLException {
		super(connectionSource, updatedGroupDatabaseTableConfig);
	}

	public void deleteGroup(String groupAbbrev) throws SQLException {
		DeleteBuilder<DBGroup, Integer> deleteBuilder = deleteBuilder();
		// Deletes every row whose uid equals the argument in one statement, not just the first;
		// nothing happens when none match.
		deleteBuilder.where().eq("uid", new SelectArg(groupAbbrev));
		delete(deleteBuilder.prepare());
	}

	public DBGroup queryGroup(String uid) throws SQLException {
		QueryBuilderV2<DBGroup, Integer> queryBuilder = queryBuilderV2();
		// Uses LIKE rather than the eq used in deleteGroup, so % and _ inside uid act as
		// wildcards; with several matches only the first row is returned.
		queryBuilder.where().like("uid", new SelectArg(uid));
		return queryForFirst(queryBuilder.prepare());
	}

}
