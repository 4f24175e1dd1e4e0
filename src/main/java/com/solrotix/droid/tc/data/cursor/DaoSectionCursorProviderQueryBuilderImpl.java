/*
 * Turns one query builder into a prepared data query plus a query for section sizes. Each
 * queryCursor call pairs an iterator over the data rows with a list of cumulative section
 * boundaries. With a group-by column, a cloned builder selects COUNT(column) and the column,
 * grouped by that column, and the counts are summed as they are read. Without a group-by column, a
 * count-of query gives a single section. A limit read from the builder at construction trims the
 * boundaries so the sections never go past it.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoSectionCursorProviderQueryBuilderImpl<T> implements DaoSectionCursorProvider<T>{
    private static final String TAG = DaoSectionCursorProviderQueryBuilderImpl.class.getCanonicalName();

    private final ObservableDao<T, Integer> mDao;
    private final PreparedQuery<T> mDataPreparedQuery;
    private final PreparedQuery<T> mCountOfPreparedQuery;
    private final String mGroupByPreparedQueryString;
    private final ArgumentHolder[] mGroupByArgs;
    private final Long mLimit;

    public DaoSectionCursorProviderQueryBuilderImpl(QueryBuilderV2<T, ?> queryBuilderV2, String groupByColumn) throws SQLException {
        mDao = (ObservableDao<T, Integer>) queryBuilderV2.getDao();
        // The data query and the limit are taken before the clone below is changed for counting.
        mDataPreparedQuery = queryBuilderV2.prepare();
        mLimit = queryBuilderV2.getLimit();
        QueryBuilderV2<T, ?> qbSection = queryBuilderV2.clone();
        if (groupByColumn != null) {
            mCountOfPreparedQuery = null;
            // The count is selected first because queryCursor reads it as rs[0].
            qbSection
                    .selectRaw("COUNT(" + groupByColumn + ")")
                    .selectRaw(groupByColumn);
            qbSection.groupByRaw(groupByColumn);

            mGroupByPreparedQueryString = qbSection.prepareStatementString();
            mGroupByArgs = qbSection.preparedStatementArgs();
        } else {
            qbSection.setCountOf(true);
            mCountOfPreparedQuery = qbSection.prepare();
            mGroupByPreparedQueryString = null;
            mGroupByArgs = null;
        }
    }

    @Override
    public DaoSectionCursor<T> queryCursor() throws SQLException {
        CloseableIterator<T> iterator = mDao.iterator(mDataPreparedQuery);
        // Boundaries start at 0 and are cumulative: groups of 3 and 5 rows give [0, 3, 8].
        List<Integer> sectionCounts = new ArrayList<>();
        sectionCounts.add(0);
        if (mGroupByPreparedQueryString != null) {
            int sum = 0;
            for (String[] rs : mDao.queryRaw(mGroupByPreparedQueryString, mGroupByArgs)) { // rs is count, groupByColumn
                // Raw results come back as strings, so each count is parsed before it is added to
                // the running sum.
                sum += Integer.parseInt(rs[0]);
                sectionCounts.add(sum);
            }
        } else {
            sectionCounts.add((int) mDao.countOf(mCountOfPreparedQuery));
        }
        // With [0, 3, 8] and limit 5, index 2 is the first boundary at or above 5, so 5 is
        // inserted there and the tail is cut, giving [0, 3, 5]. With limit 3 the result is [0, 3].
        // With limit 0 it is [0]. If no boundary reaches the limit, the list is unchanged.
        if (mLimit != null) {
            int limit = (int) (long) mLimit;
            for (int i = 0; i < sectionCounts.size(); i++) {
                int count = sectionCounts.get(i);
                if (count >= limit) {
                    sectionCounts.add(i, limit);
                    i++;
                    while (sectionCounts.size() > i) {
                        sectionCounts.remove(i);
                    }
                    break;
                }
            }
        }
        return new DaoSectionCursorImpl<>(iterator, sectionCounts);
    }

    @Override
    public ObservableDao<T, Integer> getDao() {
        return mDao;
    }
}
