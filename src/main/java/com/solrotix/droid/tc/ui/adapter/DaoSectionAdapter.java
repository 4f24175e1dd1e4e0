/*
 * Feeds a sectioned list from a DaoSectionCursor that a loader fills in the background. The
 * adapter starts with an empty cursor. Once initLoaders registers it with a LoaderManager under
 * its own id, onCreateLoader builds the loader from the provider. Each finished load goes through
 * swapCursor, whose notifyDataSetChanged makes SectionAdapter rebuild its rows from the new
 * cursor's section and row counts. When the loader is reset, an empty cursor is put back.
 */
package com.solrotix.droid.tc.ui.adapter;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.model.BaseTable;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.cursor.DaoSectionCursor;
import com.solrotix.droid.tc.data.cursor.DaoSectionCursorProvider;
import com.solrotix.droid.tc.data.cursor.DaoSectionCursorProviderFactory;
import com.solrotix.droid.tc.data.loader.DaoSectionCursorLoader;

/**
 * An abstract class to populate a sectioned ListView using a DaoSectionCursorProvider.
 *
 *
 * @param <T> type to be mapped
 */
public abstract class DaoSectionAdapter<T extends BaseTable> extends SectionAdapter implements LoaderManager.LoaderCallbacks<DaoSectionCursor<T>>, LoaderAdapter {
    private static final String TAG = DaoAdapter.class.getName();

    /** The cursor provider */
    protected DaoSectionCursorProvider<T> mCursorProvider;
    /** The available activity */
    protected Activity mActivity;
    protected DaoSectionCursor<T> mDaoSectionCursor;

    /**
     * Picked at random in the range 0 to Integer.MAX_VALUE - 1 so that several adapters can share
     * one LoaderManager. The cast truncates the scaled random double.
     */
    protected final int mLoaderID;
    
    /**
     * Creates a new DaoSectionAdapter using the given provider.
     * @param activity
     * @param provider
     */
    public DaoSectionAdapter(Activity activity, DaoSectionCursorProvider<T> provider) {
        mCursorProvider = provider;
        mActivity = activity;
        
        mDaoSectionCursor = DaoSectionCursorProviderFactory.createEmptyCursor();
        mLoaderID = (int) (Math.random() * Integer.MAX_VALUE);
    }

    @Override
    public int getCount(int section) {
        return mDaoSectionCursor.getCount(section);
    }

    @Override
    public int getSectionCount() {
        return mDaoSectionCursor.getSectionCount();
    }

    @Override
    public T getItem(IndexPath indexPath) {
        return mDaoSectionCursor.get(indexPath.row, indexPath.section);
    }

    @Override
    public long getItemId(IndexPath indexPath) {
        // Row ids are the database ids of the loaded objects.
        T daoObject = mDaoSectionCursor.get(indexPath.row, indexPath.section);
        return daoObject.getDatabaseID();
    }

    /**
     * Swap in a new cursor; a null cursor is replaced by an empty one.
     *
     * @param cursor The new cursor to be used.
     */
    protected void swapCursor(DaoSectionCursor<T> cursor) {
    	// Assigned before notifying, because the rebuild in SectionAdapter reads the section and
    	// row counts from this field.
    	mDaoSectionCursor = (cursor == null)  ? DaoSectionCursorProviderFactory.createEmptyCursor() : cursor;
        notifyDataSetChanged();
    }

    @Override
    public Loader<DaoSectionCursor<T>> onCreateLoader(int id, Bundle args) {
        // Other ids belong to other callbacks on the same manager, so this adapter creates no
        // loader for them.
        return (id == mLoaderID) ? DaoSectionCursorLoader.createCursorLoader(mActivity, mCursorProvider) : null;
    }

    @Override
    public void onLoadFinished(Loader<DaoSectionCursor<T>> loader, DaoSectionCursor<T> daoCursor) {
        swapCursor(daoCursor);
    }

    @Override
    public void onLoaderReset(Loader<DaoSectionCursor<T>> loader) {
        swapCursor(null);
    }

    @Override
    public void initLoaders(final LoaderManager loaderManager) {
        loaderManager.initLoader(mLoaderID, null, this);
    }

    public void destroyLoaders(final LoaderManager loaderManager) {
        // Destroying the loader can trigger onLoaderReset, which swaps in an empty cursor.
        loaderManager.destroyLoader(mLoaderID);
    }

    protected DatabaseHelper getHelper() {
    	return DbManager.helper();    	
    }

}
