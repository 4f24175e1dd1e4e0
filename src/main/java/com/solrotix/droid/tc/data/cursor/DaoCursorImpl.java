/*
 * Gives random access by row index over a forward-moving ORMLite iterator. It remembers the last
 * row asked for and moves the iterator by the difference each time. The row count is whatever the
 * provider passed in, and close releases the iterator.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.dao.CloseableIterator;

import java.sql.SQLException;

/**
 * 
 * Used by {@link DaoCursorProviderRawQueryImpl} and {@link DaoCursorProviderQueryBuilderImpl}
 * 
 */
public class DaoCursorImpl<T> implements DaoCursor<T> {
    private final static String TAG = DaoCursorImpl.class.getName();

    private final CloseableIterator<T> mIterator;
    
    private final int   mCount;
    /**
     * Last row requested, and the base for relative moves. For example, from 0, get(5) moves +5,
     * then get(3) moves -2.
     */
    private int         mCurPos = 0;

    protected DaoCursorImpl(CloseableIterator<T> dataIter, int count) throws SQLException {
        mIterator = dataIter;
        mCount    = count;
    }
    
    @Override
    public T get(final int row) {
        T result = null;

        // On SQLException the failure is logged and reported, and null is returned instead of a
        // row.
        try {
            int  diff = row - mCurPos;
            
            mCurPos = row;

            result = mIterator.moveRelative(diff);
        } catch (SQLException e) {
            LogHelper.w(TAG, "Unable to get from DaoCursor", e);
            CrashlyticsHelper.logException(e);
        }

        return result;
    }
    
    /*
     * Row count passed in at creation
     */
    public int getCount() {
        return mCount;
    }

    @Override
    public void close() {
        mIterator.closeQuietly();
    }

}
