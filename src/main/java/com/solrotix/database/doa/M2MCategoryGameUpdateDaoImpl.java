/*
 * Keeps the join rows that link a category to a game update. A lookup by the two foreign-key
 * columns backs a create-if-absent method, and a separate query lists rows that have lost either
 * reference. The create path runs the lookup first, so a row is inserted only when none matches.
 * After an insert it adds each side to the other's cached collection, so the in-memory objects
 * show the new link without a reload.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBGameUpdate;
import com.solrotix.database.model.M2MCategoryGameUpdate;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MCategoryGameUpdateDaoImpl extends BaseObservableDaoImpl<M2MCategoryGameUpdate, Integer> implements M2MCategoryGameUpdateDao {

    public M2MCategoryGameUpdateDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MCategoryGameUpdate> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public M2MCategoryGameUpdate createCategoryGameUpdateLinkIfNotExists(DBCategory category, DBGameUpdate gameUpdate) throws SQLException {

        // Checking first means a repeat call with the same pair returns the existing row and
        // leaves the caches untouched, instead of inserting a duplicate.
        M2MCategoryGameUpdate categoryGameUpdate = getCategoryGameUpdateLink(category,gameUpdate);

        if(categoryGameUpdate == null){
            categoryGameUpdate = BaseTable.insertIntoTable(M2MCategoryGameUpdate.class);
            categoryGameUpdate.setCategory(category);
            categoryGameUpdate.setGameUpdate(gameUpdate);
            categoryGameUpdate.save();
            // This runs only after a fresh insert, so each cache gets the partner once per created
            // link.
            category.getCachedGameUpdates().add(gameUpdate);
            gameUpdate.getCachedCategories().add(category);
        }

        return categoryGameUpdate;
    }

    public M2MCategoryGameUpdate getCategoryGameUpdateLink(DBCategory category, DBGameUpdate gameUpdate) throws SQLException {
        QueryBuilderV2<M2MCategoryGameUpdate,Integer> qb = queryBuilderV2();
        Where where = qb.where();
        where.eq("category_id", new SelectArg(category.getDatabaseID())).and().eq("gameUpdate_id", new SelectArg(gameUpdate.getDatabaseID()));

        // queryForFirst gives null when no row matches, and that null is what the create method
        // tests.
        return queryForFirst(qb.prepare());
    }

    @Override
    public List<M2MCategoryGameUpdate> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MCategoryGameUpdate,Integer> qb = queryBuilderV2();
        // An OR of two IS NULL tests, so a row missing just its category or just its game update
        // is enough to be returned.
        Where where = qb.where();
        where.isNull("category_id").or().isNull("gameUpdate_id");

        return query(qb.prepare());
    }
}
