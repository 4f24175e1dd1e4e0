/*
 * Stores one series between two teams in a competition as an ORMLite row: each side's win count, a
 * finished flag, the planned number of competitions, and optional title and summary text. Plain
 * values use simple accessors. The three foreign links to the competition and the two teams work
 * differently: their getters call lazyInitialize on the field before returning it, and their
 * setters call notLazy on the new value before storing it.
 */
package com.solrotix.database.model;

import com.j256.ormlite.field.DatabaseField;

/**
 * Describes a series in a particular tournament between two particular teams. A series will always have 2 teams and a match count, it is possible to use a seriesTitle when possible to override the standard string.
 *
 */
public class DBSeries extends BaseTable {

    /**
     * Each side's wins are kept apart; nothing here checks them against totalCompetitions or sets
     * seriesFinished, so callers must keep these fields consistent.
     */
    @DatabaseField
    protected int competitor1Wins;

    @DatabaseField
    protected int competitor2Wins;

    @DatabaseField
    protected boolean seriesFinished;

    @DatabaseField
    protected String seriesTitle;

    @DatabaseField
    protected String summary;

    /**
     * With foreign = true, ORMLite stores only the competition's id in this row, and the index
     * speeds up finding series by competition.
     */
    @DatabaseField(index = true, foreign = true)
    protected DBCompetition competition;

    /**
     * DBTeam names this field and competitor2 in its foreignFieldName settings, so renaming either
     * one breaks those team collections.
     */
    @DatabaseField(index = true, foreign = true)
    protected DBTeam competitor1;

    @DatabaseField(index = true, foreign = true)
    protected DBTeam competitor2;

    @DatabaseField
    protected int totalCompetitions;

    public int getCompetitor1Wins() {
        return competitor1Wins;
    }

    public void setCompetitor1Wins(final int competitor1Wins) {
        this.competitor1Wins = competitor1Wins;
    }

    public int getCompetitor2Wins() {
        return competitor2Wins;
    }

    public void setCompetitor2Wins(final int competitor2Wins) {
        this.competitor2Wins = competitor2Wins;
    }

    public boolean isSeriesFinished() {
        return seriesFinished;
    }

    public void setSeriesFinished(final boolean seriesFinished) {
        this.seriesFinished = seriesFinished;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    /**
     * The parameter is named seriesLabel, but it is stored in seriesTitle.
     */
    public void setSeriesTitle(final String seriesLabel) {
        this.seriesTitle = seriesLabel;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public int getTotalCompetitions() {
        return totalCompetitions;
    }

    public void setTotalCompetitions(final int totalCompetitions) {
        this.totalCompetitions = totalCompetitions;
    }

    public DBCompetition getCompetition() {
        lazyInitialize(competition);
        return competition;
    }

    public void setCompetition(DBCompetition competition) {
        // notLazy receives the incoming value, and this happens before the field is replaced.
        notLazy(competition);
        this.competition = competition;
    }

    public DBTeam getCompetitor1() {
        lazyInitialize(competitor1);
        return this.competitor1;
    }

    public void setCompetitor1(final DBTeam competitor1) {
        notLazy(competitor1);
        this.competitor1 = competitor1;
    }

    public DBTeam getCompetitor2() {
        lazyInitialize(competitor2);
        return competitor2;
    }

    public void setCompetitor2(final DBTeam competitor2) {
        notLazy(competitor2);
        this.competitor2 = competitor2;
    }
}
