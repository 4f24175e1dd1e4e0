/*
 * Holds a sport's name, id and LocationLeague array from JSON; hasLeagues is true only when that
 * array is non-null and non-empty.
 */
package com.solrotix.location.data;

/**
 * Basic JSON container for LocationSport.
 */
public class LocationSport {

    private String name;
    private int id;
    private LocationLeague[] leagues;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean hasLeagues() {
        return leagues != null && leagues.length > 0;
    }

    public LocationLeague[] getLeagues() {
        return leagues;
    }
}
