/*
 * Maps a group row that belongs to a league and optionally a calendar, carrying a sort position,
 * an API identifier, a match type and a default-filter flag, plus ORMLite foreign collections of
 * its teams and localizations. The league and calendar references are read through lazyInitialize
 * and written through notLazy with the new value, while the teams getter and setter call notLazy
 * with no argument. COMPARATOR gives the ascending sortIndex order that DBLeague.getSortedGroups
 * uses to sort a league's groups.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.GroupDaoImpl;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(daoClass = GroupDaoImpl.class)
public class DBGroup extends TeamFolder {

	/**
	 * Only the league's id is stored in this column, so ORMLite hands back a league object holding
	 * just that id until it is refreshed.
	 */
	@DatabaseField(foreign = true, index = true)
	protected DBLeague league;

	@DatabaseField
	protected short sortIndex;

	@DatabaseField(index = true)
	protected String apiGroupID;

	@DatabaseField
	protected String matchType;

	@DatabaseField(foreign = true, index = true)
	protected DBCalendar calendar;

	@DatabaseField
	protected boolean isDefaultFilter;

	@ForeignCollectionField
	protected ForeignCollection<DBTeam> teams;

	@ForeignCollectionField
	protected ForeignCollection<DBGroupLocalization> localization;

	/**
	 * Ascending by sortIndex: a group with 3 sorts before one with 5, and equal indexes compare as
	 * 0.
	 */
	public static final Comparator<DBGroup> COMPARATOR = new Comparator<DBGroup>() {

		public int compare(DBGroup lhs, DBGroup rhs) {
			return Short.valueOf(lhs.sortIndex).compareTo(Short.valueOf(rhs.sortIndex));
		}
	};

	public short getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(short sortIndex) {
		this.sortIndex = sortIndex;
	}

	public String getMatchType() {
		return matchType;
	}

	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}

	public String getApiGroupID() {
		return apiGroupID;
	}

	public DBLeague getLeague() {
		lazyInitialize(league);
		return league;
	}

	public ForeignCollection<DBTeam> getTeams() {
		notLazy();
		return teams;
	}

	public boolean isDefaultFilter() {
		return isDefaultFilter;
	}

	public void setApiGroupID(String apiGroupID) {
		this.apiGroupID = apiGroupID;
	}

	public void setDefaultFilter(boolean isDefaultFilter) {
		this.isDefaultFilter = isDefaultFilter;
	}

	public void setLeague(DBLeague league) {
		notLazy(league);
		this.league = league;
	}

	public void setTeams(ForeignCollection<DBTeam> teams) {
		notLazy();
		this.teams = teams;
	}

	public DBCalendar getCalendar() {
		lazyInitialize(calendar);
		return calendar;
	}

	public void setCalendar(DBCalendar calendar) {
		notLazy(calendar);
		this.calendar = calendar;
	}

	@Override
	public String toString() {
		return "[" + uid + ": " + super.toString() + "]";
	}
}
