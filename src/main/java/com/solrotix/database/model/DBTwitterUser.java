package com.solrotix.database.model;

import com.solrotix.database.doa.TwitterUserDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Author of stored tweets.
 */
@DatabaseTable(daoClass = TwitterUserDaoImpl.class)
public class DBTwitterUser extends BaseTable {
	@DatabaseField(index = true)
	protected long id;

	@DatabaseField(index = true)
	protected String screenName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
}
