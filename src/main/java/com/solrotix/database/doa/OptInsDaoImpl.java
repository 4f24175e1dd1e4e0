/*
 * DAO for DBOptIns rows. It inherits observation and batching from BaseObservableDaoImpl and adds
 * one filtered lookup.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBOptIns;
import com.solrotix.droid.tc.app.Config;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class OptInsDaoImpl extends BaseObservableDaoImpl<DBOptIns, Integer> implements OptInsDao {

    public OptInsDaoImpl(final ConnectionSource connectionSource,
                         final DatabaseTableConfig<DBOptIns> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * Returns every row whose isWomen column equals the current Config.INSTANCE.isWomen() value,
     * or an empty list when none match.
     */
    public List<DBOptIns> queryAllOptIn() throws SQLException {
        return queryForEq("isWomen", Config.INSTANCE.isWomen());
    }
}
