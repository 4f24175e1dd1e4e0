/*
 * Persisted calendar of type day or list, with a date range, sections, and an optional sport,
 * league and group that own it. Setting an owner links both directions: the calendar stores the
 * owner, the owner receives this calendar, and the owner is saved at once. Any SQLException from
 * that save is printed and swallowed. Owner getters lazily refresh through BaseTable, and the
 * sections getter supplies an empty foreign collection when none was loaded.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.CalendarDaoImpl;
import com.solrotix.database.util.GMTDateConverter;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

@DatabaseTable(daoClass = CalendarDaoImpl.class)
public class DBCalendar extends BaseTable {
	public static final String CALENDAR_TYPE_DAY = "day";
	public static final String CALENDAR_TYPE_LIST = "list";
	
	@DatabaseField(foreign = true, index = true)
	protected DBSport sport;
	@DatabaseField(foreign = true, index = true)
	protected DBLeague league;
	@DatabaseField(foreign = true, index = true)
	protected DBGroup group;
	@ForeignCollectionField
	protected ForeignCollection<DBCalendarSection> sections;
	
	// both type: (list, day)
	@DatabaseField
	private String type;
	
	/**
	 * Both dates use GMTDateConverter as their field persister when written to and read from the
	 * database.
	 */
	@DatabaseField(persisterClass = GMTDateConverter.class)
	private Date endDate;
	@DatabaseField(persisterClass = GMTDateConverter.class)
	private Date startDate;
	
	/**
	 * Case-insensitive, so "Day" or "DAY" count; a null or blank type makes both this and
	 * isTypeList return false.
	 */
	public boolean isTypeDay(){
		return !StringUtils.isBlank(this.getType()) && this.getType().equalsIgnoreCase(CALENDAR_TYPE_DAY);
	}
	
	public boolean isTypeList(){
		return !StringUtils.isBlank(this.getType()) && this.getType().equalsIgnoreCase(CALENDAR_TYPE_LIST);
	}
	
	public Date getEndDate() {
	    return endDate;
	}

	public void setEndDate(Date endDate) {
	    this.endDate = endDate;
	}

	public Date getStartDate() {
	    return startDate;
	}

	public void setStartDate(Date startDate) {
	    this.startDate = startDate;
	}

	public String getType() {
	    return type;
	}

	public void setType(String type) {
	    this.type = type;
	}

	/**
	 * Only the league is saved here, not this calendar; a failed save is only printed, leaving
	 * both in-memory links in place.
	 */
	public void setLeague(DBLeague league) {
		this.notLazy(league);

		this.league = league;

		if (league != null) {
			league.setCalendar(this);
			try {
				this.league.save();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same two-way link and immediate save as setLeague, applied to the group.
	 */
	public void setGroup(DBGroup group) {
		this.notLazy(group);

		this.group = group;

		if (group != null) {
			group.setCalendar(this);
			try {
				this.group.save();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same two-way link and immediate save as setLeague, applied to the sport.
	 */
	public void setSport(DBSport sport) {
		this.notLazy(sport);

		this.sport = sport;

		if (sport != null) {
			sport.setCalendar(this);
			try {
				this.sport.save();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A calendar built in code has no sections collection, so this asks the DAO to assign an empty
	 * one. The result can still be null if that fails, since the error is only logged.
	 */
	public ForeignCollection<DBCalendarSection> getSections() {
		if (sections == null)
			createEmptyForeignCollectionSilently("sections");
		return sections;
	}

	public void setSections(ForeignCollection<DBCalendarSection> sections) {
		// The no-argument notLazy clears only this calendar's refresh flag.
		notLazy();
		this.sections = sections;
	}

	public DBGroup getGroup() {
		lazyInitialize(group);
		return group;
	}

	public DBLeague getLeague() {
		lazyInitialize(league);
		return league;
	}

	public DBSport getSport() {
		lazyInitialize(sport);
		return sport;
	}
	
	
}
