/*
 * Join row placing a team in a league through two indexed foreign keys. Getters pass the field
 * through lazyInitialize. Setters call notLazy with no argument before assigning the new
 * reference.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MLeagueTeamDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MLeagueTeamDaoImpl.class)
public class M2MLeagueTeam extends BaseTable 
{
	@DatabaseField(foreign=true, index = true)
	protected DBLeague league;
	
	@DatabaseField(foreign=true, index = true)
	protected DBTeam team;

	public DBLeague getLeague() 
	{
		lazyInitialize(league);
		return league;
	}

	public void setLeague(DBLeague league) 
	{
		notLazy();
		this.league = league;
	}

	public DBTeam getTeam() 
	{
		lazyInitialize(team);
		return team;
	}

	public void setTeam(DBTeam team) 
	{
		notLazy();
		this.team = team;
	}

}
