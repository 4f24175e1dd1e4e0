/*
 * Declares the DBSettings DAO, adding a lookup of a settings row by header.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSettings;

import java.sql.SQLException;

public interface SettingsDao extends ObservableDao<DBSettings, Integer> {
    public DBSettings querySettingsHeader(String head) throws SQLException;
}
