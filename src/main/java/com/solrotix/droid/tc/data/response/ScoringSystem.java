/*
 * Holds a scoring system's name and its ID as a nullable Long.
 */
package com.solrotix.droid.tc.data.response;

public class ScoringSystem {
    public String name;
    public Long ID;
}
