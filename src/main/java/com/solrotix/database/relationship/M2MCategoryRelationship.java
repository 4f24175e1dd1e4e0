/*
 * Declares adding a relationship to a category; the call may throw SQLException.
 */
package com.solrotix.database.relationship;

import com.solrotix.database.model.DBCategory;

import java.sql.SQLException;

public interface M2MCategoryRelationship {
	public void addRelationship(DBCategory category) throws SQLException;
}
