/*
 * Shared base for persisted folder types that own section configs, keywords and sport tab entries
 * as ORMLite foreign collections, plus an indexed uid. Sorted views of sections and sport tab
 * entries are built on first request and kept in non-persisted fields. getSectionConfig searches
 * the sorted sections view.
 */
package com.solrotix.database.model;

import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.Localized;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.util.List;

public abstract class TeamFolder extends BaseTable implements Localized
{
	@DatabaseField(index = true)
	protected String uid;

	@ForeignCollectionField()
	protected ForeignCollection<DBSectionConfig> sectionConfigs;

	@ForeignCollectionField
	protected ForeignCollection<DBKeyword> keywords;

	@ForeignCollectionField
	protected ForeignCollection<DBSportTabEntry> sportTabEntries;

	protected List<DBSectionConfig> sortedSections;

	private SortedList<DBSportTabEntry> sortedSportTabEntries;

	/**
	 * Built once, from getSportTabEntries ordered by DBSportTabEntry.COMPARATOR. The same list is
	 * returned afterwards; nothing in this class clears it.
	 */
	public SortedList<DBSportTabEntry> getSortedSportTabEntries() {
		if (sortedSportTabEntries == null) {
			sortedSportTabEntries = new LazySortedArrayList<DBSportTabEntry>(getSportTabEntries(), DBSportTabEntry.COMPARATOR);
		}
		return sortedSportTabEntries;
	}


	public ForeignCollection<DBSportTabEntry> getSportTabEntries()
	{
		if (sportTabEntries == null) {
			// The field is named in a string, so renaming the field would not update this call.
			createEmptyForeignCollectionSilently("sportTabEntries");
		}
		notLazy();
		return sportTabEntries;
	}

	/**
	 * Scans the sections in comparator order and returns the first with the given type, or null
	 * when none matches.
	 */
	public DBSectionConfig getSectionConfig(DBSectionConfig.SectionType type)
	{
		for (DBSectionConfig cfg : getSortedSections())
		{
			if (cfg.type == type)
				return cfg;
		}
		return null;
	}

	public List<DBSectionConfig> getSortedSections()
	{
		if (sortedSections == null)
		{
			if (sectionConfigs == null)
				createEmptyForeignCollectionSilently("sectionConfigs");
			
			// Uses the sectionConfigs field directly, so unlike getSportTabEntries this path does
			// not call notLazy.
			sortedSections = new LazySortedArrayList<DBSectionConfig>(sectionConfigs, DBSectionConfig.COMPARATOR);
		}
		
		return sortedSections;
	}

	public String getUid()
	{
		return uid;
	}

	public void setUid(String value)
	{
		uid = value;
	}
}
