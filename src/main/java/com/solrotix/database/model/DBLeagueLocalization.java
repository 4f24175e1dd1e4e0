/*
 * Holds one league's localized text for a single language, keyed by the owning league and a
 * language id.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.LeagueLocalizationDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = LeagueLocalizationDaoImpl.class)
public class DBLeagueLocalization extends BasicLocalization {

	/**
	 * Sharing this index name with languageId makes ORMLite create one composite index over league
	 * and language, serving lookups by that pair.
	 */
	@DatabaseField(foreign = true, indexName = "languageLeagueIdx")
	private DBLeague	league;
	@DatabaseField(indexName = "languageLeagueIdx")
	private String languageId;

	/**
	 * @return the league
	 */
	public DBLeague getLeague() {
		return league;
	}

	/**
	 * @param league
	 *            the league to set
	 */
	public void setLeague(DBLeague league) {
		this.league = league;
	}

	@Override
	public String getLanguageId() {
		return languageId;
	}

	@Override
	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}
}
