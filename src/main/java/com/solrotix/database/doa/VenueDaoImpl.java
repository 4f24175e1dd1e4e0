/*
 * Implements the venue lookup in one chained expression of query builder, where clause and
 * queryForFirst, with the id bound as a SelectArg.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBVenue;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class VenueDaoImpl extends BaseObservableDaoImpl<DBVenue, Integer> implements VenueDao {

	public VenueDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<DBVenue> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	@Override
	public DBVenue queryVenue(int venueId) throws SQLException {
		// Returns null when no venue has this id; the column compared is "id", not auto_id.
		return queryBuilderV2().where().eq("id", new SelectArg(venueId)).queryForFirst();
	}
}
