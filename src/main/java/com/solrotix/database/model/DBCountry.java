/*
 * Maps a country row (abbreviation, flag URL, int id, name) through ORMLite. Its athletes come
 * from a direct foreign collection and its sports from the M2MCountrySport join rows. The sorted
 * athlete view and the sport list are built on first request, kept in non-persisted fields and
 * never reset by this class.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.CountryDaoImpl;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(daoClass = CountryDaoImpl.class)
public class DBCountry extends BaseTable {
    @DatabaseField
    private String abbreviation;

    @DatabaseField
    private String flagURL;

    @DatabaseField(index = true)
    private int id;

    @DatabaseField
    private String name;

    @ForeignCollectionField
    private ForeignCollection<M2MCountrySport> countrySports;

    @ForeignCollectionField
    private ForeignCollection<DBAthlete> athletes;

    private SortedList<DBAthlete> sortedAthletes;

    private List<DBSport> cachedSports;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getFlagURL() {
        return flagURL;
    }

    public void setFlagURL(String flagURL) {
        this.flagURL = flagURL;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Declared to return List although the cached value is a SortedList; built from getAthletes()
     * with DBAthlete.COMPARATOR and reused on every later call.
     */
    public List<DBAthlete> getSortedAthletes() {
        if (sortedAthletes == null) {
            sortedAthletes = new LazySortedArrayList<DBAthlete>(getAthletes(), DBAthlete.COMPARATOR);
        }

        return sortedAthletes;
    }

    /**
     * Creates an empty collection, passing the field's name as a string, when none was injected,
     * then calls notLazy before returning.
     */
    public ForeignCollection<DBAthlete> getAthletes() {
        if (athletes == null) {
            createEmptyForeignCollectionSilently("athletes");
        }

        this.notLazy();
        return athletes;
    }

    /**
     * Stores the collection without calling notLazy or clearing sortedAthletes, so an athlete view
     * built before this call is still the one returned.
     */
    public void setAthletes(ForeignCollection<DBAthlete> athletes) {
        this.athletes = athletes;
    }

    public List<DBSport> getCachedSports() {
        if (cachedSports == null) {
            cachedSports = LazyManyToManyProxyList.createList(this, M2MCountrySport.class, DBSport.class);
        }
        return cachedSports;
    }
}
