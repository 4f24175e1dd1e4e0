/*
 * Holds one section config's localized text for a single language, keyed by the owning section
 * config and a language id.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SectionConfigLocalizationDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = SectionConfigLocalizationDaoImpl.class)
public class DBSectionConfigLocalization extends BasicLocalization {

	/**
	 * This field and languageId share an index name, so ORMLite indexes the pair together for
	 * lookups of one section in one language.
	 */
	@DatabaseField(foreign = true, indexName = "languageSectionConfigIdx")
	private DBSectionConfig sectionConfig;

	@DatabaseField(indexName = "languageSectionConfigIdx")
	private String	languageId;

	public DBSectionConfig getSectionConfig() {
		return sectionConfig;
	}

	public void setSectionConfig(DBSectionConfig sectionConfig) {
		this.sectionConfig = sectionConfig;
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
