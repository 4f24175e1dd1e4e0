package com.solrotix.database.util;

import java.util.List;

/**
 * Provides advanced resorting at runtime
 */
public interface SortedList<T> extends List<T> {
    /**
     * Passing false lets callers batch several changes and resort once afterwards.
     */
    public boolean add(T obj, boolean resort);
    public boolean remove(Object obj, boolean resort);
}
