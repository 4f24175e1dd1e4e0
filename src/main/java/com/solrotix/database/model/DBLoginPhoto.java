/*
 * Maps a login photo row with three image URL strings, blurred, frosted and regular, behind plain
 * getters and setters with no loading hooks.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.LoginPhotoDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = LoginPhotoDaoImpl.class)
public class DBLoginPhoto extends BaseTable {

	/**
	 * The annotations set no index or non-null rule, so each URL may be stored as null.
	 */
	@DatabaseField
	protected String blurredURL;

	@DatabaseField
	protected String frostedURL;

	@DatabaseField
	protected String regularURL;

	public String getBlurredURL() {
		return blurredURL;
	}

	public void setBlurredURL(String blurredURL) {
		this.blurredURL = blurredURL;
	}

	public String getFrostedURL() {
		return frostedURL;
	}

	public void setFrostedURL(String frostedURL) {
		this.frostedURL = frostedURL;
	}

	public String getRegularURL() {
		return regularURL;
	}

	public void setRegularURL(String regularURL) {
		this.regularURL = regularURL;
	}
}
