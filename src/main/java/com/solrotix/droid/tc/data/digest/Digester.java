/*
 * Contract for turning a parsed response into database writes through the given helper.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public interface Digester {
	void digest(RootResponse rootResponse, DatabaseHelper helper) throws SQLException;
}
