/*
 * Declares lookups of calendar entries: all entries of a section given its id, or the one entry
 * with a given label in a section.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBCalendarEntry;
import com.solrotix.database.model.DBCalendarSection;

import java.sql.SQLException;
import java.util.List;

public interface CalendarEntryDao extends ObservableDao<DBCalendarEntry, Integer>
{
    List<DBCalendarEntry> queryBySection(Integer id) throws SQLException;

    DBCalendarEntry queryByLabelForSection(String label, DBCalendarSection section) throws SQLException;
}
