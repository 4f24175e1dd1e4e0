/*
 * A leaderboard row that implements BaseEntry through plain public fields. fromEntry builds one by
 * copying the values another Entry exposes through its getters, and each getter reads one field
 * back. getMaxScore is derived rather than stored. The round scores and first and last names are
 * filled only by whatever assigns the public fields directly.
 */
package com.solrotix.droid.tc.data;

public class LeaderEntry implements BaseEntry{
    public int entryId;
    public String entryName;
    public String userName;
    public String firstName;
    public String lastName;
    public String location;
    public int rank;
    public int overallPoints;
    public int potentialPoints;
    public float percentile;
    /**
     * fromEntry never sets the six round scores, so they stay 0 unless assigned directly.
     */
    public int round0Score;
    public int round1Score;
    public int round2Score;
    public int round3Score;
    public int round4Score;
    public int round5Score;
    public int winnerTeamId;
    public Picks picks;

    /**
     * Copies only values available from Entry getters. firstName and lastName stay null, and the
     * round scores stay 0.
     */
    public static LeaderEntry fromEntry(Entry entry) {
        LeaderEntry le = new LeaderEntry();
        le.entryId = entry.getEntryId();
        le.entryName = entry.getName();
        le.userName = entry.getUsername();
        le.location = entry.getName();
        le.rank = entry.getOverallRank();
        le.overallPoints = entry.getPoints();
        le.potentialPoints = entry.getPotentialPoints();
        le.winnerTeamId = entry.getChampionTeamId();
        le.picks = entry.getPicks();
        le.percentile = entry.getOverallPercentile();
        return le;
    }

    @Override
    public String toString() {
        // picks is left out of this text.
        return "LeaderEntry [entryId=" + entryId + ", entryName=" + entryName
                + ", userName=" + userName + ", firstName=" + firstName + ", lastName=" + lastName
                + ", location=" + location + ", rank=" + rank + ", overallPoints=" + overallPoints
                + ", potentialPoints=" + potentialPoints + ", percentile=" + percentile
                + ", round0Score=" + round0Score + ", round1Score=" + round1Score
                + ", round2Score=" + round2Score + ", round3Score=" + round3Score
                + ", round4Score=" + round4Score + ", round5Score=" + round5Score
                + ", winnerTeamId=" + winnerTeamId + "]";
    }

    @Override
    public int getEntryId() {
        return entryId;
    }

    @Override
    public int getPoints() {
        return overallPoints;
    }

    @Override
    public int getPotentialPoints() {
        return potentialPoints;
    }

    @Override
    public int getOverallRank() {
        return rank;
    }

    @Override
    public String getName() {
        return entryName;
    }

    @Override
    public String getUsername() {
        return userName;
    }

    @Override
    public int getChampionTeamId() {
        return winnerTeamId;
    }

    @Override
    public Picks getPicks() {
        return picks;
    }

    @Override
    public float getOverallPercentile() {
        return percentile;
    }

	/**
	 * Sum of points already earned and potentialPoints; 40 earned and 80 potential give 120.
	 */
	@Override
	public int getMaxScore() {
		return overallPoints + potentialPoints;
	}
}
