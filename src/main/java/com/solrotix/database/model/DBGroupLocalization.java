/*
 * Holds one group's localized text for a single language, keyed by the owning group and a language
 * id.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.GroupLocalizationDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = GroupLocalizationDaoImpl.class)
public class DBGroupLocalization extends BasicLocalization {

	/**
	 * Both columns share this index name, so ORMLite builds one two-column index over group and
	 * language for lookups by that pair.
	 */
	@DatabaseField(foreign = true, indexName = "languageGroupIdx")
	private DBGroup	group;
	@DatabaseField(indexName = "languageGroupIdx")
	private String languageId;

	/**
	 * @return the group
	 */
	public DBGroup getGroup() {
		return group;
	}

	/**
	 * @param group
	 *            the group to set
	 */
	public void setGroup(DBGroup group) {
		this.group = group;
	}

	@Override
	public String getLanguageId() {
		return languageId;
	}

	@Override
	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}
}
