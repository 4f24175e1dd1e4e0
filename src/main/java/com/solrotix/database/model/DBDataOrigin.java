/*
 * Maps a data origin row found by an indexed string key, plus a foreign collection of the
 * M2MCompetitionDataOrigin rows that point back at it.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.DataOriginDaoImpl;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = DataOriginDaoImpl.class)
public class DBDataOrigin extends BaseTable {

    /**
     * Indexed for lookups by key; nothing in the annotation makes it unique, so the schema allows
     * duplicates.
     */
    @DatabaseField(index = true)
    private String originKey;

    @ForeignCollectionField
    private ForeignCollection<M2MCompetitionDataOrigin> competitionSourceUrls;

    public String getOriginKey() {
        return originKey;
    }

    public void setOriginKey(String originKey) {
        this.originKey = originKey;
    }
}
