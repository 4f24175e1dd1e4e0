/*
 * Join row linking one athlete to one team, so several rows can give an athlete many teams. Both
 * columns are indexed foreign keys. Getters pass the field through lazyInitialize, and setters
 * call notLazy with no argument before storing.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MAthleteTeamDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MAthleteTeamDaoImpl.class)
public class M2MAthleteTeam extends BaseTable 
{
	@DatabaseField(foreign = true, index = true)
	protected DBAthlete athlete;

	@DatabaseField(foreign = true, index = true)
	protected DBTeam team;

	public DBAthlete getAthlete()
	{
		lazyInitialize(athlete);
		return athlete;
	}

	public void setAthlete(DBAthlete athlete)
	{
		notLazy();
		this.athlete = athlete;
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
