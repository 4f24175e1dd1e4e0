/*
 * A provider whose queryCursor never touches the database. Each call returns the factory's empty
 * cursor, while getDao still returns the DAO given at construction.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;

import java.sql.SQLException;

public class EmptyDaoCursorProvider<K> implements DaoCursorProvider<K> {

    private final ObservableDao<K, Integer> mDao;

    public EmptyDaoCursorProvider(ObservableDao<K, Integer> dao) {
        mDao = dao;
    }

    @Override
    public DaoCursor<K> queryCursor() throws SQLException {
        return DaoCursorProviderFactory.createEmptyCursor();
    }

    @Override
    public ObservableDao<K, Integer> getDao() {
        return mDao;
    }
}
