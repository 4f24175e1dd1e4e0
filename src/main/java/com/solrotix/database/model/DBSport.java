/*
 * Stores a sport as a TeamFolder row, with its API name, its calendar link and URL, its search
 * priority, and its leagues, country links and localized rows. It implements Calendarable through
 * getApiCalendarURL and getCalendar. Countries come through the M2MCountrySport join table and are
 * wrapped once in a cached list. isSoccer recognises one fixed uid.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SportDaoImpl;
import com.solrotix.database.relationship.Calendarable;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(daoClass = SportDaoImpl.class)
public class DBSport extends TeamFolder implements Calendarable {

    /**
     * isSoccer compares this value against uid after trimming and ignoring case.
     */
    private static final String SOCCER_UID = "s:600";

    @DatabaseField
    protected String apiCalendarURL;

    @DatabaseField
    protected String apiName;

    @ForeignCollectionField
    protected ForeignCollection<DBLeague> leagues;

    @ForeignCollectionField
    protected ForeignCollection<M2MCountrySport> countrySports;

    /**
     * This field has no annotation, so it is not a column; it stays null until the first call to
     * getCachedCountries.
     */
    List<DBCountry> cachedCountries;

    @DatabaseField(foreign = true, index = true)
    protected DBCalendar calendar;

    /**
     * Short is a wrapper type, so the priority can be null when no value was stored.
     */
    @DatabaseField
    protected Short searchPriority;

    @ForeignCollectionField
    protected ForeignCollection<DBSportLocalization> localization;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public ForeignCollection<DBLeague> getLeagues() {
        // Both the getter and the setter call notLazy with no argument before touching the
        // collection.
        notLazy();
        return leagues;
    }

    public void setLeagues(ForeignCollection<DBLeague> leagues) {
        notLazy();
        this.leagues = leagues;
    }

    @Override
    public String getApiCalendarURL() {
        return apiCalendarURL;
    }

    public void setApiCalendarURL(String apiCalendarURL) {
        this.apiCalendarURL = apiCalendarURL;
    }

    public List<DBCountry> getCachedCountries() {
        // The list is built once, from this sport, the M2MCountrySport join class and the
        // DBCountry target class, and the same instance is returned after that because nothing
        // here resets it.
        if (cachedCountries == null) {
            cachedCountries = LazyManyToManyProxyList.createList(this, M2MCountrySport.class, DBCountry.class);
        }
        return cachedCountries;
    }

    @Override
    public DBCalendar getCalendar() {
        lazyInitialize(calendar);
        return calendar;
    }

    public void setCalendar(final DBCalendar calendar) {
        notLazy(calendar);
        this.calendar = calendar;
    }

    public Short getSearchPriority() {
        return searchPriority;
    }

    public void setSearchPriority(Short searchPriority) {
        this.searchPriority = searchPriority;
    }

    @Override
    public String toString() {
        return "[" + apiName + ": " + uid + ": " + super.toString() + "]";
    }

    public boolean isSoccer() {
        // A null uid gives false. Otherwise, for example, " S:600 " is trimmed to "S:600" and
        // matches "s:600" without regard to case.
        if (uid == null) {
            return false;
        }
        String soccerUid = SOCCER_UID;
        return soccerUid.equalsIgnoreCase(uid.trim());
    }
}
