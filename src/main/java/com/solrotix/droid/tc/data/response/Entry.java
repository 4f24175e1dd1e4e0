/*
 * Plain holder for one entry's picks, names, points, rank, percentile, scoring system and groups;
 * boxed Long fields may be null.
 */
package com.solrotix.droid.tc.data.response;

import com.solrotix.droid.tc.data.Group;

import java.util.List;

public class Entry {
    public Picks picks;
    public String userName;
    public Long ppr;
    public String entryName;
    public Long points;
    public String rank;
    public Long entryID;
    public String percentile;
    public ScoringSystem scoringSystem;
    public List<Group> groups;
}
