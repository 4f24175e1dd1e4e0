/*
 * Maps one event row through ORMLite: dates, source fields, page URLs, type and custom-event flag,
 * with foreign links to a league, a season and a game update. Competitions and notes are direct
 * foreign collections, and venues come through M2MVenueEvent join rows. Each of the three has a
 * sorted view built on first request and kept in a non-persisted field with no reset method.
 * setSeason also writes this event into the season, so the two objects point at each other. A
 * static helper loads an event by id and league and turns database errors into null.
 */
package com.solrotix.database.model;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.EventDaoImpl;
import com.solrotix.database.relationship.DeletableRootNode;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

@DatabaseTable(daoClass = EventDaoImpl.class)
public class DBEvent extends BaseTable implements DeletableRootNode {
    /**
     * Indexed, unlike the apiLastSeen column in DBGameUpdate.
     */
    @DatabaseField(index = true, persisterClass = GMTDateConverter.class)
    protected Date apiLastSeen;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date date;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date endDate;

    @DatabaseField
    protected String eventSource;

    @DatabaseField
    protected int eventSourceId;

    @DatabaseField
    protected String gamecastURL;

    /**
     * Indexed but carries no id flag, so it is not the table key; getEvent looks events up by this
     * value together with a league id.
     */
    @DatabaseField(index = true)
    protected long id;

    /**
     * Indexed foreign link; getLeague runs lazyInitialize on it before returning, and setLeague
     * passes the new value to notLazy before storing it.
     */
    @DatabaseField(foreign = true, index = true)
    protected DBLeague league;

    @ForeignCollectionField()
    protected ForeignCollection<DBCompetition> competitions;

    private SortedList<DBCompetition> sortedCompetitions;

    @ForeignCollectionField()
    protected ForeignCollection<DBNote> notes;

    private SortedList<DBNote> sortedNotes;

    @DatabaseField
    protected String pickCenterURL;

    @DatabaseField
    protected String previewURL;

    @DatabaseField
    protected String recapURL;

    @DatabaseField
    protected String liveStreamURL;

    @DatabaseField
    protected String name;

    @DatabaseField
    protected String description;

    @DatabaseField(foreign = true, index = true)
    protected DBSeason season;

    @DatabaseField
    protected String statsURL;

    @DatabaseField
    protected String ticketsURL;

    @DatabaseField
    protected boolean timeValid;

    @DatabaseField
    protected String type;

    @DatabaseField
    protected boolean isCustomEvent;

    @ForeignCollectionField
    protected ForeignCollection<M2MVenueEvent> venues;

    private SortedList<DBVenue> sortedVenues;

    /**
     * Foreign link without an index, unlike league and season.
     */
    @DatabaseField(foreign = true)
    protected DBGameUpdate gameUpdate;

    @Override
    public Date getApiLastSeen() {
        return apiLastSeen;
    }

    public void setApiLastSeen(final Date date) {
        this.apiLastSeen = date;
    }

    /**
     * Returns null after logFailInstance records a failure for DBEvent whenever queryEvent throws
     * a SQLException. A null result can therefore mean a database error; what comes back when
     * nothing matches is up to queryEvent.
     */
    public static DBEvent getEvent(long eventID, int leagueDBID) {
        try {
            return DatabaseInstance.helper().getEventDao().queryEvent(eventID, leagueDBID);
        } catch (SQLException e) {
            logFailInstance(DBEvent.class);
            return null;
        }
    }

    /**
     * Creates an empty collection by field name when ORMLite did not inject one; unlike getNotes,
     * it does not call notLazy.
     */
    public ForeignCollection<DBCompetition> getCompetitions() {
        if (competitions == null) {
            createEmptyForeignCollectionSilently("competitions");
        }

        return competitions;
    }

