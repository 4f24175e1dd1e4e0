/*
 * Join row pairing a category with a game update through two indexed foreign keys. Getters pass
 * the field through lazyInitialize before returning it. Setters call notLazy with no argument
 * before assigning.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MCategoryGameUpdateDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MCategoryGameUpdateDaoImpl.class)
public class M2MCategoryGameUpdate extends BaseTable
{
	@DatabaseField(foreign = true, index = true)
	protected DBCategory category;

	/**
	 * Without foreignAutoRefresh, ORMLite fills only the referenced row's id when this join row is
	 * queried.
	 */
	@DatabaseField(foreign = true, index = true)
	protected DBGameUpdate gameUpdate;

	public DBCategory getCategory()
	{
		lazyInitialize(category);
		return category;
	}

	public void setCategory(DBCategory category)
	{
		notLazy();
		this.category = category;
	}

	public DBGameUpdate getGameUpdate()
	{
		lazyInitialize(gameUpdate);
		return gameUpdate;
	}

	public void setGameUpdate(DBGameUpdate gameUpdate)
	{
		notLazy();
		this.gameUpdate = gameUpdate;
	}
}
