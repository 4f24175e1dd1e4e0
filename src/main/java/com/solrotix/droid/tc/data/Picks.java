/*
 * Holds a bracket's picks as a 63-slot array of winner ids, where a value below 1 means the slot
 * is unpicked, plus winner and loser point values. Picks can be loaded from a pipe-separated
 * string. isComplete, isEmpty and getNumRemianingPicks scan the first 63 slots. equals compares
 * the point values and those slots.
 */
package com.solrotix.droid.tc.data;

import android.text.TextUtils;
import android.util.SparseIntArray;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Picks implements Serializable, Cloneable {
    /**
     * Every scan reads indexes 0 to 62, so any array passed to the constructor or setWinners needs
     * at least 63 elements, or an ArrayIndexOutOfBoundsException follows.
     */
    private static final int MAX_AMOUNT_OF_PICKS = 63;
    private static final long serialVersionUID = 101L;
    private int[] mWinners = new int[MAX_AMOUNT_OF_PICKS];

    private int mWinnerPoints;

    private int mLoserPoints;

    public Picks() {
    }

    public Picks(String allPicks) {
        setAllPicks(allPicks);
    }

    public Picks(int[] winners) {
        mWinners = winners;
    }

    public int[] getWinners() {
        return mWinners;
    }

    public void setWinners(int[] winners) {
        mWinners = winners;
    }

    public int getWinnerPoints() {
        return mWinnerPoints;
    }

    public void setWinnerPoints(int winnerPoints) {
        mWinnerPoints = winnerPoints;
    }

    public int getLoserPoints() {
        return mLoserPoints;
    }
    
    /**
     * Counts slots below 1, including negative values; with 60 slots picked the result is 3.
     */
    public int getNumRemianingPicks() {
    	int count = 0;
    	for(int i = 0; i<MAX_AMOUNT_OF_PICKS; i++) {
    		if(mWinners[i] < 1) {
    			count++;
    		}
    	}
    	return count;
    }

    public void setLoserPoints(int loserPoints) {
        mLoserPoints = loserPoints;
    }

    /**
     * Returns false at the first slot below 1, so it is true only when all 63 slots hold positive
     * ids.
     */
    public boolean isComplete() {
        for (int i = 0; i < MAX_AMOUNT_OF_PICKS; i++) {
            if(mWinners[i] < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when no slot is positive, so a slot holding a negative value still counts as empty.
     */
    public boolean isEmpty() {
    	for(int i = 0; i<MAX_AMOUNT_OF_PICKS; i++) {
    		if(mWinners[i] > 0) {
    			return false;
    		}
    	}
    	return true;
    }

    public void clear() {
    	for (int i = 0; i < MAX_AMOUNT_OF_PICKS; i++) {
            mWinners[i] = 0;
        }
    	
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Picks) {
            Picks p = (Picks) o;
            if ((mWinnerPoints == p.getWinnerPoints())
                    && (mLoserPoints == p.getLoserPoints())) {
                for (int i = 0; i < MAX_AMOUNT_OF_PICKS; i++) {
                    if (mWinners[i] != p.getWinners()[i]) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty string leaves the array untouched. Otherwise slots fill from index 0;
     * "5|12|0" sets slots 0 to 2 to 5, 12 and 0, and later slots keep their old values. A
     * non-numeric part throws NumberFormatException, and more than 63 parts overrun the array.
     */
    public void setAllPicks(String changedAllPicks) {
        if(TextUtils.isEmpty(changedAllPicks)) {
            return;
        }
        int i = 0;
        String[] splitPicks = changedAllPicks.split("\\|");
        for (String p : splitPicks) {
            mWinners[i++] = Integer.parseInt(p);
        }
    }

    /**
     * Maps each picked game, in order, to its index in the winners array.
     */
    public SparseIntArray getGameIdsWithPickedWinners() {
    	SparseIntArray ids = new SparseIntArray(MAX_AMOUNT_OF_PICKS);
        // x counts only the nonzero slots, so winners starting 7, 0, 3 give key 0 for index 0 and
        // key 1 for index 2. The loop runs over the whole array length, not a fixed 63.
        for (int i = 0, x = 0; i < mWinners.length; i++) {
            if (mWinners[i] != 0) {
                ids.put(x++, i);
            }
        }
        return ids;
    }
}
