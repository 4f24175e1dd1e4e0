/*
 * Stores a localized row for one sport tab entry and one language ID, extending BasicLocalization
 * and supplying the languageId accessors it overrides.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SportTabEntryLocalizationDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Localization for the sport tab entry item.
 *
 */
@DatabaseTable(daoClass = SportTabEntryLocalizationDaoImpl.class)
public class DBSportTabEntryLocalization extends BasicLocalization {

    /**
     * This field and languageId share the index name languageSportTabEntryIdx, so ORMLite builds
     * one composite index over both for lookups by entry and language together.
     */
    @DatabaseField(foreign = true, indexName = "languageSportTabEntryIdx")
    private DBSportTabEntry sportTabEntry;

    @DatabaseField(indexName = "languageSportTabEntryIdx")
    private String languageId;

    public DBSportTabEntry getSportTabEntry() {
        return sportTabEntry;
    }

    public void setSportTabEntry(DBSportTabEntry sportTabEntry) {
        this.sportTabEntry = sportTabEntry;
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
