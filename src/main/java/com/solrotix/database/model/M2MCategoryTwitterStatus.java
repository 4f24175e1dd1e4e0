/*
 * Join row linking a category to a Twitter status. DBTwitterStatus reads these rows through its
 * m2mCategories collection and creates them through the DAO in addRelationship. Unlike most join
 * rows here, its accessors read and write the fields directly, without lazyInitialize or notLazy.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MCategoryTwitterStatusDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass=M2MCategoryTwitterStatusDaoImpl.class)
public class M2MCategoryTwitterStatus extends BaseTable
{
	@DatabaseField(foreign = true, index = true)
	protected DBCategory category;
	
	@DatabaseField(foreign = true, index = true)
	protected DBTwitterStatus twitterStatus;

	public DBCategory getCategory() 
	{
		return category;
	}

	public void setCategory(DBCategory category) 
	{
		this.category = category;
	}

	public DBTwitterStatus getTwitterStatus() 
	{
		return twitterStatus;
	}

	public void setTwitterStatus(DBTwitterStatus twitterStatus) 
	{
		this.twitterStatus = twitterStatus;
	}
	
}
