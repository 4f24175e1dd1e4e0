/*
 * Declares DBSport operations keyed by the uid string: delete and single-row lookup.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSport;

import java.sql.SQLException;

public interface SportDao extends ObservableDao<DBSport, Integer> {
    public void deleteSport(String uid) throws SQLException;

    public DBSport querySport(String uid) throws SQLException;
}
