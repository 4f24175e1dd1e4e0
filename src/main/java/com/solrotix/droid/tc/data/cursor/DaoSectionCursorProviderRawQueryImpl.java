/*
 * Builds a section cursor provider from a raw query builder. The data query is prepared once.
 * Section sizes come either from a supplied group-by count query, run with the builder's
 * arguments, or from a COUNT(*) wrapped around the raw query itself. Each queryCursor call pairs
 * an iterator over the data rows with cumulative section boundaries. Unlike the query builder
 * version, no limit trimming is applied.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;
import com.solrotix.database.util.ormlite_bpxl.RawQueryBuilder;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoSectionCursorProviderRawQueryImpl<T> implements DaoSectionCursorProvider<T> {
    private static final String TAG = DaoSectionCursorProviderRawQueryImpl.class.getCanonicalName();
    /**
     * Wrapping the raw query as subquery x makes the count equal the number of rows it returns,
     * whatever columns it selects.
     */
    private static final String COUNT_QUERY_FORMAT = "SELECT COUNT(*) FROM (%s) x";

    private final ObservableDao<T, Integer> mDao;
    private final PreparedQuery<T> mDataPreparedQuery;
    private final PreparedQuery<T> mCountOfPreparedQuery;
    private final String mGroupByPreparedQueryString;
    private final ArgumentHolder[] mGroupByArgs;

    public DaoSectionCursorProviderRawQueryImpl(RawQueryBuilder<T> rawQueryBuilder, String groupByCountQuery) throws SQLException {
        mDao = (ObservableDao<T, Integer>) rawQueryBuilder.getDao();
        mDataPreparedQuery = rawQueryBuilder.prepareQuery(false);
        if (groupByCountQuery != null) {
            mCountOfPreparedQuery = null;
            mGroupByPreparedQueryString = groupByCountQuery;
            // The group-by query reuses the data query's arguments, so its placeholders must line
            // up with them.
            mGroupByArgs = rawQueryBuilder.getArguments();
        } else {
            // The SQL comes from the builder's string form, formatted into the COUNT(*) wrapper
            // and bound to the same arguments.
            mCountOfPreparedQuery = mDao.prepareRaw(String.format(COUNT_QUERY_FORMAT, rawQueryBuilder), true, rawQueryBuilder.getArguments());
            mGroupByPreparedQueryString = null;
            mGroupByArgs = null;
        }
    }

    @Override
    public DaoSectionCursor<T> queryCursor() throws SQLException {
        CloseableIterator<T> iterator = mDao.iterator(mDataPreparedQuery);
        List<Integer> sectionCounts = new ArrayList<>();
        sectionCounts.add(0);
        if (mGroupByPreparedQueryString != null) {
            int sum = 0;
            for (String[] rs : mDao.queryRaw(mGroupByPreparedQueryString, mGroupByArgs)) { // rs[0] is the section count
                // Only rs[0] is read, so the group-by query must return the count in its first
                // column. Counts 2 and 4 give [0, 2, 6].
                sum += Integer.parseInt(rs[0]);
                sectionCounts.add(sum);
            }
        } else {
            // With no grouping there is one section, for example [0, 7] for seven rows.
            sectionCounts.add((int) mDao.countOf(mCountOfPreparedQuery));
        }
        return new DaoSectionCursorImpl<>(iterator, sectionCounts);
    }

    @Override
    public ObservableDao<T, Integer> getDao() {
        return mDao;
    }
}
