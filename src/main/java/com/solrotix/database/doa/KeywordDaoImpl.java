/*
 * Reads DBKeyword rows, adding a lookup that pairs a text pattern with a category id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBKeyword;
import com.solrotix.database.model.DBSearchResultCategory;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class KeywordDaoImpl extends BaseObservableDaoImpl<DBKeyword, Integer> implements KeywordDao {

	public KeywordDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBKeyword> dbKeywordDatabaseTableConfig) throws SQLException {
		super(connectionSource, dbKeywordDatabaseTableConfig);
	}

	public DBKeyword queryKeywordFromText(String keywordText, DBSearchResultCategory category) throws SQLException {
		// Text is compared with LIKE, so % and _ in keywordText act as wildcards, while the
		// category must match by id and must be non-null; the query runs straight from the where
		// clause and yields the first match or null.
		return queryBuilderV2().where().like("text", new SelectArg(keywordText)).and()
							   .eq("searchResultCategory_id", new SelectArg(category.getDatabaseID())).queryForFirst();
	}
}
