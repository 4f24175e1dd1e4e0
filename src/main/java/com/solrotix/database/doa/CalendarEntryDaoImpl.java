/*
 * Looks up DBCalendarEntry rows through the query builder inherited from BaseObservableDaoImpl:
 * every entry of one section, or the first entry in a section that has a given label. Each method
 * builds a where clause, prepares it and runs it with query or queryForFirst.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCalendarEntry;
import com.solrotix.database.model.DBCalendarSection;
import com.solrotix.database.util.ormlitev2.QueryBuilderV2;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class CalendarEntryDaoImpl extends BaseObservableDaoImpl<DBCalendarEntry, Integer> implements CalendarEntryDao
{

	public CalendarEntryDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBCalendarEntry> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

	@Override
	public List<DBCalendarEntry> queryBySection( Integer sectionID ) throws SQLException
	{
		QueryBuilderV2<DBCalendarEntry, Integer> builder = queryBuilderV2();
		// The id is bound directly as a value, whereas the label in the next method is wrapped in
		// a SelectArg.
		builder.where().eq( "section_id", sectionID );
		return query( builder.prepare() );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.CalendarEntryDao#queryByLabelForSection(java.lang.String, com.solrotix.database.model.DBCalendarSection)
	 */
	@Override
	public DBCalendarEntry queryByLabelForSection( String label, DBCalendarSection sect ) throws SQLException
	{
		QueryBuilderV2<DBCalendarEntry, Integer> builder = queryBuilderV2();
		// sect must be non-null because its database id is read here. Several matching rows keep
		// only the first one returned, and no match gives null.
		builder.where().eq( "section_id", sect.getDatabaseID() ).and()
		    .eq( "label", new SelectArg( label ) );
		return queryForFirst( builder.prepare() );
	}

}
