/*
 * Looks up and deletes DBSport rows by uid, binding the uid through a SelectArg in both cases.
 * Reads go through queryBuilderV2, while deletes use the stock ORMLite deleteBuilder.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSport;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SportDaoImpl extends BaseObservableDaoImpl<DBSport, Integer> implements SportDao {

    public SportDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSport> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public DBSport querySport(String uid) throws SQLException {
        QueryBuilderV2<DBSport, Integer> qb = queryBuilderV2();
        Where<DBSport, Integer> where = qb.where();
        where.eq("uid", new SelectArg(uid));
        PreparedQuery<DBSport> preparedQuery = qb.prepare();
        // Returns the first sport with this uid, or null when there is none.
        return queryForFirst(preparedQuery);
    }

    public void deleteSport(String uid) throws SQLException {
        DeleteBuilder<DBSport, Integer> db = deleteBuilder();
        Where<DBSport, Integer> where = db.where();
        where.eq("uid", new SelectArg(uid));
        PreparedDelete<DBSport> preparedDelete = db.prepare();
        // Removes every row with this uid, not just the first. The row count that delete returns
        // is discarded, so an unknown uid completes without error.
        delete(preparedDelete);
    }

}
