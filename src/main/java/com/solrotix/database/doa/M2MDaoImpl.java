/*
 * Generic base for join-table DAOs whose two foreign-key column names are fixed at construction.
 * getLink matches a row on both ids, and createLinkIfNotExists falls back to the subclass's
 * onCreateLink only when getLink returns null. The two delete methods share deleteAllNotIn, which
 * keeps one side fixed and removes every link whose other side is not in the given collection.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public abstract class M2MDaoImpl<T, LEFT extends BaseTable, RIGHT extends BaseTable> extends BaseObservableDaoImpl<T, Integer> implements M2MDao<T, LEFT, RIGHT>{

    /**
     * Column names are used as given in the WHERE clauses, so they must name the join table's
     * actual foreign-key columns.
     */
    protected String mLeftForeignKey;
    protected String mRightForeignKey;
    public M2MDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<T> databaseTableConfig, String leftForeignKey, String rightForeignKey) throws SQLException {
        super(connectionSource, databaseTableConfig);
        mLeftForeignKey = leftForeignKey;
        mRightForeignKey = rightForeignKey;
    }

    /**
     * Subclasses build and return the new row; it is called only when no row for the pair exists
     * yet.
     */
    protected abstract T onCreateLink(LEFT left, RIGHT right) throws SQLException;

    @Override
    public T getLink(LEFT left, RIGHT right) throws SQLException {
        QueryBuilderV2<T,Integer> qb = queryBuilderV2();
        Where where = qb.where();
        where.eq(mLeftForeignKey, new SelectArg(left.getDatabaseID())).and()
                .eq(mRightForeignKey, new SelectArg(right.getDatabaseID()));

        return queryForFirst(qb.prepare());
    }

    @Override
    public T createLinkIfNotExists(LEFT left, RIGHT right) throws SQLException {

        // Lookup before creation keeps a pair from being linked twice through this method.
        T link = getLink(left,right);
        if(link == null){
            link = onCreateLink(left,right);
        }

        return link;
    }

    @Override
    public void deleteLeftNotInRight(LEFT left, Collection<RIGHT> rights) throws SQLException {
        // Example: left L with rights {A, B} deletes rows where the left column is L's id and the
        // right column is neither A's nor B's id.
        deleteAllNotIn(left,mLeftForeignKey,rights,mRightForeignKey);
    }

    @Override
    public void deleteRightNotInLeft(RIGHT right, Collection<LEFT> lefts) throws SQLException {
        deleteAllNotIn(right,mRightForeignKey,lefts,mLeftForeignKey);
    }

    private void deleteAllNotIn(BaseTable fixedTable, String fixedTableColumnName, Collection<? extends BaseTable> m2mTables, String m2mTableColumnName) throws SQLException {
        // A null or empty collection returns without deleting, so an empty set can't be used to
        // clear every link of the fixed side.
        if(m2mTables == null || m2mTables.isEmpty() || fixedTable == null)
            return;

        // Each id becomes its own SelectArg, so the NOT IN list is sent as bound parameters.
        ArrayList<SelectArg> ids = new ArrayList<SelectArg>(m2mTables.size());
        for(BaseTable m2mTable : m2mTables)
            ids.add(new SelectArg(m2mTable.getDatabaseID()));
        QueryBuilderV2<T,Integer> qb = queryBuilderV2();
        Where where = qb.where();

        where.eq(fixedTableColumnName, new SelectArg(fixedTable.getDatabaseID())).and()
                .notIn(m2mTableColumnName,ids);

        // The matching rows are loaded first and then removed one at a time through this DAO's
        // delete.
        for(T t : qb.query())
            delete(t);
    }
}
