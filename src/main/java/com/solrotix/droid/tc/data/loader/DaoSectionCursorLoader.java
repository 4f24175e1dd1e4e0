/*
 * A section-cursor version of the DAO-backed loader, with the same life cycle as DaoCursorLoader.
 * ObservableAsyncTaskLoader calls onRegisterObserver on each start and onUnregisterObserver on
 * reset, so DAO changes reach this loader from its first start until reset. onReleaseResources
 * closes each cursor that is replaced, cancelled or dropped on reset.
 */
package com.solrotix.droid.tc.data.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrotix.database.BatchResult;
import com.solrotix.database.doa.ObservableDao;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.cursor.DaoSectionCursor;
import com.solrotix.droid.tc.data.cursor.DaoSectionCursorProvider;
import com.solrotix.utilities.LogHelper;

import java.sql.SQLException;

/**
 * Loads a section cursor from a cursor provider and reloads it whenever the provider's dao changes.
 *
 * A cursor provider can be passed into the 'createCursorLoader' method to create and return a loader.
 */
public class DaoSectionCursorLoader<T> extends ObservableAsyncTaskLoader<DaoSectionCursor<T>> {

    private static final String TAG = DaoSectionCursorLoader.class.getName();

    private final ObservableDao.Observer<Integer> mDaoObserver;
    private final DaoSectionCursorProvider<T> mCursorProvider;
    private final ObservableDao<T, Integer> mDao;

    public static <K> DaoSectionCursorLoader<K> createCursorLoader(Context context, DaoSectionCursorProvider<K> cursorProvider) {
        return new DaoSectionCursorLoader<K>(context, cursorProvider);
    }

    public DaoSectionCursorLoader(Context context, DaoSectionCursorProvider<T> cursorProvider) {
        super(context);

        mDao = cursorProvider.getDao();
        mCursorProvider = cursorProvider;

        // Each DAO change calls onContentChanged. While started, that reloads at once; while
        // stopped, it sets the flag that onStartLoading takes to force a reload.
        mDaoObserver = new ObservableDao.Observer<Integer>(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(BatchResult<Integer> result) {
                onContentChanged();
            }
        };
    }

    @Override
    protected void onRegisterObserver() {
        mDao.registerObserver(mDaoObserver);
    }

    @Override
    protected void onUnregisterObserver() {
        mDao.unRegisterObserver(mDaoObserver);
    }

    @Override
    public DaoSectionCursor<T> loadInBackground() {
        try {
            return mCursorProvider.queryCursor();
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to build cursor in loader", e);
            CrashlyticsHelper.logException(e);
        }
        // A SQLException is logged and reported, and null is delivered. With nothing cached, the
        // next start forces another load.
        return null;
    }

    @Override
    protected void onReleaseResources(DaoSectionCursor<T> cursor) {
        // Null is skipped because a failed load delivers null.
        if (cursor != null) {
            cursor.close();
        }
    }
}
