/*
 * Holds team and tiebreaker IDs as nullable Longs plus a pick string.
 */
package com.solrotix.droid.tc.data.response;

public class Picks {
    public Long championTeamID;
    public Long tiebreaker1;
    public Long tiebreaker2;
    public Long championTeamExtID;

    public String pickString;
}
