/*
 * Runs a raw SQL query against the readable database and reloads it when a given DAO changes.
 * CursorLoader handles delivery and the closing of replaced cursors. This class adds a DAO
 * observer that is registered at every start and removed on reset.
 */
package com.solrotix.droid.tc.data.loader;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.solrotix.database.BatchResult;
import com.solrotix.database.doa.ObservableDao;
import com.solrotix.droid.tc.data.DbManager;

public class RawCursorLoader extends CursorLoader {

    /**
     * Built in a field initializer, before the constructor body assigns the DAO. Its
     * onContentChanged call reloads while started, or flags the change for the next start.
     */
    private final ObservableDao.Observer<Integer> mDaoObserver = new ObservableDao.Observer<Integer>(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(BatchResult<Integer> result) {
            onContentChanged();
        }
    };

    private final RawQueryComposite mQueryComposite;
    private final ObservableDao<?, Integer> mDao;

    public RawCursorLoader(Context context, ObservableDao<?, Integer> dao, RawQueryComposite queryComposite) {
        super(context);
        // A null DAO is allowed. The register and unregister steps then skip, and no DAO change
        // triggers a reload.
        mDao = dao;
        mQueryComposite = queryComposite;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = DbManager.helper().getReadableDatabase().rawQuery(mQueryComposite.query, mQueryComposite.args);
        // Run the query now, on the background thread
        cursor.getCount();

        return cursor;
    }


    @Override
    protected void onReset() {
        super.onReset();
        unregisterObservers();
    }

    protected void unregisterObservers() {
        if (mDao != null) {
            mDao.unRegisterObserver(mDaoObserver);
        }
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        registerObservers();
    }

    protected void registerObservers() {
        if (mDao != null) {
            mDao.registerObserver(mDaoObserver);
        }
    }
}
