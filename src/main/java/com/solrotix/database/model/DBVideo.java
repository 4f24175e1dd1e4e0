package com.solrotix.database.model;

import com.solrotix.database.doa.VideoDaoImpl;
import com.solrotix.database.util.GMTDateConverter;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * A video clip; contents reach it through M2MVideoContent.
 */
@DatabaseTable(daoClass = VideoDaoImpl.class)
public class DBVideo extends BaseTable {
	@DatabaseField(index = true)
	protected int id;

	@DatabaseField(index = true, persisterClass = GMTDateConverter.class)
	protected Date apiLastSeen;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getApiLastSeen() {
		return apiLastSeen;
	}

	public void setApiLastSeen(Date apiLastSeen) {
		this.apiLastSeen = apiLastSeen;
	}
}
