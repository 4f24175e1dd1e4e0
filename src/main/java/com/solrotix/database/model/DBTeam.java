/*
 * Stores a team as a TeamFolder row: identifiers, record counts, rank, color and logo URLs, banner
 * offsets, favorite state and its group link. ORMLite fills the foreign collections for
 * localizations, league links, athlete links, competitors and the series where the team is either
 * competitor. Three in-memory lists are built on first use and then reused: leagues through
 * M2MLeagueTeam, athletes through M2MAthleteTeam, and competitors sorted by
 * DBCompetitor.COMPARATOR. getGroup calls lazyInitialize before returning, while setGroup and the
 * collection getters call notLazy.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.TeamDaoImpl;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.solrotix.database.util.LazySortedArrayList;
import com.solrotix.database.util.SortedList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(daoClass = TeamDaoImpl.class)
public class DBTeam extends TeamFolder {

    @DatabaseField
    protected String apiTeamId;

    @DatabaseField
    protected String abbreviation;

    @DatabaseField
    protected boolean bakedIn;

    /**
     * The counts are independent ints, and nothing here derives one from the others or checks
     * them.
     */
    @DatabaseField
    protected int wins;

    @DatabaseField
    protected int losses;

    @DatabaseField
    protected int ties;

    /**
     * short limits the rank to the range -32768 to 32767.
     */
    @DatabaseField
    protected short rank;

    @DatabaseField
    protected String color;

    @DatabaseField
    protected String logoURL;

    @DatabaseField
    protected String darkLogoURL;

    /**
     * This logo is used as the main logo for the club house.
     */
    @DatabaseField
    protected String clubhouseLogoURL;

    /**
     * These are values that will help align a banner image
     */

    @DatabaseField
    protected float bannerOffsetY;

    @DatabaseField
    protected float bannerOffsetX;

    @DatabaseField
    protected String summary;

    @DatabaseField
    protected String composerId;

    @DatabaseField(index = true, foreign = true)
    protected DBGroup group;

    @ForeignCollectionField
    protected ForeignCollection<DBTeamLocalization> localization;

    @ForeignCollectionField
    protected ForeignCollection<M2MLeagueTeam> leagueTeams;

    @ForeignCollectionField
    protected ForeignCollection<M2MAthleteTeam> athleteTeams;

    /**
     * This field has no annotation, so it is not stored; it is filled on the first call to
     * getCachedLeagues.
     */
    protected List<DBLeague> cachedLeagues;

    /**
     * User favorites
     */
    @DatabaseField(index = true, indexName = "idx_favorite_favoriteOrder")
    protected boolean favorite;

    @DatabaseField(index = true, indexName = "idx_favorite_favoriteOrder")
    protected int favoriteOrder;

    @DatabaseField
    protected String favoritesDisplayName;

    public String getFavoritesDisplayName() {
        return favoritesDisplayName;
    }

    public void setFavoritesDisplayName(final String favoritesDisplayName) {
        this.favoritesDisplayName = favoritesDisplayName;
    }

    public List<DBLeague> getCachedLeagues() {
        // The list is built once, from this team, the M2MLeagueTeam join class and the DBLeague
        // target class, and the same instance is returned after that because nothing here resets
        // it.
        if (cachedLeagues == null) {
            cachedLeagues = LazyManyToManyProxyList.createList(this, M2MLeagueTeam.class, DBLeague.class);
        }
        return cachedLeagues;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getApiTeamId() {
        return apiTeamId;
    }

    public String getColor() {
        return color;
    }

    /**
     * DBSeries has two DBTeam foreign fields, so foreignFieldName picks which one each collection
     * follows. Listing every series a team plays means reading both collections.
     */
    @ForeignCollectionField(foreignFieldName = "competitor1")
    protected ForeignCollection<DBSeries> competitor1In;
    @ForeignCollectionField(foreignFieldName = "competitor2")
    protected ForeignCollection<DBSeries> competitor2In;

    @ForeignCollectionField
    protected ForeignCollection<DBCompetitor> competitors;

    /**
     * This field is not persisted; getSortedCompetitors fills it on first use.
     */
    private SortedList<DBCompetitor> sortedCompetitors;

    public ForeignCollection<DBSeries> getCompetitor1In() {
        notLazy();
        return competitor1In;
    }

    public ForeignCollection<DBSeries> getCompetitor2In() {
        notLazy();
        return competitor2In;
    }

    public ForeignCollection<DBCompetitor> getCompetitors() {
        // When ORMLite has not filled the collection, an empty one is created first. The field
        // name is passed as text, which the compiler does not update if the field is renamed.
        if (competitors == null) {
            createEmptyForeignCollectionSilently("competitors");
        }
        notLazy();
        return competitors;
    }

    public String getComposerId() {
        return composerId;
    }

    public String getDarkLogoURL() {
        return darkLogoURL;
    }

    public int getFavoriteOrder() {
        return favoriteOrder;
    }

    /**
     * lazyInitialize runs on the group before it is returned, the same pattern used by DBSeries
     * getters.
     */
    public DBGroup getGroup() {
        lazyInitialize(group);
        return this.group;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public int getLosses() {
        return losses;
    }

    public short getRank() {
        return rank;
    }

    public SortedList<DBCompetitor> getSortedCompetitors() {
        if (sortedCompetitors == null) {
            // getCompetitors runs first, so an empty collection is created if needed and notLazy
            // is called before wrapping. The wrapper is then cached, so later calls skip both
            // steps.
            sortedCompetitors = new LazySortedArrayList<>(getCompetitors(), DBCompetitor.COMPARATOR);
        }
        return sortedCompetitors;
    }

    public String getSummary() {
        return summary;
    }

    public int getTies() {
        return ties;
    }

    public int getWins() {
        return wins;
    }

    public boolean isBakedIn() {
        return bakedIn;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setApiTeamId(String apiTeamId) {
        this.apiTeamId = apiTeamId;
    }

    public void setBakedIn(boolean bakedIn) {
        this.bakedIn = bakedIn;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompetitor1In(ForeignCollection<DBSeries> competitor1In) {
        this.competitor1In = competitor1In;
    }

    public void setCompetitor2In(ForeignCollection<DBSeries> competitor2In) {
        this.competitor2In = competitor2In;
    }

    public void setCompetitors(ForeignCollection<DBCompetitor> competitors) {
        this.competitors = competitors;
    }

    public void setComposerId(String composerId) {
        this.composerId = composerId;
    }

    public void setDarkLogoURL(String darkLogoUrl) {
        this.darkLogoURL = darkLogoUrl;
    }

    public void setFavorite(final boolean isFavorite) {
        this.favorite = isFavorite;
    }

    public void setFavoriteOrder(final int favoriteOrder) {
        this.favoriteOrder = favoriteOrder;
    }

    public void setGroup(final DBGroup group) {
        // Unlike the DBSeries setters, this calls notLazy with no argument rather than with the
        // incoming group.
        notLazy();
        this.group = group;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public void setRank(short rank) {
        this.rank = rank;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTies(int ties) {
        this.ties = ties;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public float getBannerOffsetX() {
        return bannerOffsetX;
    }

    public void setBannerOffsetX(float bannerOffsetX) {
        this.bannerOffsetX = bannerOffsetX;
    }

    public float getBannerOffsetY() {
        return bannerOffsetY;
    }

    public void setBannerOffsetY(float bannerOffsetY) {
        this.bannerOffsetY = bannerOffsetY;
    }

    public String getClubhouseLogoURL() {
        return clubhouseLogoURL;
    }

    public void setClubhouseLogoURL(String clubhouseLogoURL) {
        this.clubhouseLogoURL = clubhouseLogoURL;
    }

    /**
     * This field is declared as SortedList but returned as List; it is filled on the first call to
     * getSortedAthletes and not persisted.
     */
    private SortedList<DBAthlete> sortedAthletes;

    public List<DBAthlete> getSortedAthletes() {
        if (sortedAthletes == null) {
            // The list is built once from this team, the M2MAthleteTeam join class, the DBAthlete
            // target class and the two extra arguments, and the same instance is returned after
            // that.
            sortedAthletes = LazyManyToManyProxyList.createList(this, M2MAthleteTeam.class, DBAthlete.class, "DBAthlete.id", true);
        }
        return sortedAthletes;
    }

    @Override
    public String toString() {
        // The abbreviation and uid come first, followed by the parent class's own text inside the
        // brackets.
        return "[" + abbreviation + ": " + uid + ": " + super.toString() + "]";
    }
}
