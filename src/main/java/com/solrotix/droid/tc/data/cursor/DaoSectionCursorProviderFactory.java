/*
 * Builds section cursor providers, either from a query builder plus an optional group-by column or
 * from a raw query builder plus an optional group-by raw query, and also returns an empty section
 * cursor. If a provider constructor throws SQLException, the error is logged and reported to crash
 * reporting, and null is returned, so callers must handle a null provider.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.util.ormlite_bpxl.RawQueryBuilder;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;

import java.sql.SQLException;

public class DaoSectionCursorProviderFactory {
    private static final String TAG = DaoSectionCursorProviderFactory.class.getCanonicalName();

    /**
     * The returned cursor reports a single section with no rows.
     */
    public static <K> DaoSectionCursor<K> createEmptyCursor() {
        return new EmptyDaoSectionCursor<>();
    }

    public static <X> DaoSectionCursorProvider<X> createCursorProvider(QueryBuilderV2<X, ?> qb, String groupByColumn) {
        try {
            return new DaoSectionCursorProviderQueryBuilderImpl<>(qb, groupByColumn);
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to create DaoSectionCursorFactory", e);
            CrashlyticsHelper.logException(e);
            return null;
        }
    }

    public static <X> DaoSectionCursorProvider<X> createCursorProvider(RawQueryBuilder<X> qb, RawQueryBuilder<?> groupBy) {
        try {
            // Only the group-by builder's raw SQL string is passed on. A null group-by gives a
            // provider that counts all rows as one section.
            return new DaoSectionCursorProviderRawQueryImpl<>(qb, groupBy == null ? null : groupBy.getRawQuery());
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to create DaoSectionCursorFactory", e);
            CrashlyticsHelper.logException(e);
            return null;
        }
    }
}
