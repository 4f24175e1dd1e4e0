package com.solrotix.database.model;

import com.solrotix.database.doa.TeamLocalizationDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = TeamLocalizationDaoImpl.class)
public class DBTeamLocalization extends BasicLocalization {
	@DatabaseField(foreign = true, indexName = "languageTeamIdx")
	private DBTeam team;

	@DatabaseField(indexName = "languageTeamIdx")
	private String languageId;

	public DBTeam getTeam() {
		return team;
	}

	public void setTeam(DBTeam team) {
		this.team = team;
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
