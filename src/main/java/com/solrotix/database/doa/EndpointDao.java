/*
 * Declares a lookup of one endpoint row by its endpoint key.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBEndpoint;

import java.sql.SQLException;

public interface EndpointDao extends ObservableDao<DBEndpoint, Integer> {

    DBEndpoint queryEndpoint(String endpointKey) throws SQLException;

}
