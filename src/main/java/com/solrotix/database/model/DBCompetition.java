/*
 * Models a stored competition row for ORMLite. Its parts are plain columns, foreign links to an
 * event, a series and a mapped-values record, and child collections of competitors, broadcasts and
 * source origins. A child collection that the ORM has not filled is created empty on first access.
 * Sorted views over competitors and broadcasts are built once and cached in fields that are not
 * persisted. Sort priority is kept as an int column, which setSortOrder and getSortOrderCompSort
 * convert to and from the CompSort enum. Date helpers cut times down to whole days through a
 * shared yyyy-MM-dd formatter, so a competition dated after today can be replaced by a far-off
 * date.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.CompetitionDaoImpl;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Class representing Competitions
 */
@DatabaseTable(daoClass = CompetitionDaoImpl.class)
public class DBCompetition extends BaseTable {

    /**
     * A null Short, the same value an unset priority column holds; compare against it with == or a
     * null check, since equals cannot be called on it.
     */
    public static final Short NO_SORT_PRIORITY = null;

    /**
     * Define type for Competition priority
     */
    public static enum CompSort {
        /**
         * setSortOrder(CompSort) stores these as 0, 1, 2 and 3 in this order, and
         * getSortOrderCompSort reads those numbers back into the same constants.
         */
        kSCCompSortFavorite,
        kSCCompSortLive,
        kSCCompSortPre,
        kSCCompSortPost
    }

    public static enum GameState {
        PRE,
        IN,
        POST
    }

    /**
     * Orders by period using String.compareTo, so "10" sorts before "2". When either period is
     * null the pair counts as equal, whatever the other value is.
     */
    public static final Comparator<DBCompetition> COMPARATOR_PERIOD = new Comparator<DBCompetition>() {
        public int compare(DBCompetition a, DBCompetition b) {

            if (a.period != null && b.period != null) {
                return a.period.compareTo(b.period);
            }

            return 0;
        }
    };

    @DatabaseField(index = true)
    protected long id;

    @DatabaseField
    protected String name;
    @DatabaseField(index = true)
    protected boolean shouldDeleteOnLogOut;

    @DatabaseField(foreign = true, index = true)
    protected DBEvent event;

    /**
     * Starts as false for new objects; within this class only setIsLoaded changes it.
     */
    @DatabaseField(index = true)
    protected boolean isLoaded = false;

    /**
     * When the ORM has not populated the collection, the base class is asked to create an empty
     * one for the field named "broadcasts", so that string must match the field name exactly.
     * notLazy() is then called before the collection is returned, as setBroadcasts also does.
     */
    public ForeignCollection<DBBroadcast> getBroadcasts() {
        //Initialize it if null
        if (broadcasts == null) {
            createEmptyForeignCollectionSilently("broadcasts");
        }
        notLazy();
        return broadcasts;
    }

    /**
     * Builds the latest day the calendar can show: starting from now in GMT, it sets year, month
     * and day of month to their maximums, which makes the month December and the day 31.
     * Formatting and reparsing through sDateFormat then drops the time of day, giving midnight in
     * the formatter's time zone. Returns null if the reparse fails.
     */
    public static Date distantFuture() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT"));
        c.setTime(new Date());
        c.set(Calendar.YEAR, c.getMaximum(Calendar.YEAR));
        c.set(Calendar.MONTH, c.getMaximum(Calendar.MONTH));
        c.set(Calendar.DAY_OF_MONTH, c.getMaximum(Calendar.DAY_OF_MONTH));

