/*
 * Builds a DaoCursor on demand and exposes the DAO it reads from.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;

import java.sql.SQLException;

public interface DaoCursorProvider<T> {
    public DaoCursor<T> queryCursor() throws SQLException;
    public ObservableDao<T,Integer> getDao();
}
