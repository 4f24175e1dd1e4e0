package com.solrotix.database.model;

import com.solrotix.database.doa.ApiMappingDaoImpl;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Maps a sport or league, per edition state and language, to the API it is read from.
 */
@DatabaseTable(daoClass = ApiMappingDaoImpl.class)
public class DBApiMapping extends BaseTable {
	@DatabaseField(index = true)
	protected String type;

	@DatabaseField(index = true)
	protected String sportName;

	@DatabaseField(index = true)
	protected String leagueAbbrev;

	@DatabaseField
	protected String matchType;

	@DatabaseField(index = true)
	protected String state;

	@DatabaseField(index = true)
	protected String language;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSportName() {
		return sportName;
	}

	public void setSportName(String sportName) {
		this.sportName = sportName;
	}

	public String getLeagueAbbrev() {
		return leagueAbbrev;
	}

	public void setLeagueAbbrev(String leagueAbbrev) {
		this.leagueAbbrev = leagueAbbrev;
	}

	public String getMatchType() {
		return matchType;
	}

	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
