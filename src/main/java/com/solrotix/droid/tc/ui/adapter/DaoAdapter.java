package com.solrotix.droid.tc.ui.adapter;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.model.BaseTable;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.cursor.DaoCursor;
import com.solrotix.droid.tc.data.cursor.DaoCursorProvider;
import com.solrotix.droid.tc.data.cursor.DaoCursorProviderFactory;
import com.solrotix.droid.tc.data.loader.DaoCursorLoader;

/**
 * A class to populate a ListView using a DaoCursorProvider.
 *
 *
 * @param <T> The type of the object backing each row in the ListView
 */
public abstract class DaoAdapter<T extends BaseTable> extends BaseAdapter implements LoaderManager.LoaderCallbacks<DaoCursor<T>>, LoaderAdapter {

    protected LoaderManager mLoaderManager;
    private static final String TAG = DaoAdapter.class.getName();
    
    /** The cursor provider */
    protected DaoCursorProvider<T> mCursorProvider;
    /** The available context */
    protected Context mContext;
    
    protected DaoCursor<T> mDaoCursor;
    
    /** randomly chosen id for the LoaderCallback */
    protected final int mLoaderID;
    
    /**
     * Creates a new DaoAdapter using the given provider.
     * @param context
     * @param provider
     */
    public DaoAdapter(Context context, DaoCursorProvider<T> provider) {
        mCursorProvider = provider;
        mContext = context;
        
        // Starts with an empty cursor so getCount and getItem work before the first load finishes.
        mDaoCursor = DaoCursorProviderFactory.createEmptyCursor();
        // A random id in [0, Integer.MAX_VALUE) keeps adapters that share one LoaderManager apart
        // in most cases; collisions are not checked.
        mLoaderID = (int) (Math.random() * Integer.MAX_VALUE);
    }
    
    /**
     * Gets the count of items in the cursor.
     */
    @Override
    public int getCount() {
        return mDaoCursor.getCount();
    }
    
    /**
     * Gets an item from the cursor.
     */
    @Override
    public T getItem(int position) {
        return mDaoCursor.get(position);
    }

    /**
     * Swap in a new cursor; a null cursor is replaced by an empty one.
     *
     * @param cursor The new cursor to be used.
     */
    protected void swapCursor(DaoCursor<T> cursor) {
    	mDaoCursor = (cursor == null)  ? DaoCursorProviderFactory.createEmptyCursor() : cursor;
    	notifyDataSetChanged();
    }

    /**
     * Gets the id for the row at the given position.
     * The id is the database id, see {@link BaseTable#getDatabaseID()}
     */
    @Override
    public long getItemId(int position) {
    	// A null row reports id 0 instead of throwing.
    	T currentDBObject = getItem(position);
    	if(currentDBObject == null) {
    		return 0;
    	}
        return currentDBObject.getDatabaseID();
    }
    
    protected DatabaseHelper getHelper() {
    	return DbManager.helper();    	
    }
    
    /**
     * Async loading methods
     */
    @Override
    public Loader<DaoCursor<T>> onCreateLoader(int id, Bundle args) {
    	// Ids that belong to other callbacks on the same LoaderManager get no loader.
    	if (id == mLoaderID) {
    		return DaoCursorLoader.createCursorLoader(mContext, mCursorProvider);    		
    	}
    	return null;
    }
    
    @Override
    public void onLoadFinished(Loader<DaoCursor<T>> loader, DaoCursor<T> cursor) {
    	swapCursor(cursor);
    }
    
    @Override
    public void onLoaderReset(Loader<DaoCursor<T>> loader) {
    	// Dropping to an empty cursor stops the list from reading data the loader has released.
    	swapCursor(null);
    }

    @Override
    public void initLoaders(final LoaderManager loaderManager) {
    	// Kept so resetLoaders can restart the loader, so initLoaders must run before
    	// resetLoaders.
    	mLoaderManager = loaderManager;
		mLoaderManager.initLoader(mLoaderID, null, this);    	
    }

    public void resetLoaders() {
    	mLoaderManager.restartLoader(mLoaderID, null, this);
    }
    
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Observable.unregisterObserver throws on null, so a null observer is ignored here.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
