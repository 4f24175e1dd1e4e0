/*
 * Maps a search keyword tied to a language key and to one or more of a team, league, group, sport
 * or search result category. COMPARATOR orders keywords by their text, and setTeamFolder routes a
 * generic folder to the matching typed setter.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.KeywordDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(daoClass = KeywordDaoImpl.class)
public class DBKeyword extends BaseTable {
	@DatabaseField(index = true)
	protected String text;
	@DatabaseField(foreign = true, index = true)
	protected DBTeam team;
	@DatabaseField(foreign = true, index = true)
	protected DBLeague league;
	@DatabaseField(foreign = true, index = true)
	protected DBGroup group;
	@DatabaseField(foreign = true, index = true)
	protected DBSport sport;
	@DatabaseField(index = true)
	protected String languageKey;

	@DatabaseField(foreign = true, index = true)
	protected DBSearchResultCategory searchResultCategory;


	public String getLanguageKey() {
		return languageKey;
	}

	public void setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
	}

	/**
	 * Plain String.compareTo, so the ordering is case-sensitive, and text must be non-null on both
	 * sides or a NullPointerException is thrown.
	 */
	public static final Comparator<DBKeyword>	COMPARATOR	= new Comparator<DBKeyword>() {

		public int compare(DBKeyword lhs, DBKeyword rhs) {
			// Compare keyword
			return lhs.text.compareTo(rhs.text);
		}
	};

	public void setText(String text) {
		this.text = text;
	}

	public void setGroup(DBGroup group) {
		this.group = group;
	}

	public void setTeam(DBTeam team) {
		this.team = team;
	}

	public void setLeague(DBLeague league) {
		this.league = league;
	}

	public void setSport(DBSport sport) {
		this.sport = sport;
	}

	/**
	 * A null argument, or a TeamFolder subclass outside these four, leaves the keyword untouched;
	 * earlier links are not cleared, so passing a DBTeam and then a DBLeague leaves both set.
	 */
	public void setTeamFolder(TeamFolder teamFolder) {
		if (teamFolder == null) {
			return;
		}
		if (teamFolder instanceof DBTeam) {
			setTeam((DBTeam) teamFolder);
		}
		else if (teamFolder instanceof DBGroup) {
			setGroup((DBGroup) teamFolder);
		}
		else if (teamFolder instanceof DBLeague) {
			setLeague((DBLeague) teamFolder);
		}
		else if (teamFolder instanceof DBSport) {
			setSport((DBSport) teamFolder);
		}
	}

	public void setSearchResultCategory(DBSearchResultCategory category) {
		this.searchResultCategory = category;
	}
}
