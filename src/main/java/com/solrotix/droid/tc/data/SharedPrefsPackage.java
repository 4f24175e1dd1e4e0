/*
 * Holds the shared preferences file name used across the app.
 */
package com.solrotix.droid.tc.data;

public class SharedPrefsPackage {
    public static final String NAME = "com.solrotix.droid.bracket_bound";
}
