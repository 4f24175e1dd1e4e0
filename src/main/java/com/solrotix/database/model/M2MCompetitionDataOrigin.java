/*
 * Join row linking a competition to a data origin, with both foreign keys indexed and the fields
 * private. Getters pass the field through lazyInitialize. Setters call notLazy with no argument;
 * setDataOrigin stores its sourceUrl argument as the dataOrigin column.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MCompetitionDataOriginDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MCompetitionDataOriginDaoImpl.class)
public class M2MCompetitionDataOrigin extends BaseTable
{
	@DatabaseField(foreign = true, index = true)
	private DBCompetition competition;

	@DatabaseField(foreign = true, index = true)
	private DBDataOrigin dataOrigin;

	public DBCompetition getCompetition()
	{
		lazyInitialize(competition);
		return competition;
	}

	public void setCompetition(DBCompetition competition)
	{
		notLazy();
		this.competition = competition;
	}

	public DBDataOrigin getDataOrigin()
	{
		lazyInitialize(dataOrigin);
		return dataOrigin;
	}

	public void setDataOrigin(DBDataOrigin sourceUrl)
	{
		notLazy();
		this.dataOrigin = sourceUrl;
	}

}
