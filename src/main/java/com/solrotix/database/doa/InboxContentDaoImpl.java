/*
 * Reads DBInboxContent rows, adding one filter that lists the entries whose showInInbox column is
 * true.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBInboxContent;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class InboxContentDaoImpl extends BaseObservableDaoImpl<DBInboxContent, Integer> implements InboxContentDao {

	public InboxContentDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBInboxContent> inboxContentDatabaseTableConfig) throws SQLException {
		super(connectionSource, inboxContentDatabaseTableConfig);
	}

	public List<DBInboxContent> getInboxContentShowingInInbox() throws SQLException {
		QueryBuilderV2<DBInboxContent, Integer> queryBuilder = queryBuilderV2();
		// The boolean is bound as a parameter so ORMLite converts it to the column's stored form;
		// with no flagged entry the result is an empty list.
		queryBuilder.where().eq("showInInbox", new SelectArg(true));
		return query(queryBuilder.prepare());
	}
}
