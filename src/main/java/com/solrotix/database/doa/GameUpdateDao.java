/*
 * Declares lookup of a single game update by its API id.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBGameUpdate;

import java.sql.SQLException;

public interface GameUpdateDao extends ObservableDao<DBGameUpdate, Integer> {
    DBGameUpdate queryGameUpdate(long apiId) throws SQLException;
}
