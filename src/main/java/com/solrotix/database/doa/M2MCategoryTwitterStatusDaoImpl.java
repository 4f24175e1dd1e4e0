/*
 * Keeps the join rows between categories and Twitter statuses. getCategoryTwitterStatusLink finds
 * a row by both foreign keys. createCategoryTwitterStatusLinkIfNotExists calls it first and
 * inserts a new row only on a miss. On that insert it also updates the cached collections on both
 * entities. queryBrokenReferences returns rows whose category or status column is null.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBCategory;
import com.solrotix.database.model.DBTwitterStatus;
import com.solrotix.database.model.M2MCategoryTwitterStatus;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class M2MCategoryTwitterStatusDaoImpl extends BaseObservableDaoImpl<M2MCategoryTwitterStatus, Integer> implements M2MCategoryTwitterStatusDao {

    public M2MCategoryTwitterStatusDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MCategoryTwitterStatus> databaseTableConfig) throws SQLException {
        super(connectionSource, databaseTableConfig);
    }

    @Override
    public M2MCategoryTwitterStatus createCategoryTwitterStatusLinkIfNotExists(DBCategory category, DBTwitterStatus twitterStatus) throws SQLException {
        // The existing row wins, so a second call with the same pair neither inserts again nor
        // touches the caches.
        M2MCategoryTwitterStatus categoryTwitterStatus = getCategoryTwitterStatusLink(category, twitterStatus);

        if(categoryTwitterStatus == null){
            categoryTwitterStatus = BaseTable.insertIntoTable(M2MCategoryTwitterStatus.class);
            categoryTwitterStatus.setCategory(category);
            categoryTwitterStatus.setTwitterStatus(twitterStatus);
            categoryTwitterStatus.save();
            // Both sides' caches are appended by hand here so they match the saved row without
            // being reloaded from the database.
            category.getCachedTwitterStatuses().add(twitterStatus);
            twitterStatus.getCachedCategories().add(category);
        }

        return categoryTwitterStatus;
    }

    /**
     * Not declared on the interface, so it is reachable only through this class type. It returns
     * the first matching row, or null when the pair is not linked.
     */
    public M2MCategoryTwitterStatus getCategoryTwitterStatusLink(DBCategory category, DBTwitterStatus twitterStatus) throws SQLException {

        QueryBuilderV2<M2MCategoryTwitterStatus,Integer> qb = queryBuilderV2();
        Where where = qb.where();
        where.eq("category_id", new SelectArg(category.getDatabaseID())).and().eq("twitterStatus_id", new SelectArg(twitterStatus.getDatabaseID()));

        return queryForFirst(qb.prepare());

    }

    @Override
    public List<M2MCategoryTwitterStatus> queryBrokenReferences() throws SQLException {
        QueryBuilderV2<M2MCategoryTwitterStatus,Integer> qb = queryBuilderV2();
        // Either null foreign key qualifies a row, because the two tests are joined by OR.
        Where where = qb.where();
        where.isNull("category_id").or().isNull("twitterStatus_id");

        return query(qb.prepare());
    }
}
