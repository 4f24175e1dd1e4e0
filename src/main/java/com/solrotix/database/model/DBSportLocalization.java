/*
 * Stores a localized row for one sport and one language ID, extending BasicLocalization and
 * supplying the languageId accessors it overrides.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SportLocalizationDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Localization for the sport entity.
 */
@DatabaseTable(daoClass = SportLocalizationDaoImpl.class)
public class DBSportLocalization extends BasicLocalization {

    /**
     * This field and languageId share the index name languageSportIdx, so ORMLite builds one
     * composite index over both columns for lookups by sport and language together.
     */
    @DatabaseField(foreign = true, indexName = "languageSportIdx")
    private DBSport sport;

    @DatabaseField(indexName = "languageSportIdx")
    private String languageId;


    public DBSport getSport() {
        return sport;
    }

    public void setSport(DBSport sport) {
        this.sport = sport;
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
