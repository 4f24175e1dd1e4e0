/*
 * Adds no methods of its own; every operation comes from ObservableDao.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCompetitionMappedValues;

public interface CompetitionMappedValuesDao extends ObservableDao<DBCompetitionMappedValues, Integer>
{

}
