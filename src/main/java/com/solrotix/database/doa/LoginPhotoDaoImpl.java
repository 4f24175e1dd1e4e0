/*
 * Binds the login photo table to the observable base DAO without adding queries, so all reads and
 * writes go through inherited methods and the given table config.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBLoginPhoto;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class LoginPhotoDaoImpl extends BaseObservableDaoImpl<DBLoginPhoto, Integer> implements LoginPhotoDao {

    public LoginPhotoDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBLoginPhoto> dbLoginPhotoDatabaseTableConfig) throws SQLException {
        super(connectionSource, dbLoginPhotoDatabaseTableConfig);
    }
}
