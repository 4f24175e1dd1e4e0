/*
 * Join row attaching a game update to an event through two indexed foreign keys. Getters pass the
 * field through lazyInitialize before returning it. Setters call notLazy with no argument before
 * storing the new reference.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MEventGameUpdateDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MEventGameUpdateDaoImpl.class)
public class M2MEventGameUpdate extends BaseTable 
{
	@DatabaseField(foreign = true, index = true)
	protected DBEvent event;
	
	@DatabaseField(foreign = true, index = true)
	protected DBGameUpdate gameUpdate;

	public DBEvent getEvent() 
	{
		lazyInitialize(event);
		return event;
	}

	public void setEvent(DBEvent event) 
	{
		notLazy();
		this.event = event;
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
