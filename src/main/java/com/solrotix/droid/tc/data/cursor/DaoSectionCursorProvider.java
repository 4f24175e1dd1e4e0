/*
 * Builds a DaoSectionCursor on demand and exposes the Integer-id DAO it reads from.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;

import java.sql.SQLException;

public interface DaoSectionCursorProvider<T> {
    public DaoSectionCursor<T> queryCursor() throws SQLException;
    public ObservableDao<T, Integer> getDao();
}
