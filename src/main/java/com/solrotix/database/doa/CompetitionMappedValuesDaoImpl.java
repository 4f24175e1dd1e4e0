/*
 * Binds DBCompetitionMappedValues to BaseObservableDaoImpl with Integer ids and adds nothing
 * beyond a constructor that passes its arguments to the base class.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCompetitionMappedValues;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class CompetitionMappedValuesDaoImpl extends BaseObservableDaoImpl<DBCompetitionMappedValues, Integer> implements CompetitionMappedValuesDao
{

	public CompetitionMappedValuesDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCompetitionMappedValues> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

}
