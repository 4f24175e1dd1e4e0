/*
 * Join row linking a country to a sport with two indexed foreign keys. Each getter passes its
 * field through lazyInitialize before returning it. Each setter calls notLazy with no argument
 * before assigning the new value.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MCountrySportDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MCountrySportDaoImpl.class)
public class M2MCountrySport extends BaseTable 
{
	@DatabaseField(foreign = true, index = true)
	protected DBCountry country;

	@DatabaseField(foreign = true, index = true)
	protected DBSport sport;

	public DBCountry getCountry()
	{
		lazyInitialize(country);
		return country;
	}

	public void setCountry(DBCountry country)
	{
		notLazy();
		this.country = country;
	}

	public DBSport getSport()
	{
		lazyInitialize(sport);
		return sport;
	}

	public void setSport(DBSport sport)
	{
		notLazy();
		this.sport = sport;
	}

}
