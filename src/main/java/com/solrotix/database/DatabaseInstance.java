/*
 * Holds one process-wide DatabaseInstance that gets its DatabaseHelper from ORMLite's
 * OpenHelperManager and exposes it through static methods. initialize must run before manager or
 * helper; otherwise manager logs a warning and returns null, and helper then throws. setQa changes
 * the helper's static file flag and reloads, so that the other database file is opened.
 */
package com.solrotix.database;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;

public class DatabaseInstance {

    private Context mContext;
    private static DatabaseInstance sSingleton;
    private DatabaseHelper mDatabaseHelper;

    private static final String TAG = DatabaseInstance.class.getName();

    /**
     * A repeated call logs a warning but still replaces the singleton with a new instance.
     */
    public static void initialize(Context context) {
        if (sSingleton != null) {
            Log.w(TAG, "Invalid call to initialize when instance exists");
        }
        sSingleton = new DatabaseInstance(context);
    }

    public static DatabaseInstance manager() {
        if (sSingleton == null) {
            Log.w(TAG, "Invalid call to get singleton before its created");
        }
        return sSingleton;
    }

    public static DatabaseHelper helper() {
        return manager().getHelper();
    }

    public void setQa(boolean isQa){
        DatabaseHelper.isQA = isQa;
        reloadDatabase();
    }

    /**
     * Releasing before fetching lets OpenHelperManager close the current helper, so the fetch can
     * construct one that reads the current isQA value.
     */
    public void reloadDatabase() {
        OpenHelperManager.releaseHelper();
        mDatabaseHelper =  OpenHelperManager.getHelper(mContext, DatabaseHelper.class);
    }

    private DatabaseInstance(Context context) {
        mContext = context;
        mDatabaseHelper =  OpenHelperManager.getHelper(context, DatabaseHelper.class);
    }

    public DatabaseHelper getHelper(){
        return mDatabaseHelper;
    }

    /**
     * Gives the helper back to OpenHelperManager when this instance is garbage-collected, and
     * nulls the field so it cannot be released twice here.
     */
    @Override
    public void finalize() throws Throwable {
        if (mDatabaseHelper != null) {
            OpenHelperManager.releaseHelper();
            mDatabaseHelper = null;
        }
        super.finalize();
    }
}
