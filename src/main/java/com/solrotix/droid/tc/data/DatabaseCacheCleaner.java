/*
 * Exposes runProcess, whose body performs no work.
 */
package com.solrotix.droid.tc.data;

public class DatabaseCacheCleaner {
	  private static final String TAG = DatabaseCacheCleaner.class.getSimpleName();
	public void runProcess() {
		//not implemented
	}

}
