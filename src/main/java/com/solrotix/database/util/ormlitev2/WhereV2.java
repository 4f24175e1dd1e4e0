package com.solrotix.database.util.ormlitev2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableInfo;

import java.sql.SQLException;

/**
 * An ORMLite {@link Where} that returns itself as WhereV2 from the chaining calls the DAOs use,
 * made by {@link QueryBuilderV2#where()}.
 */
public class WhereV2<T, ID> extends Where<T, ID> {

    protected WhereV2(TableInfo<T, ID> tableInfo, StatementBuilder<T, ID> statementBuilder, DatabaseType databaseType) {
        super(tableInfo, statementBuilder, databaseType);
    }

    @Override
    public WhereV2<T, ID> and() {
        super.and();
        return this;
    }

    @Override
    public WhereV2<T, ID> or() {
        super.or();
        return this;
    }

    @Override
    public WhereV2<T, ID> not() {
        super.not();
        return this;
    }

    @Override
    public WhereV2<T, ID> eq(String columnName, Object value) throws SQLException {
        super.eq(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> ne(String columnName, Object value) throws SQLException {
        super.ne(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> lt(String columnName, Object value) throws SQLException {
        super.lt(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> le(String columnName, Object value) throws SQLException {
        super.le(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> gt(String columnName, Object value) throws SQLException {
        super.gt(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> ge(String columnName, Object value) throws SQLException {
        super.ge(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> like(String columnName, Object value) throws SQLException {
        super.like(columnName, value);
        return this;
    }

    @Override
    public WhereV2<T, ID> isNull(String columnName) throws SQLException {
        super.isNull(columnName);
        return this;
    }

    @Override
    public WhereV2<T, ID> isNotNull(String columnName) throws SQLException {
        super.isNotNull(columnName);
        return this;
    }

    @Override
    public WhereV2<T, ID> in(String columnName, Iterable<?> objects) throws SQLException {
        super.in(columnName, objects);
        return this;
    }

    @Override
    public WhereV2<T, ID> in(String columnName, Object... objects) throws SQLException {
        super.in(columnName, objects);
        return this;
    }

    @Override
    public WhereV2<T, ID> idEq(ID id) throws SQLException {
        super.idEq(id);
        return this;
    }

    @Override
    public <OD> WhereV2<T, ID> idEq(Dao<OD, ?> dataDao, OD data) throws SQLException {
        super.idEq(dataDao, data);
        return this;
    }
}
