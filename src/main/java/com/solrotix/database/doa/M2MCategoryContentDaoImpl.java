/*
 * Manages rows of the category-content link table and keeps the cached category and content
 * collections in step with it. Creation checks for an existing pair before inserting and then adds
 * each object to the other's cache; deletion by content removes its links and clears that
 * content's cached categories. queryBrokenReferences lists links whose category or content
 * reference is null.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBContent;
import com.solrotix.database.model.M2MCategoryContent;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MCategoryContentDaoImpl extends BaseObservableDaoImpl<M2MCategoryContent, Integer> implements M2MCategoryContentDao {

	public M2MCategoryContentDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MCategoryContent> m2MCategoryContentDatabaseTableConfig) throws SQLException {
		super(connectionSource, m2MCategoryContentDatabaseTableConfig);
	}

	public M2MCategoryContent getCategoryContentLink(final DBCategory category, final DBContent content) throws SQLException {
		QueryBuilderV2<M2MCategoryContent, Integer> queryBuilder = queryBuilderV2();
		// Both ids must match; category and content must be non-null because their database ids
		// are read.
		queryBuilder.where().eq("category_id", new SelectArg(category.getDatabaseID())).and()
					.eq("content_id", new SelectArg(content.getDatabaseID()));
		return queryForFirst(queryBuilder.prepare());
	}

	public void deleteCategoryContentLinks(final DBContent content) throws SQLException {
		QueryBuilderV2<M2MCategoryContent, Integer> queryBuilder = queryBuilderV2();
		queryBuilder.where().eq("content_id", new SelectArg(content.getDatabaseID()));
		// Links are loaded as objects and passed to the DAO's own delete for a collection, rather
		// than removed by a delete statement; with no links the list is simply empty.
		List<M2MCategoryContent> categoryContentLinks = queryBuilder.query();
		delete(categoryContentLinks);

		// Update the cached fields so that we don't need to requery the DB
		content.getCachedCategories().clear();
	}

	public M2MCategoryContent createCategoryContentLinkIfNotExists(final DBCategory category, final DBContent content) throws SQLException {
		// Looking up first keeps this method from adding a second link for the same pair; an
		// existing link is returned without touching either cache.
		M2MCategoryContent m2MCategoryContent = getCategoryContentLink(category, content);
		if (m2MCategoryContent == null) { // Doesn't exist yet so we'll insert it
			m2MCategoryContent = BaseTable.insertIntoTable(M2MCategoryContent.class);
			// Category and content are set before save, so the stored row carries both references.
			m2MCategoryContent.setCategory(category);
			m2MCategoryContent.setContent(content);
			m2MCategoryContent.save();

			// Update the cached fields so that we don't need to requery the DB
			category.getCachedContents().add(content);
			// The category side is updated as well, so both cached collections agree after the
			// insert.
			content.getCachedCategories().add(category);
		}
		return m2MCategoryContent;
	}

	public List<M2MCategoryContent> queryBrokenReferences() throws SQLException {
		QueryBuilderV2<M2MCategoryContent, Integer> queryBuilder = queryBuilderV2();
		// One null side is enough for a link to be returned; an empty list means every link has
		// both references.
		queryBuilder.where().isNull("category_id").or().isNull("content_id");
		return query(queryBuilder.prepare());
	}
}
