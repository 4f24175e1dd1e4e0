/*
 * Declares access to the category-content link table: finding the link for one pair, removing all
 * links of a content item, creating a link only when absent, and listing links missing either
 * side.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.M2MCategoryContent;

import java.sql.SQLException;
import java.util.List;

public interface M2MCategoryContentDao extends ObservableDao<M2MCategoryContent, Integer> {

	M2MCategoryContent getCategoryContentLink(final DBCategory category, final DBContent content) throws SQLException;

	/**
	 * Removes every category link belonging to one content item.
	 */
	void deleteCategoryContentLinks(final DBContent content) throws SQLException;

	M2MCategoryContent createCategoryContentLinkIfNotExists(final DBCategory category, final DBContent content) throws SQLException;

	List<M2MCategoryContent> queryBrokenReferences() throws SQLException;
}
