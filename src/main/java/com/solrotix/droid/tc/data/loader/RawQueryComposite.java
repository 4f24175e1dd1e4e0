/*
 * Holds the SQL text and bind arguments that RawCursorLoader passes to rawQuery.
 */
package com.solrotix.droid.tc.data.loader;

public class RawQueryComposite {
    public String query;
    public String[] args;
}
