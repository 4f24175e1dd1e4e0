/*
 * Declares lookup and deletion of a group by an abbreviation string, on top of the observable DAO
 * operations.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBGroup;

import java.sql.SQLException;

public interface GroupDao extends ObservableDao<DBGroup, Integer> {
	//region Group
	DBGroup queryGroup(String groupAbbrev) throws SQLException;

	void deleteGroup(String groupAbbrev) throws SQLException;
	//endregion Group
}
