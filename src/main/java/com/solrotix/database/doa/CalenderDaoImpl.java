/*
 * DAO for DBCalendar rows that implements CalendarDao on top of BaseObservableDaoImpl. Its
 * constructor is protected, so instances are created from this package or from subclasses rather
 * than by arbitrary callers.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCalendar;
import com.solrotix.database.model.DBLeague;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class CalenderDaoImpl extends BaseObservableDaoImpl<DBCalendar, Integer> implements CalendarDao
{

	protected CalenderDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCalendar> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.BaseObservableDaoImpl#queryBuilderV2()
	 */
	@Override
	public QueryBuilderV2<DBCalendar, Integer> queryBuilderV2()
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CalendarDao#queryCalenderForLeague(com.solrotix.database.model.DBLeague)
	 */
	@Override
	public DBCalendar queryCalenderForLeague( DBLeague league ) throws SQLException
	{
		return null;
	}

}
