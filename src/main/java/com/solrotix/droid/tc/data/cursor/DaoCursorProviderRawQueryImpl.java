/*
 * Prepares a raw SQL query, plus a count version of it, from a DAO, SQL text and bound arguments.
 * Each call to queryCursor opens an iterator over the data query and takes the row count from the
 * Android cursor behind it. Both go into a DaoCursorImpl, which keeps the iterator open until the
 * cursor is closed.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;

/**
 * <p>
 * Returns a cursor for a raw query.
 */
public class DaoCursorProviderRawQueryImpl<T> implements DaoCursorProvider<T> {
    private static final String TAG = DaoCursorProviderRawQueryImpl.class.getName();

    /**
     * Wraps any query as a subquery so it can be counted. For example, "SELECT * FROM t WHERE a =
     * ?" becomes "SELECT COUNT(*) FROM (SELECT * FROM t WHERE a = ?) x". The alias x gives the
     * subquery a name.
     */
    private static final String COUNT_QUERY_FORMAT = "SELECT COUNT(*) FROM (%s) x";

    private final ObservableDao<T,?> mDao;
    private final PreparedQuery<T> mDataPreparedQuery;
    private final PreparedQuery<T> mCountOfPreparedQuery;

    public DaoCursorProviderRawQueryImpl(ObservableDao<T, ?> dao, final String query, final ArgumentHolder[] args) throws SQLException {
        mDao = dao;
        mDataPreparedQuery = dao.prepareRaw(query, false, args);
        // The same args array is passed to both queries, so their placeholders bind the same
        // values in the same order.
        mCountOfPreparedQuery = dao.prepareRaw(String.format(COUNT_QUERY_FORMAT, query), true, args);
    }

    @Override
    public DaoCursor<T> queryCursor() throws SQLException {

        DaoCursor<T> result  = null;

        try {
            //Do the query
            CloseableIterator<T> iterator =  mDao.iterator(mDataPreparedQuery);
            // Needs the Android ORMLite backend; the row count is read from the Android cursor.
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
        // Unchecked cast to an Integer-id DAO, whatever the DAO's real id type.
        return (ObservableDao<T, Integer>) mDao;
    }
}
