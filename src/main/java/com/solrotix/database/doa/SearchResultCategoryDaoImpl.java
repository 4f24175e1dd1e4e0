/*
 * Implements the search-category lookup by building a query on the id column through
 * queryBuilderV2.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSearchResultCategory;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SearchResultCategoryDaoImpl extends BaseObservableDaoImpl<DBSearchResultCategory, Integer> implements SearchResultCategoryDao {

    public SearchResultCategoryDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSearchResultCategory> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public DBSearchResultCategory querySearchId(int searchId) throws SQLException {
        QueryBuilderV2<DBSearchResultCategory, Integer> qb = queryBuilderV2();
        // The search id is matched against the id column and bound through a SelectArg rather than
        // inlined into the SQL. The builder's queryForFirst then hands back the first matching
        // row.
        qb.where().eq("id", new SelectArg(searchId));
        return qb.queryForFirst();
    }
}
