/*
 * Holds the external keys that tie one competition to outside data: sport, league, match and
 * mapping keys, plus a last-update time, a game state and a serialized map of values. The record
 * links to its competition through an indexed foreign key. A mapping key equal to EVENT_KEY_CUSTOM
 * marks the record as a custom event.
 */
package com.solrotix.database.model;

import com.solrotix.database.doa.CompetitionMappedValuesDaoImpl;
import com.solrotix.database.util.GMTDateConverter;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Class representing Competition mapped values data
 */
@DatabaseTable(daoClass = CompetitionMappedValuesDaoImpl.class)
public class DBCompetitionMappedValues extends BaseTable {

    public static final String EVENT_KEY_CUSTOM = "custom";

    /**
     * Default Constructor
     */
    public DBCompetitionMappedValues() {
    }

    @DatabaseField(foreign = true, index = true)
    protected DBCompetition competition;

    @DatabaseField
    protected String sportKey;

    @DatabaseField
    protected String leagueKey;

    @DatabaseField
    protected String matchKey;

    @DatabaseField
    protected String mappingKey;

    @DatabaseField(persisterClass = GMTDateConverter.class)
    protected Date lastUpdated;

    /**
     * unknownEnumName makes ORMLite read any stored state name that matches no GameState constant
     * as PRE instead of failing.
     */
    @DatabaseField(unknownEnumName = "PRE")
    protected DBCompetition.GameState gameState;

    /**
     * Stored as one serialized column. The wildcard type accepts any map whose values are
     * Serializable, but callers reading it see the values only as Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    protected HashMap<String, ? extends Serializable> values;

    /**
     * Getter to retrieve the Competition relationship
     * @return The Competition relationship
     */
    public DBCompetition getCompetition() {
        lazyInitialize(competition);
        return competition;
    }

    /**
     * Setter to set the Competition relationship
     * @param aCompetition The Competition used to define the relationship
     */
    public void setCompetition(DBCompetition aCompetition) {
        // Calls notLazy before replacing the link. DBCompetition.setMappedValueCompetition does
        // not call this setter, so each side of the link is set on its own.
        notLazy();
        competition = aCompetition;
    }


    public String getMappingKey() {
        return mappingKey;
    }

    public void setMappingKey(String mappingKey) {
        this.mappingKey = mappingKey;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    public String getSportKey() {
        return sportKey;
    }

    public void setSportKey(String sportKey) {
        this.sportKey = sportKey;
    }

    public String getLeagueKey() {
        return leagueKey;
    }

    public void setLeagueKey(String leagueKey) {
        this.leagueKey = leagueKey;
    }

    public HashMap<String, ? extends Serializable> getValues() {
        return values;
    }

    public void setValues(HashMap<String, ? extends Serializable> values) {
        this.values = values;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * The constant sits on the left, so a null mapping key gives false rather than an exception.
     * The match is case-sensitive, so "Custom" is not treated as custom.
     */
    public boolean isCustomEvent() {
        return EVENT_KEY_CUSTOM.equals(getMappingKey());
    }

    public DBCompetition.GameState getGameState() {
        return gameState;
    }

    public void setGameState(final DBCompetition.GameState aGameState) {
        this.gameState = aGameState;
    }
}
