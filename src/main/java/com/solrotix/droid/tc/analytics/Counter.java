/*
 * Tagged integer counter starting at zero; increment, decrement, reset and setCount change it
 * without bounds, so decrement can go below zero.
 */
package com.solrotix.droid.tc.analytics;

public class Counter {

    private int mCount;
    private final String mTag;

    public Counter(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    public void reset() {
        mCount = 0;
    }

    public void increment() {
        ++mCount;
    }

    public void decrement() {
        --mCount;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }
}
