/*
 * Declares lookups of DBCalendarSection rows by the owning calendar's id, and of one section by
 * label within a given calendar.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCalendar;
import com.solrotix.database.model.DBCalendarSection;

import java.sql.SQLException;
import java.util.List;

public interface CalendarSectionDao extends ObservableDao<DBCalendarSection, Integer>
{

	public List<DBCalendarSection> queryByCalendar( Integer calendarID ) throws SQLException;

	public DBCalendarSection queryByLabelForCalendar( String string, DBCalendar cal ) throws SQLException;

}
