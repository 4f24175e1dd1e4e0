/*
 * Reads DBGameUpdate rows, adding one lookup that matches the API id against the id column.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBGameUpdate;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class GameUpdateDaoImpl extends BaseObservableDaoImpl<DBGameUpdate, Integer> implements GameUpdateDao {

    public GameUpdateDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBGameUpdate> dbGameUpdateDatabaseTableConfig) throws SQLException {
        super(connectionSource, dbGameUpdateDatabaseTableConfig);
    }

    public DBGameUpdate queryGameUpdate(long apiId) throws SQLException {
        // The long is narrowed to int before binding, so a value above 2147483647 wraps, e.g.
        // 2147483648 becomes -2147483648.
        return this.queryBuilderV2().where().eq("id", new SelectArg((int) apiId)).queryForFirst();
    }

}
