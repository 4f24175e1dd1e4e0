package com.solrotix.database.model;

import com.solrotix.database.doa.SeasonDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The season of an event; DBEvent.setSeason points it back at the event.
 */
@DatabaseTable(daoClass = SeasonDaoImpl.class)
public class DBSeason extends BaseTable {
	@DatabaseField(foreign = true)
	protected DBEvent event;

	public DBEvent getEvent() {
		this.lazyInitialize(event);
		return event;
	}

	public void setEvent(DBEvent event) {
		this.notLazy(event);
		this.event = event;
	}
}
