/*
 * Queries DBCalendarSection rows by calendar_id, alone or together with a label. It also deletes a
 * section along with its entries: the entries are removed through the entry DAO obtained from
 * DatabaseInstance.helper(), then the base class deletes the section row.
 */
package com.solrotix.database.doa;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.model.DBCalendar;
import com.solrotix.database.model.DBCalendarEntry;
import com.solrotix.database.model.DBCalendarSection;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class CalendarSectionDaoImpl extends BaseObservableDaoImpl<DBCalendarSection, Integer> implements CalendarSectionDao
{

	public CalendarSectionDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCalendarSection> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CalendarSectionDao#queryByCalendar(java.lang.Integer)
	 */
	@Override
	public List<DBCalendarSection> queryByCalendar( Integer calendarID ) throws SQLException
	{
		QueryBuilderV2<DBCalendarSection, Integer> builder = queryBuilderV2();
		// The SelectArg makes the id a bound statement parameter.
		builder.where().eq( "calendar_id", new SelectArg( calendarID ) );
		return query( builder.prepare() );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CalendarSectionDao#queryByLabelForCalendar(java.lang.String, com.solrotix.database.model.DBCalendar)
	 */
	@Override
	public DBCalendarSection queryByLabelForCalendar( String string, DBCalendar cal ) throws SQLException
	{
		QueryBuilderV2<DBCalendarSection, Integer> builder = queryBuilderV2();
		// cal must be non-null for its id to be read; returns null when no section of that
		// calendar has this label.
		builder.where().eq( "calendar_id", new SelectArg( cal.getDatabaseID() ) ).and()
		    .eq( "label", new SelectArg( string ) );
		return queryForFirst( builder.prepare() );
	}

	// Removes the section's calendar entries before deleting the section itself
	@Override
	public int delete( DBCalendarSection section ) throws SQLException
	{
		DeleteBuilder<DBCalendarEntry, Integer> builder = DatabaseInstance.helper().getCalendarEntryDao().deleteBuilder();
		builder.where().eq( "section_id", new SelectArg( section.getDatabaseID() ) );
		// If this entry delete throws a SQLException, super.delete is never reached, so the
		// section row stays in place.
		builder.delete();

		// The count returned is the base class's count for the section row only; the number of
		// entry rows removed above is discarded.
		return super.delete( section );
	}

}
