/*
 * Declares a get-or-create lookup that returns the data origin row for a key, creating it when
 * absent.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBDataOrigin;

import java.sql.SQLException;

public interface DataOriginDao extends ObservableDao<DBDataOrigin, Integer> {

    DBDataOrigin createIfNotExistsForOriginKey(String originKey) throws SQLException;

}
