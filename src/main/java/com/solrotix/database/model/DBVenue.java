package com.solrotix.database.model;

import com.solrotix.database.doa.VenueDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A venue; events reach it through M2MVenueEvent.
 */
@DatabaseTable(daoClass = VenueDaoImpl.class)
public class DBVenue extends BaseTable {
	@DatabaseField(index = true)
	protected int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
