/*
 * Venue–event join contract; every link operation comes from M2MDao, with venue as the left side
 * and event as the right.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEvent;
import com.solrotix.database.model.DBVenue;
import com.solrotix.database.model.M2MVenueEvent;

public interface M2MVenueEventDao extends M2MDao<M2MVenueEvent, DBVenue, DBEvent> {

}
