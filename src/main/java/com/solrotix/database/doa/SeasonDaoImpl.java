/*
 * Concrete DBSeason DAO. All of its behaviour comes from BaseObservableDaoImpl, and the
 * constructor only forwards the connection source and table configuration.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSeason;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class SeasonDaoImpl extends BaseObservableDaoImpl<DBSeason, Integer> implements SeasonDao {

    public SeasonDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBSeason> sectionTableConfig) throws SQLException {
        super(connectionSource, sectionTableConfig);
    }
}
