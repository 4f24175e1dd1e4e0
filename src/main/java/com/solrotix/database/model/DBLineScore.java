/*
 * Maps one period's score for a competitor, holding the score text plus a numeric set score and
 * tiebreak value, with COMPARATOR to put a competitor's line scores in period order. The
 * competitor getter calls lazyInitialize first, and the setter hands the new value to notLazy
 * before storing it.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.LineScoreDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Comparator;

@DatabaseTable(daoClass = LineScoreDaoImpl.class)
public class DBLineScore extends BaseTable {

	/**
	 * Ascending by period: period 1 sorts before period 2, and equal periods compare as 0.
	 */
	public static final Comparator<DBLineScore>	COMPARATOR	= new Comparator<DBLineScore>() {

		public int compare(DBLineScore lhs, DBLineScore rhs) {
			return Integer.valueOf(lhs.period).compareTo(Integer.valueOf(rhs.period));
		}
	};

	@DatabaseField
	protected int period;

	@DatabaseField
	protected String score;

	@DatabaseField(foreign = true, index = true)
	protected DBCompetitor competitor;

	@DatabaseField
	protected int setScore;

	@DatabaseField
	protected int	tiebreak;

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public DBCompetitor getCompetitor() {
		lazyInitialize(competitor);
		return competitor;
	}

	public void setCompetitor(DBCompetitor competitor) {
		notLazy(competitor);
		this.competitor = competitor;
	}

	public int getSetScore() {
		return setScore;
	}

	public void setSetScore(int setScore) {
		this.setScore = setScore;
	}

	public int getTiebreak() {
		return tiebreak;
	}

	public void setTiebreak(int tiebreak) {
		this.tiebreak = tiebreak;
	}

}
