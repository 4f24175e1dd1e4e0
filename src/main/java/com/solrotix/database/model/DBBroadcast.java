/*
 * Persisted broadcast row tied to a competition, with a comparator that orders broadcasts by
 * position. The competition reference is a foreign field, so a loaded row may hold only its key.
 * The getter relies on BaseTable's lazy refresh to fill it once. The setter marks both objects as
 * loaded, so no later refresh overwrites a value set in code.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.BroadcastDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(daoClass = BroadcastDaoImpl.class)
public class DBBroadcast extends BaseTable{
	/**
	 * Sorts ascending by position, so broadcasts with positions 3, 1, 2 come out as 1, 2, 3; equal
	 * positions compare as 0, and their order is left to the sort.
	 */
	public static final Comparator<DBBroadcast> COMPARATOR = new Comparator<DBBroadcast>() {

		@Override
		public int compare(DBBroadcast lhs, DBBroadcast rhs) {
			return Short.valueOf(lhs.position).compareTo(rhs.position);
		}
	};

	/**
	 * Shares the index name competitionIndex with broadcasterId, so the two columns form one
	 * composite index.
	 */
	@DatabaseField(foreign=true, index=true, indexName="competitionIndex")
	protected DBCompetition competition;
	
	@DatabaseField
	protected String type;
	@DatabaseField
	protected int typeId;
	@DatabaseField
	protected boolean isNational;
	@DatabaseField
	protected short position;
	@DatabaseField
	protected String shortName;
	@DatabaseField
	protected String callLetters;
	@DatabaseField(index=true, indexName="competitionIndex")
	protected int broadcasterId;
	@DatabaseField
	protected String name;
	
	public int getBroadcasterId() {
		return broadcasterId;
	}
	
	public void setBroadcasterId(int broadcasterId) {
		this.broadcasterId = broadcasterId;
	}

	public String getCallLetters() {
		return callLetters;
	}

	public void setCallLetters(String callLetters) {
		this.callLetters = callLetters;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	/**
	 * Refreshes the competition from the database only while it is still flagged for refresh, then
	 * clears that flag; a null competition is returned as is.
	 */
	public DBCompetition getCompetition() {
		lazyInitialize(competition);
		return competition;
	}

	/**
	 * Clears the refresh flag on the given competition and on this broadcast, so a later getter
	 * won't reload it over values set in memory.
	 */
	public void setCompetition(DBCompetition competition) {
		notLazy(competition);
		this.competition = competition;
	}

	public boolean isNational() {
		return isNational;
	}

	public void setNational(boolean isNational) {
		this.isNational = isNational;
	}

	public short getPosition() {
		return position;
	}

	public void setPosition(short position) {
		this.position = position;
	}
	
	
}
