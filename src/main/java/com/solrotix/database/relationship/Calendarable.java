/*
 * Declares access to a calendar record and a calendar URL string.
 */
package com.solrotix.database.relationship;

import com.solrotix.database.model.DBCalendar;

public interface Calendarable {
	DBCalendar getCalendar();
	String getApiCalendarURL();
}
