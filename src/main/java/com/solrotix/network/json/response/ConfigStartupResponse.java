/*
 * Root response for startup configuration, made of string settings such as the startup and config
 * URLs, several untyped JsonNode sections (third party, triggers, end of life, module visibility
 * in brackets) and two ints. Private fields are reached through getters and setters, while the
 * three DID fields are public and have no accessors, so other code reads and writes them directly.
 */
package com.solrotix.network.json.response;

import com.fasterxml.jackson.databind.JsonNode;

public class ConfigStartupResponse implements RootResponse {


    /**
     * The constant's value equals the name of the pickstring_chalk field below, so it can stand in
     * for that key as a string.
     */
    public final static String   PICKSTRING_CHALK                   = "pickstring_chalk";

    private String startupURL;
    private String configURL;
    private String championshipGameInfo;
    private JsonNode thirdParty;
    private JsonNode triggers;

    public String getStartupURL() {
        return startupURL;
    }
    private JsonNode endOfLife;
    /**
     * state has no setter here, and getServerState is its only accessor.
     */
    private String state;
    public String DIDOverrideCSSURL;

    private JsonNode showModuleInMyBrackets;

    public JsonNode getShowModuleInMyBrackets() {
        return showModuleInMyBrackets;
    }

    public void setShowModuleInMyBrackets(JsonNode showModuleInMyBrackets) {
        this.showModuleInMyBrackets = showModuleInMyBrackets;
    }

    /**
     * A primitive int, so it reads 0 until assigned.
     */
    public int DIDEnabled;
    public String DIDAppID;
    private String pickstring_chalk;
    /**
     * Also a primitive int that reads 0 until set.
     */
    private int maxEntries;

    public void setStartupURL(String startupURL) {
        this.startupURL = startupURL;
    }

    public String getConfigURL() {
        return configURL;
    }

    public void setConfigURL(String configURL) {
        this.configURL = configURL;
    }

    public JsonNode getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(JsonNode thirdParty) {
        this.thirdParty = thirdParty;
    }

    public JsonNode getTriggers() {
        return triggers;
    }

    public void setTriggers(JsonNode triggers) {
        this.triggers = triggers;
    }

    public String getChampionshipGameInfo() {
        return championshipGameInfo;
    }

    public void setchampionshipGameInfo(String championshipGameInfo) {
        this.championshipGameInfo = championshipGameInfo;
    }

    public JsonNode getEndOfLife() {
        return endOfLife;
    }

    public void setEndOfLife(JsonNode endOfLife) {
        this.endOfLife = endOfLife;
    }

    /**
     * Returns the state field under the name getServerState rather than getState.
     */
    public String getServerState() {
        return state;
    }

    public String getPickstring_chalk() {
        return pickstring_chalk;
    }

    public void setPickstring_chalk(String pickstring_chalk) {
        this.pickstring_chalk = pickstring_chalk;
    }

    public int getMaxEntries() {
        return maxEntries;

    }

    public void setMaxEntries(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
