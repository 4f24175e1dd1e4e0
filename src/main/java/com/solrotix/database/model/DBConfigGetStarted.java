package com.solrotix.database.model;

import com.solrotix.database.doa.ConfigGetStartedDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One "get started" screen text (key and value) of the men's or the women's edition.
 */
@DatabaseTable(daoClass = ConfigGetStartedDaoImpl.class)
public class DBConfigGetStarted extends BaseTable {
	@DatabaseField(index = true)
	protected String key;

	@DatabaseField
	protected String value;

	@DatabaseField(index = true)
	protected boolean isWomen;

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

	public boolean isWomen() {
		return isWomen;
	}

	public void setWomen(boolean isWomen) {
		this.isWomen = isWomen;
	}
}
