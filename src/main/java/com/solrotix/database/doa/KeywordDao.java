/*
 * Declares lookup of a keyword by its text within one search result category.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBKeyword;
import com.solrotix.database.model.DBSearchResultCategory;

import java.sql.SQLException;

public interface KeywordDao extends ObservableDao<DBKeyword, Integer> {
	DBKeyword queryKeywordFromText(final String keywordText, final DBSearchResultCategory category) throws SQLException;
}
