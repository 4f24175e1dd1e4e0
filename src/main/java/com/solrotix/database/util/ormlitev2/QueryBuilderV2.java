package com.solrotix.database.util.ormlitev2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableInfo;
import com.solrotix.database.doa.ObservableDao;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * An ORMLite {@link QueryBuilder} whose {@link #where()} hands out a {@link WhereV2}, so the
 * DAOs can chain conditions and keep the V2 type (BaseObservableDaoImpl.queryBuilderV2()).
 */
public class QueryBuilderV2<T, ID> extends QueryBuilder<T, ID> implements Cloneable {

    private Long limitV2;

    public QueryBuilderV2(DatabaseType databaseType, TableInfo<T, ID> tableInfo, Dao<T, ID> dao) {
        super(databaseType, tableInfo, dao);
    }

    /**
     * Starts (or restarts) the WHERE clause of this query.
     */
    @Override
    public WhereV2<T, ID> where() {
        WhereV2<T, ID> whereV2 = new WhereV2<T, ID>(tableInfo, this, databaseType);
        setWhere(whereV2);
        return whereV2;
    }

    /**
     * The table this query reads; LazyManyToManyProxyList matches "table.column" sort keys
     * against it.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * The DAO that made this builder (BaseObservableDaoImpl.queryBuilderV2()); the cursor providers
     * run the prepared queries through it.
     */
    @SuppressWarnings("unchecked")
    public ObservableDao<T, ID> getDao() {
        return (ObservableDao<T, ID>) dao;
    }

    @Override
    public QueryBuilderV2<T, ID> limit(Long maxRows) {
        super.limit(maxRows);
        limitV2 = maxRows;
        return this;
    }

    /**
     * The row limit set with {@link #limit(Long)}, or null.
     */
    public Long getLimit() {
        return limitV2;
    }

    /**
     * The arguments of the statement {@link #prepareStatementString()} builds, in order, for a raw query.
     */
    public ArgumentHolder[] preparedStatementArgs() throws SQLException {
        List<ArgumentHolder> args = prepareStatementInfo().getArgList();
        return args.toArray(new ArgumentHolder[args.size()]);
    }

    /**
     * A copy with its own select, order, group and join lists, so adding columns or count-of to the
     * copy leaves this builder as it was (the WHERE clause is shared).
     */
    @Override
    @SuppressWarnings("unchecked")
    public QueryBuilderV2<T, ID> clone() {
        try {
            QueryBuilderV2<T, ID> copy = (QueryBuilderV2<T, ID>) super.clone();
            for (String name : new String[] {"selectList", "orderByList", "groupByList", "joinList"}) {
                Field field = QueryBuilder.class.getDeclaredField(name);
                field.setAccessible(true);
                Object list = field.get(this);
                if (list != null) {
                    field.set(copy, new ArrayList<Object>((List<?>) list));
                }
            }
            return copy;
        } catch (CloneNotSupportedException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
