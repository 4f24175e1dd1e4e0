/*
 * Lists kinds of data source, each with a fixed int code from 0 to 3 that getValue returns.
 */
package com.solrotix.network;

public enum DataSourceType {
    DYNAMIC(0),
    REPLAY(1),
    STATIC(2),
    STATIC_LOCAL(3);

    private int mValue;

    DataSourceType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }
}
