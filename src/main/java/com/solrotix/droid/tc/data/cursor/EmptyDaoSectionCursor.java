/*
 * A section cursor with exactly one section holding no rows. get returns null for any position,
 * and close has nothing to release.
 */
package com.solrotix.droid.tc.data.cursor;

public class EmptyDaoSectionCursor<T> implements DaoSectionCursor<T> {
    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public int getCount(int section) {
        return 0;
    }

    @Override
    public T get(int row, int section) {
        return null;
    }

    @Override
    public void close() {
    }
}
