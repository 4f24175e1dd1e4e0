package com.solrotix.database.util.ormlitev2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableInfo;

/**
 * An ORMLite {@link QueryBuilder} whose {@link #where()} hands out a {@link WhereV2}, so the
 * DAOs can chain conditions and keep the V2 type (BaseObservableDaoImpl.queryBuilderV2()).
 */
public class QueryBuilderV2<T, ID> extends QueryBuilder<T, ID> {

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
}
