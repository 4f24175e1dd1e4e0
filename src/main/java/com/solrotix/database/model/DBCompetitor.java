/*
 * Models one side of a competition, either a team or an athlete as the type column says. It holds
 * a home or away role, score, winner flag, rank, place, and serialized stats and status maps. Each
 * row points through indexed foreign keys to its competition and, optionally, to a team and an
 * athlete, and it owns a collection of line scores. The static comparator orders competitors by
 * sort order with unset ones last. Line scores get the same cached sorted view that DBCompetition
 * builds for its children.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.CompetitorDaoImpl;
import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Class representing Competitor
 */
@DatabaseTable(daoClass = CompetitorDaoImpl.class)
public class DBCompetitor extends BaseTable {

    /**
     * Default Constructor
     */
    public DBCompetitor() {
    }

    /**
     * isHomeTeam and isAwayTeam compare this exactly and case-sensitively with "home" and "away",
     * so any other text, including null, makes both false.
     */
    @DatabaseField
    protected String homeAway;

    /**
     * Boxed so it can be null, which COMPARATOR treats as the last position.
     */
    @DatabaseField
    protected Integer sortOrder;

    @DatabaseField
    protected String score;

    @DatabaseField
    protected boolean isWinner;

    @DatabaseField(canBeNull = true, foreign = true, index = true)
    protected DBAthlete athlete;

    @DatabaseField(canBeNull = true, foreign = true, index = true)
    protected DBCompetition competition;

    @ForeignCollectionField
    protected ForeignCollection<DBLineScore> lineScores;

    @DatabaseField(canBeNull = true, foreign = true, index = true)
    protected DBTeam team;

    /**
     * Read by isTeamCompetitor and isAthleteCompetitor, which match "team" and "athlete" exactly;
     * a null or differently cased value makes both false.
     */
    @DatabaseField
    protected String type;

    @DatabaseField
    protected String place;

    /**
     * Exposed through getSummary and setSummary rather than through accessors named after the
     * field.
     */
    @DatabaseField
    protected String teamRecord;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, Object> stats;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, Object> status;

    @DatabaseField
    protected short rank;

    /**
     * Built on first request by getSortedLineScores and never reset in this class.
     */
    private SortedList<DBLineScore> sortedLineScores;

    public boolean isTeamCompetitor() {
        return "team".equals(type);
    }

    public boolean isAthleteCompetitor() {
        return "athlete".equals(type);
    }

    //Static comparator to compare two Competitors by their sort order, missing sort orders last
    public static final Comparator<DBCompetitor> COMPARATOR = new Comparator<DBCompetitor>() {

        // A null sort order becomes Integer.MAX_VALUE. So with orders 2 and null, the competitor
        // with 2 comes first, and two nulls compare equal. A competitor whose order really is
        // Integer.MAX_VALUE ties with unset ones.
        @Override
        public int compare(DBCompetitor lhs, DBCompetitor rhs) {

            Integer lhsOrder = lhs.getSortOrder() != null ? lhs.getSortOrder() : Integer.MAX_VALUE;
            Integer rhsOrder = rhs.getSortOrder() != null ? rhs.getSortOrder() : Integer.MAX_VALUE;
            return lhsOrder.compareTo(rhsOrder);
        }
    };

    public short getRank() {
        return rank;
    }

    public void setRank(short aRank) {
        this.rank = aRank;
    }

    public boolean isHomeTeam() {
        return "home".equals(getHomeAway());
    }

    public boolean isAwayTeam() {
        return "away".equals(getHomeAway());
    }

    /**
     * Wraps getLineScores() with DBLineScore.COMPARATOR only once; a later setLineScores call does
     * not change the view returned here.
     */
    public SortedList<DBLineScore> getSortedLineScores() {
        if (this.sortedLineScores == null) {
            this.sortedLineScores = new LazySortedArrayList<DBLineScore>(this.getLineScores(), DBLineScore.COMPARATOR);
        }
        return sortedLineScores;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getHomeAway() {
        return homeAway;
    }

    public void setHomeAway(String homeAway) {
        this.homeAway = homeAway;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isWinner() {
        return isWinner;
    }

    public void setWinner(boolean winner) {
        isWinner = winner;
    }

    /**
     * The base class's lazyInitialize is applied to the linked athlete before it is returned;
     * getCompetition and getTeam do the same for their links.
     */
    public DBAthlete getAthlete() {
        lazyInitialize(athlete);
        return athlete;
    }

    public void setAthlete(DBAthlete athlete) {
        notLazy(athlete);
        this.athlete = athlete;
    }

    public DBCompetition getCompetition() {
        lazyInitialize(competition);
        return competition;
    }

    /**
     * Sets only this side of the link. It neither adds the competitor to the competition's
     * collection nor clears that competition's cached sorted competitors.
     */
    public void setCompetition(DBCompetition competition) {
        notLazy(competition);
        this.competition = competition;
    }

    /**
     * When the ORM left the collection null, an empty one is created for the field named
     * "lineScores", so that string must stay equal to the field name.
     */
    public ForeignCollection<DBLineScore> getLineScores() {
        // if lineScores is null, create an empty collection
        if (lineScores == null) {
            createEmptyForeignCollectionSilently("lineScores");
        }
        notLazy();
        return lineScores;
    }

    public void setLineScores(ForeignCollection<DBLineScore> lineScores) {
        notLazy();
        this.lineScores = lineScores;
    }

    public DBTeam getTeam() {
        lazyInitialize(team);
        return team;
    }

    public void setTeam(DBTeam team) {
        notLazy(team);
        this.team = team;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HashMap<String, Object> getStats() {
        return stats;
    }

    public void setStats(HashMap<String, Object> stats) {
        this.stats = stats;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public HashMap<String, Object> getStatus() {
        return status;
    }

    public void setStatus(HashMap<String, Object> status) {
        this.status = status;
    }

    public String getSummary() {
        return teamRecord;
    }

    public void setSummary(String summary) {
        this.teamRecord = summary;
    }
}
