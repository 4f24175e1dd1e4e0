package com.solrotix.database.model;

import com.solrotix.database.doa.ConfigDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One configuration value stored under its key.
 */
@DatabaseTable(daoClass = ConfigDaoImpl.class)
public class DBConfig extends BaseTable {
	@DatabaseField(index = true)
	protected String key;

	@DatabaseField
	protected String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
