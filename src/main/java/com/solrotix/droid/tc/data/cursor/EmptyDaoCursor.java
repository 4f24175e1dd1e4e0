/*
 * A cursor with no rows: its count is zero, get returns null for any position, and close does
 * nothing.
 */
package com.solrotix.droid.tc.data.cursor;

public class EmptyDaoCursor<T> implements DaoCursor<T> {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public T get(int position) {
        return null;
    }

    @Override
    public void close() {
    }
}
