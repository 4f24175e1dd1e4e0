/*
 * Loads a DaoCursor from a cursor provider in the background and reloads it when the provider's
 * DAO reports a change. ObservableAsyncTaskLoader drives the life cycle. It registers the DAO
 * observer when loading starts and unregisters it on reset. It also calls onReleaseResources to
 * close each cursor that is replaced, cancelled or dropped on reset. The observer's onChange calls
 * onContentChanged, which reloads a started loader or flags the change for the next start.
 */
package com.solrotix.droid.tc.data.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrotix.database.BatchResult;
import com.solrotix.database.doa.ObservableDao;
import com.solrotix.database.model.DBContent;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.cursor.DaoCursor;
import com.solrotix.droid.tc.data.cursor.DaoCursorProvider;
import com.solrotix.utilities.LogHelper;

import java.sql.SQLException;

public class DaoCursorLoader<T> extends ObservableAsyncTaskLoader<DaoCursor<T>> {

    private static final String TAG = DaoCursorLoader.class.getName();

    private final ObservableDao.Observer<Integer> mDaoObserver;
    private final DaoCursorProvider<T> mCursorProvider;
    private final ObservableDao<T, Integer> mDao;

    public static <K> DaoCursorLoader<K> createCursorLoader(Context context, DaoCursorProvider<K> cursorProvider) {
        return new DaoCursorLoader<K>(context, cursorProvider);
    }

    public DaoCursorLoader(Context context, DaoCursorProvider<T> cursorProvider) {
        super(context);

        // The DAO is taken from the provider once, so registration and unregistration always use
        // that same instance.
        mDao = cursorProvider.getDao();
        mCursorProvider = cursorProvider;

        mDaoObserver = new ObservableDao.Observer<Integer>(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(BatchResult<Integer> result) {
                onContentChanged();
            }
        };
    }

    @Override
    public DaoCursor<T> loadInBackground() {
        try {
            DaoCursor<T> cursor = mCursorProvider.queryCursor();

            if (mDao.getDataClass() == DBContent.class) {
                LogHelper.d(TAG, "content count: " + cursor.getCount());
            }

            return cursor;
        } catch (SQLException e) {
            LogHelper.e(TAG, "Failed to build cursor in loader", e);
            CrashlyticsHelper.logException(e);
        }
        // A failed query gives null. ObservableAsyncTaskLoader then has nothing cached and forces
        // a new load at its next start.
        return null;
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
    protected void onReleaseResources(DaoCursor<T> cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
