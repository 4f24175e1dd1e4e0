/*
 * Persisted category found by a uid string, typed as team, athlete, league, topic or unknown, with
 * optional ids of the league, team, topic and sport it refers to. Linked content, statuses and
 * game updates live in join tables reached through foreign collections. The cached getters wrap
 * those joins in lazy proxy lists, building each on first call and reusing it afterwards.
 * getCategory is a static lookup by uid that logs and returns null on a database error.
 */
package com.solrotix.database.model;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.CategoryDaoImpl;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

@DatabaseTable(daoClass = CategoryDaoImpl.class)
public class DBCategory extends BaseTable {
	
	/**
	 * By default the ORM stores an enum column as the constant's name, so renaming a constant
	 * would stop existing rows from reading back.
	 */
	public enum CategoryType {
		TEAM, ATHLETE, LEAGUE, TOPIC, UNKNOWN
	}

	/********************************
	 * DATABASE ENTRIES
	 ********************************/

	@DatabaseField
	protected String description;
	@DatabaseField(index = true)
	protected int athleteId;
	/**
	 * Indexed string key; getCategory passes this value to the DAO's queryCategory.
	 */
	@DatabaseField(index = true)
	protected String uid;
	@DatabaseField( index = true)
	protected CategoryType type;
	/**
	 * The boxed Integer ids can be null for a category that refers to no league, team, topic or
	 * sport, unlike athleteId, which defaults to 0.
	 */
	@DatabaseField( index=true)
    protected Integer leagueId;
	@DatabaseField(index = true)
	protected Integer teamId;
	@DatabaseField(index = true)
	protected Integer topicId;
	@DatabaseField(index = true)
	protected Integer sportId;
	
	/**
	 * Join rows linking this category to content; getCachedContents reads through the same join
	 * class.
	 */
	@ForeignCollectionField
	protected ForeignCollection<M2MCategoryContent> m2mContents;

	@ForeignCollectionField
	protected ForeignCollection<M2MCategoryTwitterStatus> m2mTwitterStatuses;

	@ForeignCollectionField
	protected ForeignCollection<M2MCategoryGameUpdate> categoryGameUpdates;
	
	/********************************
	 * CACHED ENTRIES
	 ********************************/
    
    private List<DBTwitterStatus> cachedTwitterStatus;
    /**
     * Kept only in memory, not as database columns; filled lazily by the getters or replaced
     * through the setters.
     */
    protected List<DBContent> cachedContents;
    protected List<DBGameUpdate> cachedGameUpdates;

	/**
	 * Returns null after logging a warning if the query throws, so callers must null-check the
	 * result.
	 */
	public static DBCategory getCategory(String uid) {
		DBCategory instance = null;
		try {
			instance = DatabaseInstance.helper().getCategoryDao().queryCategory(uid);
		} catch (SQLException e) {
			logFailInstance(DBCategory.class);
		}
		return instance;
	}
	
	public Integer getLeagueId() {
		return leagueId;
	}

	public void setLeagueId(Integer leagueId) {
		this.leagueId = leagueId;
	}

	public Integer getSportId() {
		return sportId;
	}

	public void setSportId(Integer sportId) {
		this.sportId = sportId;
	}

	public Integer getTeamId() {
		return teamId;
	}

	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	/**
	 * Returns the raw join collection, which stays null on an object built in code; unlike
	 * DBCalendar's sections getter, nothing creates an empty one here.
	 */
	public ForeignCollection<M2MCategoryContent> getM2mContents() {
		return m2mContents;
	}
	
	public void setM2mContents(ForeignCollection<M2MCategoryContent> contents) {
		this.m2mContents = contents;
	}
	
	public ForeignCollection<M2MCategoryTwitterStatus> getM2mTwitterStatuses() {
		return m2mTwitterStatuses;
	}
	
	public void setM2mTwitterStatuses(ForeignCollection<M2MCategoryTwitterStatus> twitterStatuses) {
		this.m2mTwitterStatuses = twitterStatuses;
	}
	
	/**
	 * Replaces the lazy list; passing null makes the next getCachedTwitterStatuses build a fresh
	 * proxy.
	 */
	public void setCachedTwitterStatus(List<DBTwitterStatus> cachedTwitterStatus) {
		this.cachedTwitterStatus = cachedTwitterStatus;
	}
    
	public void setCachedContents(List<DBContent> contents) {
		this.cachedContents = contents;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getAthleteId() {
		return athleteId;
	}

	public void setAthleteId(int athleteId) {
		this.athleteId = athleteId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public CategoryType getType() {
		return type;
	}

	public void setType(CategoryType type) {
		this.type = type;
	}

	public Integer getTopicId() {
		return topicId;
	}

	public void setTopicId(Integer topicId) {
		this.topicId = topicId;
	}

	/**
	 * Built once from this category, the join class and the target class, then reused; a list
	 * passed to setCachedContents takes its place.
	 */
	public List<DBContent> getCachedContents() {
        if( cachedContents == null ) {
            cachedContents = LazyManyToManyProxyList.createList( this,
            		M2MCategoryContent.class, DBContent.class );
        }    
        return cachedContents;
	}

	/**
	 * Same lazy proxy pattern over the status join table, held in cachedTwitterStatus.
	 */
	public List<DBTwitterStatus> getCachedTwitterStatuses() {
        if( cachedTwitterStatus == null ) {
            cachedTwitterStatus = LazyManyToManyProxyList.createList( this,
                    M2MCategoryTwitterStatus.class, DBTwitterStatus.class );
        }    
        return cachedTwitterStatus;
	}

	/**
	 * Unlike the other two caches, this class offers no setter for it, so the first proxy list
	 * built is returned on every later call.
	 */
	public List<DBGameUpdate> getCachedGameUpdates() {
        if( cachedGameUpdates == null ) {
            cachedGameUpdates = LazyManyToManyProxyList.createList( this,
                    M2MCategoryGameUpdate.class, DBGameUpdate.class );
        }    
        return cachedGameUpdates;
	}

}
