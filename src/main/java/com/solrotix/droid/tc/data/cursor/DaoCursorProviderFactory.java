/*
 * Static entry points that build cursor providers from a QueryBuilderV2, from a DAO with a raw SQL
 * string and arguments, or from a RawQueryBuilder. Each factory catches the SQLException that
 * preparing the queries can throw, logs and reports it, and returns null. Callers must therefore
 * check for null before calling queryCursor. Empty cursors and providers are also handed out here
 * for cases with no query.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.database.doa.ObservableDao;
import com.solrotix.database.util.ormlite_bpxl.RawQueryBuilder;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.stmt.ArgumentHolder;

import java.sql.SQLException;

public class DaoCursorProviderFactory {
    private static final String TAG = DaoCursorProviderFactory.class.getName();

    public static <K> DaoCursor<K> createEmptyCursor() {
        return new EmptyDaoCursor<K>();
    }

    /**
     * Wraps the given DAO in an EmptyDaoCursorProvider so callers can still reach the DAO through
     * getDao.
     */
    public static <K> EmptyDaoCursorProvider<K> createEmptyCursorProvider(final ObservableDao<K,Integer> dao) {
        return new EmptyDaoCursorProvider<K>(dao);
    }

    /**
     * <p>
     * Creates a cursor provider from a query builder; returns null on failure.
     */
    public static <K> DaoCursorProvider<K> createCursorProvider(QueryBuilderV2<K,?> queryBuilderV2) {
        DaoCursorProvider<K>    result = null;

        try {
            // The constructor prepares the queries right away, so SQL errors show up here and not
            // later in queryCursor.
            result = new DaoCursorProviderQueryBuilderImpl<K>(queryBuilderV2);
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to create cursor", e);
            CrashlyticsHelper.logException(e);
        }

        return result;
    }

    /**
     * <p>
     * Creates a cursor provider from a raw query; returns null on failure.
     */
    public static <K> DaoCursorProvider<K> createCursorProvider(ObservableDao<K,?> dao,
                                                               final String query,
                                                               final ArgumentHolder[] args) {
        DaoCursorProvider<K>    result = null;

        try {
            result = new DaoCursorProviderRawQueryImpl<K>(dao, query, args);
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to create cursor", e);
            CrashlyticsHelper.logException(e);
        }

        return result;
    }

    /**
     * <p>
     * Creates a cursor provider from a raw query builder; returns null on failure.
     */
    public static <K> DaoCursorProvider<K> createCursorProvider(RawQueryBuilder<K> rawQueryBuilder) {
        DaoCursorProvider<K>    result = null;

        try {
            // Unpacks the builder's DAO, SQL and arguments and goes through the same raw-query
            // provider as the overload above.
            result = new DaoCursorProviderRawQueryImpl<K>(rawQueryBuilder.getDao(), rawQueryBuilder.getRawQuery(), rawQueryBuilder.getArguments());
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to create cursor", e);
            CrashlyticsHelper.logException(e);
        }

        return result;
    }
}
