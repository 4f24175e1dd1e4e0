/*
 * Holds one bracket's data in memory: region and round labels, regions, teams, games, the entries
 * and the local entry. Lists are stored and returned by reference, so callers share them. Lookups
 * and the completed-bracket filter scan the entry list in order.
 */
package com.solrotix.droid.tc.data;

import java.util.ArrayList;
import java.util.List;

public class Data {
	private List<String> mBracketRegions;
	private List<String> mBracketRounds;
	/**
	 * Starts empty and has no setter, so entries are added through the list that getEntries
	 * returns.
	 */
	private List<Entry> mEntries = new ArrayList<Entry>();
	private Entry mLocalEntry;
	private List<Region> mRegions;
	private List<Team> mTeams;
	private List<Game> mGames;
	private String mUsername;

	public List<String> getBracketRegions() {
		return mBracketRegions;
	}

	/**
	 * Requires setBracketRegions to have been called with a non-null list; otherwise this throws
	 * NullPointerException.
	 */
	public int getNumberOfRegions() {
		return mBracketRegions.size();
	}

	public void setBracketRegions(final List<String> regions) {
		mBracketRegions = regions;
	}

	public List<String> getBracketRounds() {
		return mBracketRounds;
	}

	public void setBracketRounds(final List<String> rounds) {
		mBracketRounds = rounds;
	}

	public List<Entry> getEntries() {
		return mEntries;
	}

	public List<Region> getRegions() {
		return mRegions;
	}

	public void setRegions(final List<Region> value) {
		mRegions = value;
	}

	public List<Team> getTeams() {
		return mTeams;
	}

	public void setTeams(final List<Team> value) {
		mTeams = value;
	}

	public List<Game> getGames() {
		return mGames;
	}

	public void setGames(final List<Game> value) {
		mGames = value;
	}

	public Entry getLocalEntry() {
		return mLocalEntry;
	}

	public void setLocalEntry(final Entry value) {
		mLocalEntry = value;
	}

	public Entry getEntryByEntryId(final String id) {
		// Parses with Integer.parseInt, so "12" finds entry 12 and a non-numeric string throws
		// NumberFormatException.
		return getEntryByEntryId(Integer.parseInt(id));
	}

	public List<Entry> getCompletedEntryBrackets() {
		List<Entry> completedBrackets = new ArrayList<Entry>();
		for (Entry thisEntry : mEntries) {
			if (thisEntry.isChampionSelected()) {
				completedBrackets.add(thisEntry);
			}
		}
		return completedBrackets;
	}

	/**
	 * Scans the list and returns the first entry with a matching id, or null when none matches.
	 */
	public Entry getEntryByEntryId(final int id) {
		for (Entry thisEntry : mEntries) {
			if (thisEntry.getEntryId() == id) {
				return thisEntry;
			}
		}
		return null;
	}
}
