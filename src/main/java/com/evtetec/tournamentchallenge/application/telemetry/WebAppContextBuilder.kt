/*
 * Mutable builder that collects the four navigation fields, set directly or read from an attribute
 * map. It snapshots them into an immutable WebAppContext.
 */
package com.evtetec.tournamentchallenge.application.telemetry

public class WebAppContextBuilder {
    public var sport : String? = null
    public var currentSectionInApp : String? = null
    public var previousPage : String? = null
    public var navMethod : String? = null

    /**
     * Every field is overwritten, so a key missing from the map resets that field to null.
     */
    public fun loadFromAttributes (attributes : Map<String, String>) {
        this.sport = attributes["Sport"]
        this.currentSectionInApp = attributes["CurrentSectionInApp"]
        this.previousPage = attributes["PreviousPage"]
        this.navMethod = attributes["NavMethod"]
    }

    public fun buildWebAppContext () : WebAppContext {
        return WebAppContext(sport, currentSectionInApp, previousPage, navMethod)
    }
}
