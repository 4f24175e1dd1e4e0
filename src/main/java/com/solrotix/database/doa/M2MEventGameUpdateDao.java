/*
 * Event–game-update join contract that adds only a query for rows missing either reference.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.M2MEventGameUpdate;

import java.sql.SQLException;
import java.util.List;

public interface M2MEventGameUpdateDao extends ObservableDao<M2MEventGameUpdate,Integer> {
    public List<M2MEventGameUpdate> queryBrokenReferences() throws SQLException;
}
