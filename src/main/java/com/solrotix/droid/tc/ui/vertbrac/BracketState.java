package com.solrotix.droid.tc.ui.vertbrac;

import android.util.SparseArray;

/**
 * Each round covers game numbers minGame up to but not including maxGame, e.g. Rof64 is 0-31 and
 * Game is 62 only. The constant order is the round order that getNext, getPrevious and
 * getBracketStateForRound rely on.
 */
public enum BracketState {

	Rof64(0, 32, 8),
	Rof32(32, 48, 4),
	Sw16(48, 56, 2),
	El8(56, 60, 1),
	Fi4(60, 62, 0),
	Game(62, 63, -1);

	final int minGame;
	final int maxGame;
	final int gamesPerRegion;
	
	private static final SparseArray<BracketState> mGameLookup;

	static {
		// Game here is the last enum constant, whose maxGame bounds all game numbers
		mGameLookup = new SparseArray<>(Game.maxGame + 1);

		// The table covers 0-62, so getBracketState returns null for any other number.
		for (int idx = 0; idx < Game.maxGame + 1; idx++) {
			mGameLookup.put(idx, initializeLookup(idx));
		}
	}

	BracketState(int min, int max, int gamesPerRegion) {

		minGame = min;
		maxGame = max;
		this.gamesPerRegion = gamesPerRegion;
	}

	public static BracketState getNext(BracketState state) {
		// Returns null past the last or before the first state.
		if (state != null && state.ordinal() < BracketState.values().length - 1) {
			return BracketState.values()[state.ordinal() + 1];
		}
		return null;
	}

	static BracketState getPrevious(BracketState state) {
		if (state != null && state.ordinal() > 0) {
			return BracketState.values()[state.ordinal() - 1];
		}
		return null;
	}

	/**
	 * Wrapper around the static lookup table that returns the BracketState for a given game number
	 * @param gameNum
	 * @return BracketState
	 */
	public static BracketState getBracketState(int gameNum) {
		return mGameLookup.get(gameNum);
	}
	
	/**
	 * Function to perform actual lookup and initialization of the lookup table
	 * @param gameNum
	 * @return BracketState
	 */
	private static BracketState initializeLookup(int gameNum) {
		for (BracketState state: BracketState.values()) {
			if (gameNum >= state.minGame && gameNum < state.maxGame) {
				return state;
			}
		}
		//gameNum is out of range of every state
		return null;
	}
	
	/**
	 * Maps a round number to the BracketState at that position in the enum order.
	 * @param roundNumber
	 * @return BracketState
	 */
	static BracketState getBracketStateForRound( int roundNumber ) {
		// roundNumber must be 0-5, or the array index throws.
		return BracketState.values()[ roundNumber ];
	}
}
