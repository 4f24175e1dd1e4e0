package com.solrotix.database.model;

import com.solrotix.database.doa.CalendarEntryDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A labelled entry inside a calendar section.
 */
@DatabaseTable(daoClass = CalendarEntryDaoImpl.class)
public class DBCalendarEntry extends BaseTable {
	@DatabaseField(foreign = true, index = true)
	protected DBCalendarSection section;

	@DatabaseField(index = true)
	protected String label;

	public DBCalendarSection getSection() {
		this.lazyInitialize(section);
		return section;
	}

	public void setSection(DBCalendarSection section) {
		this.notLazy(section);
		this.section = section;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
