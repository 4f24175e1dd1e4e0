/*
 * Runs a Digester against the shared database helper. The helper is held by a lazily created
 * singleton.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public class DataDigester {
	private static final String TAG = DataDigester.class.getName();
	/**
	 * Built on first use from DbManager.helper(). clearInstance drops it so the next call reads
	 * the helper again.
	 */
	private static DataDigester sInstance;

	private final DatabaseHelper mHelper;
	
	/**
	 * Double-checked locking, so that concurrent first calls create only one instance.
	 */
	public static DataDigester getInstance() {
		if (sInstance == null) {
			synchronized (DataDigester.class) {
				if (sInstance == null) {
					sInstance = new DataDigester(DbManager.helper());
				}
			}
		}
		return sInstance;
	}

	public static void clearInstance() {
		if (sInstance != null) {
			synchronized (DataDigester.class) {
				if (sInstance != null) {
					sInstance = null;
				}
			}
		}
	}
    
	private DataDigester(DatabaseHelper helper) {
		mHelper = helper;
	}
	
	public static void digestData(RootResponse rootResponse, Digester digester) throws SQLException {
		getInstance().digest(rootResponse, digester);
	}

	/**
	 * A NullPointerException from the digester is printed and reported to Crashlytics, then
	 * swallowed. A SQLException still reaches the caller.
	 */
	public void digest(RootResponse rootResponse, Digester digester) throws SQLException {
		try {
			digester.digest(rootResponse, mHelper);
		} catch (NullPointerException npe) {
			npe.printStackTrace();
            CrashlyticsHelper.logException(npe);
		}
	}
}
