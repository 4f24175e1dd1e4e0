/*
 * Digester that ignores its response and helper and writes nothing, for callers needing one.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public class NoOpDigester implements Digester {

	@Override
	public void digest(RootResponse rootResponse, DatabaseHelper helper) throws SQLException {
	}
	
}