    public Date getDate() {
        return date;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getEventSource() {
        return eventSource;
    }

    public int getEventSourceId() {
        return eventSourceId;
    }

    public String getGamecastURL() {
        return gamecastURL;
    }

    public long getId() {
        return id;
    }

    public DBLeague getLeague() {
        this.lazyInitialize(league);
        return league;
    }

    public ForeignCollection<DBNote> getNotes() {
        if (notes == null) {
            createEmptyForeignCollectionSilently("notes");
        }

        this.notLazy();
        return notes;
    }

    public String getPickCenterURL() {
        return pickCenterURL;
    }

    public String getPreviewURL() {
        return previewURL;
    }

    public String getRecapURL() {
        return recapURL;
    }

    public DBSeason getSeason() {
        this.lazyInitialize(season);
        return season;
    }

    public String getStatsURL() {
        return statsURL;
    }

    public String getTicketsURL() {
        return ticketsURL;
    }

    public boolean getTimeValid() {
        return timeValid;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the raw join rows; getSortedVenues gives the DBVenue objects in position order.
     */
    public ForeignCollection<M2MVenueEvent> getVenues() {
        this.notLazy();
        return venues;
    }

    public void setCompetitions(ForeignCollection<DBCompetition> competitions) {
        this.notLazy();
        this.competitions = competitions;
    }

    /**
     * Built once from getCompetitions() and ordered by DBCompetition.COMPARATOR_PERIOD;
     * setCompetitions does not clear it, so a view built earlier keeps being returned.
     */
    public SortedList<DBCompetition> getSortedCompetitions() {
        if (sortedCompetitions == null) {
            sortedCompetitions = new LazySortedArrayList<DBCompetition>(getCompetitions(), DBCompetition.COMPARATOR_PERIOD);
        }

        return sortedCompetitions;
    }

    /**
     * Cached the same way as the competition view, ordered by DBNote.COMPARATOR; setNotes does not
     * clear it either.
     */
    public SortedList<DBNote> getSortedNotes() {
        if (sortedNotes == null) {
            sortedNotes = new LazySortedArrayList<DBNote>(getNotes(), DBNote.COMPARATOR);
        }

        return sortedNotes;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEventSource(String eventAcronym) {
        this.eventSource = eventAcronym;
    }

    public void setEventSourceId(int shortKey) {
        this.eventSourceId = shortKey;
    }

    public void setGamecastURL(String gamecastURL) {
        this.gamecastURL = gamecastURL;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLeague(DBLeague league) {
        this.notLazy(league);
        this.league = league;
    }

    public void setNotes(ForeignCollection<DBNote> notes) {
        this.notLazy();
        this.notes = notes;
    }

    public void setPickCenterURL(String pickCenterURL) {
        this.pickCenterURL = pickCenterURL;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }

    public boolean isCustomEvent() {
        return isCustomEvent;
    }

    public void setCustomEvent(boolean isCustomEvent) {
        this.isCustomEvent = isCustomEvent;
    }

    public void setRecapURL(String recapURL) {
        this.recapURL = recapURL;
    }

    /**
     * Points the season back at this event before storing it, so both objects agree in memory. A
     * null season skips the back-link and only clears this field, leaving the old season's event
     * reference as it was.
     */
    public void setSeason(DBSeason season) {
        if (season != null) {
            season.event = this;
        }
        this.notLazy(season);
        this.season = season;
    }

    public void setStatsURL(String statsURL) {
        this.statsURL = statsURL;
    }

    public void setTicketsURL(String ticketsURL) {
        this.ticketsURL = ticketsURL;
    }

    public void setTimeValid(boolean timeValid) {
        this.timeValid = timeValid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVenues(ForeignCollection<M2MVenueEvent> venues) {
        this.notLazy();
        this.venues = venues;
    }

    public String getLiveStreamURL() {
        return liveStreamURL;
    }

    public void setLiveStreamURL(final String liveStreamURL) {
        this.liveStreamURL = liveStreamURL;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public DBGameUpdate getGameUpdate() {
        lazyInitialize(gameUpdate);
        return gameUpdate;
    }

    /**
     * Calls notLazy with no argument, unlike setLeague and setSeason, which pass the new object.
     */
    public void setGameUpdate(DBGameUpdate gameUpdate) {
        notLazy();
        this.gameUpdate = gameUpdate;
    }

    /**
     * Built once through the M2MVenueEvent join rows, ordered by their position column, and never
     * cleared by this class.
     */
    public SortedList<DBVenue> getSortedVenues() {
        if (sortedVenues == null)
            sortedVenues = LazyManyToManyProxyList.createList(this, M2MVenueEvent.class, DBVenue.class, "M2MVenueEvent.position", true);

        return sortedVenues;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
