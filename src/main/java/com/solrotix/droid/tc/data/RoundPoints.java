package com.solrotix.droid.tc.data;

import java.io.Serializable;

/**
 * An entry's points in one round (the "name" of the round, the points won and the most it could
 * have won), as the entry APIs send them.
 */
public class RoundPoints implements Serializable {
    private String mName;
    private int mPoints;
    private int mMaxPoints;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int points) {
        mPoints = points;
    }

    public int getMaxPoints() {
        return mMaxPoints;
    }

    public void setMaxPoints(int maxPoints) {
        mMaxPoints = maxPoints;
    }
}
