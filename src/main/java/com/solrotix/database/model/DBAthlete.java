package com.solrotix.database.model;

import com.solrotix.database.doa.AthleteDaoImpl;
import com.solrotix.database.util.LazyManyToManyProxyList;
import com.solrotix.database.util.SortedList;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;
import java.util.List;

/**
 * An athlete of a league (and country); teams reach it through M2MAthleteTeam.
 */
@DatabaseTable(daoClass = AthleteDaoImpl.class)
public class DBAthlete extends BaseTable {
	@DatabaseField(index = true)
	protected int id;

	@DatabaseField(index = true)
	protected String displayName;

	@DatabaseField(foreign = true, index = true)
	protected DBLeague league;

	@DatabaseField(foreign = true, index = true)
	protected DBCountry country;

	/**
	 * Sorts by display name; an athlete without one comes first.
	 */
	public static final Comparator<DBAthlete> COMPARATOR = new Comparator<DBAthlete>() {

		public int compare(DBAthlete lhs, DBAthlete rhs) {
			if (lhs.displayName == null) return rhs.displayName == null ? 0 : -1;
			if (rhs.displayName == null) return 1;
			return lhs.displayName.compareTo(rhs.displayName);
		}
	};

	/**
	 * Not persisted. It caches the result of getCachedTeams.
	 */
	private SortedList<DBTeam> cachedTeams;

	public List<DBTeam> getCachedTeams() {
		if (cachedTeams == null) {
			cachedTeams = LazyManyToManyProxyList.createList(this, M2MAthleteTeam.class, DBTeam.class);
		}
		return cachedTeams;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DBLeague getLeague() {
		this.lazyInitialize(league);
		return league;
	}

	public void setLeague(DBLeague league) {
		this.notLazy(league);
		this.league = league;
	}

	public DBCountry getCountry() {
		this.lazyInitialize(country);
		return country;
	}

	public void setCountry(DBCountry country) {
		this.notLazy(country);
		this.country = country;
	}
}
