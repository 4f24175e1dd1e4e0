/*
 * Defines the contract for a bracket entry's identity, score, ranking, owner, champion pick and
 * picks, which CelebEntry implements.
 */
package com.solrotix.droid.tc.data;

public interface BaseEntry {
	public int getEntryId();

	public int getPoints();

	public int getPotentialPoints();

	public int getOverallRank();

	public float getOverallPercentile();

	public String getName();

	public String getUsername();

	public int getChampionTeamId();

	public Picks getPicks();

	public int getMaxScore();
}
