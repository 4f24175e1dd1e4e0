/*
 * Declares a venue lookup by id on top of the observable DAO operations.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBVenue;

import java.sql.SQLException;

public interface VenueDao extends ObservableDao<DBVenue, Integer> {

	public DBVenue queryVenue(int venueId) throws SQLException;
}
