/*
 * Prepares the builder's query once, then runs it each time queryCursor is called. Each run opens
 * an ORMLite iterator and takes the row count from the Android cursor behind it. Both are handed
 * to a DaoCursorImpl, which owns the open iterator until the caller closes it.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;

/**
 * <p>
 * Returns a cursor for the query built by a {@link QueryBuilderV2}.
 */
public class DaoCursorProviderQueryBuilderImpl<T> implements  DaoCursorProvider<T> {
    private static final String TAG = DaoCursorProviderQueryBuilderImpl.class.getName();

    private final ObservableDao<T,?> mDao;
    private final PreparedQuery<T> mDataPreparedQuery;
    private final PreparedQuery<T> mCountOfPreparedQuery;

    public DaoCursorProviderQueryBuilderImpl(QueryBuilderV2<T,?> queryBuilderV2) throws SQLException {
        mDao = queryBuilderV2.getDao();
        mDataPreparedQuery = queryBuilderV2.prepare();

        // Works on a clone so that setCountOf changes only the copy, and the caller's builder
        // stays a row query.
        QueryBuilderV2<T, ?>    qb = queryBuilderV2.clone();
        qb.setCountOf(true);
        mCountOfPreparedQuery = qb.prepare();
    }

    @Override
    public DaoCursor<T> queryCursor() throws SQLException {

        DaoCursor<T> result  = null;

        try {
            //Do the query
            CloseableIterator<T> iterator =  mDao.iterator(mDataPreparedQuery);
            // The cast relies on the Android ORMLite backend. getCount comes from the Android
            // cursor, so no separate COUNT query is run here.
            AndroidDatabaseResults adr = (AndroidDatabaseResults)  iterator.getRawResults();
            long count = adr.getCount();
            // The iterator stays open; it is closed when the cursor is closed
            result = new DaoCursorImpl<T>(iterator, (int) count);

        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to create section cursor", e);
            CrashlyticsHelper.logException(e);
        }

        return result;
    }

    @Override
    public ObservableDao<T, Integer> getDao() {
        // Unchecked cast: callers get the DAO typed with an Integer id, whatever its real id type.
        return (ObservableDao<T, Integer>) mDao;
    }
}
