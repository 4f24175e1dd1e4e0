/*
 * Links venues to events through the generic M2MDaoImpl. Lookup and pruning use the venue_id and
 * event_id columns. This class only defines how a new link row is built when none exists.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBEvent;
import com.solrotix.database.model.DBVenue;
import com.solrotix.database.model.M2MVenueEvent;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class M2MVenueEventDaoImpl extends M2MDaoImpl<M2MVenueEvent, DBVenue, DBEvent> implements M2MVenueEventDao {

    public M2MVenueEventDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<M2MVenueEvent> databaseTableConfig) throws SQLException {
        // venue_id is the left key and event_id the right, matching the DBVenue, DBEvent type
        // order used by the left and right delete methods.
        super(connectionSource, databaseTableConfig, "venue_id", "event_id");
    }

    @Override
    protected M2MVenueEvent onCreateLink(DBVenue left, DBEvent right) throws SQLException {
        M2MVenueEvent venueEvent = BaseTable.insertIntoTable(M2MVenueEvent.class);
        venueEvent.setEvent(right);
        venueEvent.setVenue(left);

        right.getSortedVenues().add(left);
        return venueEvent;
    }
}
