/*
 * Plain holder for one team's matchup figures, all kept as strings, plus preview lines.
 */
package com.solrotix.droid.tc.data;

import java.util.ArrayList;
import java.util.List;

public class MatchupTeam {
    public String teamColor;
    public String record;
    public String conferenceRecord;
    public String conferenceName;
    public String apRanking;
    public String top25Record;
    public String pointsPerGame;
    public String oppPointsPerGame;
    public String last12Record;
    public String rpiRanking;
    /**
     * Starts as an empty list, so callers can add lines without a null check.
     */
    public List<String> preview = new ArrayList<String>();

}
