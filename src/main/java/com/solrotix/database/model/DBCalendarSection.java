package com.solrotix.database.model;

import com.solrotix.database.doa.CalendarSectionDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A labelled section of a calendar; its entries point to it.
 */
@DatabaseTable(daoClass = CalendarSectionDaoImpl.class)
public class DBCalendarSection extends BaseTable {
	@DatabaseField(foreign = true, index = true)
	protected DBCalendar calendar;

	@DatabaseField(index = true)
	protected String label;

	public DBCalendar getCalendar() {
		this.lazyInitialize(calendar);
		return calendar;
	}

	public void setCalendar(DBCalendar calendar) {
		this.notLazy(calendar);
		this.calendar = calendar;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
