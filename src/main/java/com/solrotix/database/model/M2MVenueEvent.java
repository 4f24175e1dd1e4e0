/*
 * Join row tying a venue to an event, with a short position stored alongside. Its accessors read
 * and write fields directly, without lazyInitialize or notLazy.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.M2MVenueEventDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = M2MVenueEventDaoImpl.class)
public class M2MVenueEvent extends BaseTable 
{
	/**
	 * Both foreign keys share the indexName "m2mVenueEventIndex", so ORMLite builds one index over
	 * the venue and event columns together.
	 */
	@DatabaseField(foreign=true, index = true, indexName = "m2mVenueEventIndex")
	protected DBVenue venue;
	
	@DatabaseField(foreign=true, index = true, indexName = "m2mVenueEventIndex")
	protected DBEvent event;
	
	/**
	 * A short holds -32768 to 32767.
	 */
	@DatabaseField
	protected short position;

	public DBVenue getVenue() 
	{
		return venue;
	}

	public void setVenue(DBVenue venue) 
	{
		this.venue = venue;
	}

	public DBEvent getEvent() 
	{
		return event;
	}

	public void setEvent(DBEvent event) 
	{
		this.event = event;
	}
	
	public short getPosition() 
	{
		return position;
	}

	public void setPosition(short position) 
	{
		this.position = position;
	}
	
}
