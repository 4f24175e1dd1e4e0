/*
 * Maps a league row under a sport, with calendar data, display and search settings, and ORMLite
 * foreign collections of events, athletes, groups, join rows to teams and localizations. Three
 * unannotated list fields cache derived views built on first use: getSortedGroups wraps getGroups
 * with DBGroup.COMPARATOR, getSortedNonNullGroups filters that sorted list, and getCachedTeams
 * resolves teams through the M2MLeagueTeam join rows. The static getLeague looks a league up by
 * uid through the shared database helper.
 */
package com.solrotix.database.model;

import android.text.TextUtils;

import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.LeagueDaoImpl;
import com.solrotix.database.relationship.Calendarable;
import com.solrotix.database.util.GMTDateConverter;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.solrotix.database.util.LazySortedArrayList;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * league
 */
@DatabaseTable(daoClass = LeagueDaoImpl.class)
public class DBLeague extends TeamFolder implements Calendarable {

	@DatabaseField(foreign = true, index = true)
	protected DBSport sport;

	@DatabaseField(index = true)
	protected String apiLeagueAbbrev;

	@DatabaseField
	protected boolean isTournament;
	@DatabaseField
	protected boolean showGroupFilter;
	@DatabaseField
	protected int countryId;
	@DatabaseField
	protected int groupId;

	@DatabaseField
	protected String favoritesDisplayName;

	@DatabaseField(foreign = true, index = true)
	protected DBCalendar calendar;

	@DatabaseField
	protected String apiCalendarURL;

	/**
	 * Boxed, so a league may have no search priority and the getter can return null.
	 */
	@DatabaseField
	protected Short searchPriority;
	@DatabaseField
	protected boolean college;

	@DatabaseField(persisterClass = GMTDateConverter.class)
	protected Date lastAccessedFromSportsTab;

	@ForeignCollectionField
	protected ForeignCollection<DBEvent> events;

	@ForeignCollectionField
	protected ForeignCollection<DBAthlete> athletes;

	@ForeignCollectionField
	protected ForeignCollection<DBGroup> groups;

	@ForeignCollectionField
	protected ForeignCollection<M2MLeagueTeam> leagueTeams;

	@ForeignCollectionField
	protected ForeignCollection<DBLeagueLocalization> localization;

	/**
	 * Not annotated, so ORMLite does not persist these; each is filled the first time its getter
	 * finds it null and is reused by this object afterwards.
	 */
	protected List<DBGroup> sortedGroups;
	protected List<DBGroup> sortedNonNullGroups;
	protected List<DBTeam> cachedTeams;

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public String getFavoritesDisplayName() {
		return favoritesDisplayName;
	}

	public void setFavoritesDisplayName(String favoritesDisplayName) {
		this.favoritesDisplayName = favoritesDisplayName;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public boolean isTournament() {
		return isTournament;
	}

	public void setTournament(boolean isTournament) {
		this.isTournament = isTournament;
	}

	public Date getLastAccessedFromSportsTab() {
		return lastAccessedFromSportsTab;
	}

	public void setLastAccessedFromSportsTab(Date lastAccessedFromSportsTab) {
		this.lastAccessedFromSportsTab = lastAccessedFromSportsTab;
	}

	/**
	 * Returns null, after logging through logFailInstance, when the DAO query throws SQLException,
	 * so callers must handle a null league as well as whatever the query returns for an unknown
	 * uid.
	 */
	public static DBLeague getLeague(String uid) {
		try {
			return DatabaseInstance.helper().getLeagueDao().queryLeagueFromUid(uid);
		}
		catch (SQLException e) {
			logFailInstance(DBLeague.class);
			return null;
		}
	}

	public List<DBTeam> getCachedTeams() {
		if (cachedTeams == null) {
			// Built once per league object from the M2MLeagueTeam join class pointing at DBTeam;
			// later calls return the same list.
			cachedTeams = LazyManyToManyProxyList.createList(this, M2MLeagueTeam.class, DBTeam.class);
		}

		return cachedTeams;
	}

	public String getApiLeagueAbbrev() {
		return apiLeagueAbbrev;
	}


	public ForeignCollection<DBAthlete> getAthletes() {
		notLazy();
		return athletes;
	}

	public ForeignCollection<DBEvent> getEvents() {
		notLazy();
		return events;
	}

	public ForeignCollection<DBGroup> getGroups() {
		// A league created with new rather than loaded through the DAO has no injected collection;
		// the string passed names this field, so it must change if the field is renamed.
		if (groups == null) {
			createEmptyForeignCollectionSilently("groups");
		}
		notLazy();
		return groups;
	}

	public List<DBGroup> getSortedGroups() {
		if (sortedGroups == null) {
			sortedGroups = LazySortedArrayList.createLazyList(getGroups(), DBGroup.COMPARATOR);
		}
		return sortedGroups;
	}

	/**
	 * A group is kept only when it has a non-empty apiGroupID and at least one team: for sorted
	 * groups with sortIndex 0, 1 and 2 where group 1 has an empty ID, the result holds groups 0
	 * and 2, in the order getSortedGroups yields them. This list is filled only on the first call,
	 * so groups or teams added later do not appear in it.
	 */
	public List<DBGroup> getSortedNonNullGroups() {
		if (sortedNonNullGroups == null) {
			sortedNonNullGroups = new ArrayList<>();

			for (DBGroup group : getSortedGroups()) {
				if (TextUtils.isEmpty(group.getApiGroupID()) || group.getTeams().size() <= 0) {
					// skip this group as we have no group data for it...
					continue;
				}

				sortedNonNullGroups.add(group);
			}
		}
		return sortedNonNullGroups;
	}

	public DBSport getSport() {
		lazyInitialize(sport);
		return sport;
	}

	public boolean isCollege() {
		return college;
	}

	public boolean isShowGroupFilter() {
		return showGroupFilter;
	}

	public void setApiLeagueAbbrev(String apiLeagueAbbrev) {
		this.apiLeagueAbbrev = apiLeagueAbbrev;
	}

	public void setAthletes(ForeignCollection<DBAthlete> athletes) {
		notLazy();
		this.athletes = athletes;
	}

	public void setCollege(boolean college) {
		this.college = college;
	}

	public void setEvents(ForeignCollection<DBEvent> events) {
		notLazy();
		this.events = events;
	}

	public void setShowGroupFilter(boolean isGroup) {
		this.showGroupFilter = isGroup;
	}

	public void setSport(DBSport sport) {
		notLazy(sport);
		this.sport = sport;
	}

	public void setApiCalendarURL(String apiCalendarURL) {
		this.apiCalendarURL = apiCalendarURL;
	}

	@Override
	public String getApiCalendarURL() {
		return apiCalendarURL;
	}

	@Override
	public DBCalendar getCalendar() {
		return calendar;
	}

	public void setCalendar(DBCalendar calendar) {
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
		return "[" + apiLeagueAbbrev + ": " + uid + ": " + super.toString() + "]";
	}
}
