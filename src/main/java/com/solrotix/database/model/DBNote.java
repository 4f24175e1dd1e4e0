/*
 * Maps a text note of an indexed type attached to an event, with a short position that COMPARATOR
 * uses to order notes. The event getter runs lazyInitialize first, and the setter passes the new
 * event to notLazy before storing it.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.NoteDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(daoClass = NoteDaoImpl.class)
public class DBNote extends BaseTable {


	/**
	 * Ascending by position, so notes at 0, 1 and 2 come out in that order whatever order they
	 * were loaded in.
	 */
	public static final Comparator<DBNote>	COMPARATOR	= new Comparator<DBNote>() {

															public int compare(DBNote lhs, DBNote rhs) {
																return Short.valueOf(lhs.position).compareTo(Short.valueOf(rhs.position));
															}
														};

	@DatabaseField
	protected String text;

	@DatabaseField(index = true)
	protected String type;

	@DatabaseField(foreign = true, index = true)
	protected DBEvent event;

	@DatabaseField
	protected short position;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public DBEvent getEvent() {
		lazyInitialize(event);
		return event;
	}

	public void setEvent(DBEvent event) {
		notLazy(event);
		this.event = event;
	}

	public short getPosition() {
		return position;
	}

	public void setPosition(short position) {
		this.position = position;
	}
}
