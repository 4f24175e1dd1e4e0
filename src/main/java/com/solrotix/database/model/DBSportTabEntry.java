/*
 * Holds one tab row with nullable foreign links to a sport, league, team and group, three display
 * flags, a sort order, a last-used time, a uid and the localized rows that point back to it.
 * Setters for the four links call notLazy on the value before storing it. Their getters return the
 * field directly, with no lazyInitialize call. COMPARATOR sorts by database ID alone and ignores
 * sortOrder and lastUsed.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.SportTabEntryDaoImpl;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.Localized;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;
import java.util.Date;

/**
 * This table is used to describe a particular asset that should appear as a tab on the home screen. This association can be made to a sport,
 * league, team or group. A last used timestamp and a sort order are kept for each entry.
 *
 */
@DatabaseTable(daoClass = SportTabEntryDaoImpl.class)
public class DBSportTabEntry extends BaseTable implements Localized {

    /**
     * Orders entries by their database id.
     */
    public static final Comparator<DBSportTabEntry> COMPARATOR = new Comparator<DBSportTabEntry>() {
        @Override
        public int compare(final DBSportTabEntry first, final DBSportTabEntry second) {
            // Integer.compareTo gives the sign without subtraction. For example, IDs 3 and 7 give
            // a negative result, so entry 3 sorts first, and equal IDs give 0.
            return Integer.valueOf(first.getDatabaseID()).compareTo(Integer.valueOf(second.getDatabaseID()));
        }
    };

    /**
     * Nothing here enforces which of the group, league, sport and team links is set, so any number
     * of them, including none, can be non-null.
     */
    @DatabaseField(foreign = true, index = true, canBeNull = true)
    private DBGroup group;

    /**
     * GMTDateConverter handles how this Date is written to the column and read back.
     */
    @DatabaseField(persisterClass = GMTDateConverter.class)
    private Date lastUsed;

    @DatabaseField(foreign = true, index = true, canBeNull = true)
    private DBLeague league;

    /**
     * ORMLite fills this collection from DBSportTabEntryLocalization rows whose sportTabEntry
     * points to this entry.
     */
    @ForeignCollectionField
    protected ForeignCollection<DBSportTabEntryLocalization> localization;

    @DatabaseField(canBeNull = true)
    private boolean showCountries;

    @DatabaseField(canBeNull = true)
    private boolean showGroups;

    @DatabaseField(canBeNull = true)
    private boolean showTournaments;

    /**
     * The column is indexed for queries, but COMPARATOR does not use it; sorting by this value
     * needs a separate comparator or an ordered query.
     */
    @DatabaseField(canBeNull = true, index = true)
    private int sortOrder;

    @DatabaseField(foreign = true, index = true, canBeNull = true)
    private DBSport sport;

    @DatabaseField(foreign = true, index = true, canBeNull = true)
    private DBTeam team;

    @DatabaseField
    private String uid;


    public DBGroup getGroup() {
        return group;
    }

    public void setGroup(DBGroup group) {
        notLazy(group);
        this.group = group;
    }

    public Date getLastUsed() {
        return lastUsed;
    }

    public void setLastUsed(Date lastUsed) {
        this.lastUsed = lastUsed;
    }

    /**
     * The field is returned as loaded. By ORMLite default, a loaded foreign object carries only
     * its ID until it is refreshed.
     */
    public DBLeague getLeague() {
        return league;
    }

    public void setLeague(DBLeague league) {
        notLazy(league);
        this.league = league;
    }

    public boolean isShowCountries() {
        return showCountries;
    }

    public void setShowCountries(boolean showCountries) {
        this.showCountries = showCountries;
    }

    public boolean isShowGroups() {
        return showGroups;
    }

    public void setShowGroups(boolean showGroups) {
        this.showGroups = showGroups;
    }

    public boolean isShowTournaments() {
        return showTournaments;
    }

    public void setShowTournaments(boolean showTournaments) {
        this.showTournaments = showTournaments;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public DBSport getSport() {
        return sport;
    }

    public void setSport(DBSport sport) {
        notLazy(sport);
        this.sport = sport;
    }

    public DBTeam getTeam() {
        return team;
    }

    public void setTeam(DBTeam team) {
        notLazy(team);
        this.team = team;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
