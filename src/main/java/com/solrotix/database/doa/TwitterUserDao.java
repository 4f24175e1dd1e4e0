package com.solrotix.database.doa;

import com.solrotix.database.model.DBTwitterUser;

import java.sql.SQLException;

/**
 * Both lookups return only the first matching row, so a duplicated screen name or ID is never
 * reported.
 */
public interface TwitterUserDao extends ObservableDao<DBTwitterUser, Integer> {
	
	/**
	 * Queries database for first <b>Twitter User</b> with given <code>String</code> Screen Name.
	 * @param userName <code>String</code> Screen Name of desired Twitter User.
	 * @return <code>DBTwitterUser</code> of desired given <i>user name</i>.
	 * 
	 * @throws <code>SQLException</code> is thrown when query fails.
	 */
	public DBTwitterUser queryTwitterUser(String userName) throws SQLException;
	
	/**
	 * Queries database for first <b>Twitter User</b> with given <i>user ID</i>.
	 * @param userID <code>long</code> ID of Twitter User.
	 * @return <code>DBTwitterUser</code> of desired given <i>user ID</i>.
	 * 
	 * @throws <code>SQLException</code> is thrown when query fails.
	 */
	public DBTwitterUser queryTwitterUser(long userID) throws SQLException;
}
