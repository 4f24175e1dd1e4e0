package com.solrotix.database.model;

import com.solrotix.database.doa.SettingsItemsDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One row of the settings screen (label, link, icon) in one locale.
 */
@DatabaseTable(daoClass = SettingsItemsDaoImpl.class)
public class DBSettingsItems extends BaseTable {
	@DatabaseField(foreign = true, index = true)
	protected DBSettings settings;

	@DatabaseField(index = true)
	protected String label;

	@DatabaseField(index = true)
	protected String locale;

	@DatabaseField
	protected String type;

	@DatabaseField
	protected String url;

	@DatabaseField
	protected String image;

	@DatabaseField(index = true)
	protected boolean isWomen;

	public DBSettings getSettings() {
		this.lazyInitialize(settings);
		return settings;
	}

	public void setSettings(DBSettings settings) {
		this.notLazy(settings);
		this.settings = settings;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public boolean isWomen() {
		return isWomen;
	}

	public void setWomen(boolean isWomen) {
		this.isWomen = isWomen;
	}
}
