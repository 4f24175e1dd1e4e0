/*
 * Declares the DBSeason DAO, which adds nothing to the Integer-keyed ObservableDao contract.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBSeason;

public interface SeasonDao extends ObservableDao<DBSeason, Integer> {

}
