/*
 * Declares lookups of general config rows by key, returning either the row or only its value.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBConfig;

import java.sql.SQLException;

public interface ConfigDao extends ObservableDao<DBConfig, Integer> {



    DBConfig queryConfig(String key) throws SQLException;
    String queryConfigValue(String key) throws SQLException;

}
