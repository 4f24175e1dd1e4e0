/*
 * Stores a bracket entry in public fields and exposes it through BaseEntry. rank and percentage
 * back the overall ranking getters.
 */
package com.solrotix.droid.tc.data;

public class CelebEntry implements BaseEntry {
	public int entryId;
	public int points;
	public int potentialPoints;
	public int winningTeamID;
	public String ownerName;
	public String entryName;
	/**
	 * imageURL and pickString are outside BaseEntry, and only imageURL has a getter.
	 */
	public String imageURL;
	public int rank;
	public float percentage;
	public String pickString;
	public Picks picks;

	@Override
	public int getEntryId() {
		return entryId;
	}

	@Override
	public int getPoints() {
		return points;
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
		return ownerName;
	}

	@Override
	public int getChampionTeamId() {
		return winningTeamID;
	}

	@Override
	public Picks getPicks() {
		return picks;
	}

	public String getImageURL() {
		return imageURL;
	}

	@Override
	public float getOverallPercentile() {
		return percentage;
	}

	@Override
	public int getMaxScore() {
		// Adds points already earned to points still possible. For example, 40 points and 80
		// potential give 120.
		return points + potentialPoints;
	}
}