        try {
            return sDateFormat.parse(sDateFormat.format(c.getTime()));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today is the current date cut to midnight through sDateFormat. A competition dated after
     * that midnight gets distantFuture(), and that includes one later today; one at or before it
     * gets its own date. For example, a competition dated tomorrow returns the far date, while one
     * dated yesterday returns yesterday. If the cut fails, today stays null and the stored date is
     * returned. Otherwise date must be non-null, since Date.before throws NullPointerException on
     * null.
     */
    public Date eventDateOrFuture() {
        Date today = null;
        try {
            today = sDateFormat.parse(sDateFormat.format(new Date()));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        if (today != null && today.before(this.date)) {
            return distantFuture();
        }
        return getDate();
    }

    /**
     * Shared by distantFuture and eventDateOrFuture to cut times down to whole days; no time zone
     * is set on it, so it uses the JVM default.
     */
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @DatabaseField
    protected String clock;

    @ForeignCollectionField
    protected ForeignCollection<DBCompetitor> competitors;

    @DatabaseField(index = true, persisterClass = GMTDateConverter.class)
    protected Date date;

    /**
     * Holds the CompSort position as 0 favourite, 1 live, 2 pre or 3 post. setSortOrder(int)
     * stores any value, and getSortOrderCompSort reads every value other than 0 to 2 as post.
     */
    @DatabaseField
    protected int sortOrder;

    @DatabaseField
    protected boolean sortOrderTodayOrFuture;

    @DatabaseField
    protected boolean favorite;

    /**
     * Nullable; toString prints it as "null" when unset.
     */
    @DatabaseField(index = true)
    protected Short priority;

    @DatabaseField
    protected boolean timeValid;

    @DatabaseField(canBeNull = true, index = true)
    protected Short topEventsSort;

    @DatabaseField(canBeNull = true, index = true)
    protected Short topEventsLeagueSort;

    @DatabaseField(canBeNull = true)
    protected String matchType;

    @DatabaseField
    protected String period;

    @DatabaseField(foreign = true)
    protected DBSeries series;

    /**
     * Each of these maps is stored as one serialized value in a single column, so its contents
     * must be Serializable and are written and read as a whole.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, Object> situation;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, Object> stats;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, Object> weightClass;

    @DatabaseField
    protected String statusDescription;

    @DatabaseField
    protected String statusDetail;

    @DatabaseField
    protected GameState state;

    @DatabaseField
    protected String oddsDetails;

    @ForeignCollectionField
    protected ForeignCollection<DBBroadcast> broadcasts;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date startDateWithoutTime;

    @DatabaseField(foreign = true, index = true)
    protected DBCompetitionMappedValues mappedValueCompetition;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date internalLastModified;

    @ForeignCollectionField
    private ForeignCollection<M2MCompetitionDataOrigin> competitionSourceUrls;

    private SortedList<DBCompetitor> sortedCompetitors;
    private SortedList<DBBroadcast> sortedBroadcasts;

    /**
     * Constructors
     */
    public DBCompetition() {
    }

    /**
     * Builds the sorted view once over getBroadcasts() with DBBroadcast.COMPARATOR and returns the
     * same instance afterwards. Replacing the collection through setBroadcasts does not rebuild
     * it, and this class has no method to clear it.
     */
    public SortedList<DBBroadcast> getSortedBroadcasts() {
        if (this.sortedBroadcasts == null) {
            this.sortedBroadcasts = new LazySortedArrayList<DBBroadcast>(this.getBroadcasts(), DBBroadcast.COMPARATOR);
        }
        return sortedBroadcasts;
    }

    /**
     * Caches like the broadcasts view, but clearSortedCompetitors drops the cache. The next call
     * then wraps whatever getCompetitors() returns at that point, for example after
     * setCompetitors.
     */
    public SortedList<DBCompetitor> getSortedCompetitors() {
        if (this.sortedCompetitors == null) {
            this.sortedCompetitors = new LazySortedArrayList<DBCompetitor>(this.getCompetitors(), DBCompetitor.COMPARATOR);
        }
        return sortedCompetitors;
    }

    public Short getPriority() {
        return priority;
    }

    public void setPriority(Short priority) {
        this.priority = priority;
    }

    public boolean getSortOrderTodayOrFuture() {
        return sortOrderTodayOrFuture;
    }

    public void setSortOrderTodayOrFuture(boolean sortTodayOrFuture) {
        this.sortOrderTodayOrFuture = sortTodayOrFuture;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setIsLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public boolean getIsLoaded() {
        return isLoaded;
    }

    public void setSortOrder(int priority) {
        this.sortOrder = priority;
    }

    /**
     * The default branch covers kSCCompSortPost and stores 3. A null argument throws
     * NullPointerException at the switch.
     */
    public void setSortOrder(CompSort aCompetitionSort) {

        switch (aCompetitionSort) {
            case kSCCompSortFavorite:
                sortOrder = 0;
                break;
            case kSCCompSortLive:
                sortOrder = 1;
                break;
            case kSCCompSortPre:
                sortOrder = 2;
                break;
            default:
                sortOrder = 3;
        }
    }

    /**
     * Inverse of setSortOrder(CompSort) for 0 to 2; any other stored number, such as 3, -1 or 7,
     * reads back as kSCCompSortPost.
     */
    public CompSort getSortOrderCompSort() {
        CompSort sort;

        switch (sortOrder) {
            case 0:
                sort = CompSort.kSCCompSortFavorite;
                break;
            case 1:
                sort = CompSort.kSCCompSortLive;
                break;
            case 2:
                sort = CompSort.kSCCompSortPre;
                break;
            default:
                sort = CompSort.kSCCompSortPost;
        }

        return sort;
    }

    public boolean isTimeValid() {
        return timeValid;
    }

    public void setTimeValid(boolean timeValid) {
        this.timeValid = timeValid;
    }

    public Date getDate() {
        return date;
    }

    /**
     * The base class's lazyInitialize is given the linked event before it is returned; getSeries
     * and getMappedValueCompetition follow the same pattern.
     */
    public DBEvent getEvent() {
        lazyInitialize(event);
        return event;
    }

    public long getId() {
        return id;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getName() {
        return name;
    }

    public String getOddsDetails() {
        return oddsDetails;
    }

    public String getPeriod() {
        return period;
    }

    public DBSeries getSeries() {
        lazyInitialize(series);
        return series;
    }

    public HashMap<String, Object> getSituation() {
        return situation;
    }

    public HashMap<String, Object> getStats() {
        return stats;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public Short getTopEventsLeagueSort() {
        return topEventsLeagueSort;
    }

    public Short getTopEventsSort() {
        return topEventsSort;
    }

    public HashMap<String, Object> getWeightClass() {
        return weightClass;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * True only for the status text "IN PROGRESS" in any letter case, such as "In Progress".
     * statusDescription must be set, since a null value throws NullPointerException here.
     */
    public boolean hasStarted() {
        if (statusDescription.equalsIgnoreCase("IN PROGRESS")) {
            return true;
        }

        return false;
    }

    /**
     * Same check for "FINAL". The whole text is compared, so a status like "FINAL/OT" does not
     * match.
     */
    public boolean hasEnded() {
        if (statusDescription.equalsIgnoreCase("FINAL")) {
            return true;
        }

        return false;
    }

    public void setBroadcasts(ForeignCollection<DBBroadcast> aBroadcasts) {
        notLazy();
        broadcasts = aBroadcasts;
    }

    public void setClock(String aClock) {
        this.clock = aClock;
    }

    public ForeignCollection<DBCompetitor> getCompetitors() {
        if (competitors == null) {
            createEmptyForeignCollectionSilently("competitors");
        }
        notLazy();
        return competitors;
    }

    public void setCompetitors(ForeignCollection<DBCompetitor> aCompetitors) {
        notLazy();
        competitors = aCompetitors;
    }

    public void setDate(Date aDate) {
        this.date = aDate;
    }

    public Date getStartDateWithoutTime() {
        return startDateWithoutTime;
    }

    public void setStartDateWithoutTime(Date startDate) {
        this.startDateWithoutTime = startDate;
    }

    /**
     * Passes the new event to notLazy, whereas setBroadcasts and setCompetitors call the
     * no-argument form.
     */
    public void setEvent(DBEvent aEvent) {
        notLazy(aEvent);
        this.event = aEvent;
    }

    public void setFavorite(boolean aFavorite) {
        this.favorite = aFavorite;
    }

    public void setId(long aId) {
        this.id = aId;
    }

    public void setMatchType(String aMatchType) {
        this.matchType = aMatchType;
    }

    public void setName(String aName) {
        this.name = aName;
    }

    public void setOddsDetails(String aOddsDetails) {
        this.oddsDetails = aOddsDetails;
    }

    public void setPeriod(String aPeriod) {
        this.period = aPeriod;
    }

    /**
     * Keeps both sides of the link in step by pointing the series' competition field back at this
     * object before storing it. Passing null clears the link on this side only.
     */
    public void setSeries(DBSeries aSeries) {
        notLazy(aSeries);
        if (aSeries != null) {
            aSeries.competition = this;
        }
        this.series = aSeries;
    }

    public void setSituation(HashMap<String, Object> aSituation) {
        situation = aSituation;
    }

    public void setStats(HashMap<String, Object> aStats) {
        this.stats = aStats;
    }

    public void setStatusDescription(String aStatusDescription) {
        this.statusDescription = aStatusDescription;
    }

    public void setStatusDetail(String aStatusDetail) {
        this.statusDetail = aStatusDetail;
    }

    public void setTopEventsLeagueSort(Short aPriority) {
        this.topEventsLeagueSort = aPriority;
    }

    public void setTopEventsSort(Short aPriority) {
        this.topEventsSort = aPriority;
    }

    public void setWeightClass(HashMap<String, Object> aWeightClass) {
        this.weightClass = aWeightClass;
    }


    public GameState getState() {
        return state;
    }

    public void setState(GameState aState) {
        this.state = aState;
    }

    public DBCompetitionMappedValues getMappedValueCompetition() {
        lazyInitialize(mappedValueCompetition);
        return mappedValueCompetition;
    }

    /**
     * Calls the no-argument notLazy. Unlike setSeries, it leaves the competition field of the
     * mapped values object unchanged.
     */
    public void setMappedValueCompetition(DBCompetitionMappedValues mappedCompetitionCompetition) {
        notLazy();
        this.mappedValueCompetition = mappedCompetitionCompetition;
    }

    public Date getInternalLastModified() {
        return internalLastModified;
    }

    public void setInternalLastModified(Date internalLastModified) {
        this.internalLastModified = internalLastModified;
    }

    /**
     * Describes the linked event in one of three ways: custom events show their name, events with
     * a league show name and league, and others show only "NO LEAGUE". A missing event prints "No
     * Event". Odds details and priority follow, each printed as "null" when unset. The event field
     * is read directly rather than through getEvent, so lazyInitialize is not called.
     */
    @Override
    public String toString() {
        String eventString = "No Event";
        if (this.event != null) {
            if (this.event.isCustomEvent) {
                eventString = "Event:Custom:" + this.event.name;
            } else if (this.event.league != null) {
                eventString = "Event:" + this.event.name +", l:"+ this.event.league;
            } else {
                eventString = "Event:NO LEAGUE";
            }
        }
        return "[Competition:"+eventString+":" + this.oddsDetails + ":" + this.priority + "]";
    }

    public boolean isShouldDeleteOnLogOut() {
        return shouldDeleteOnLogOut;
    }

    public void setShouldDeleteOnLogOut(boolean shouldDeleteOnLogOut) {
        this.shouldDeleteOnLogOut = shouldDeleteOnLogOut;
    }

    /**
     * Drops only the cached view; the competitors collection itself is untouched.
     */
    public void clearSortedCompetitors() {
        this.sortedCompetitors = null;
    }
}
