package com.solrotix.database.util;

import android.util.Log;

import com.j256.ormlite.dao.ForeignCollection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * A List over an ORMLite ForeignCollection that loads its rows on the first read and keeps them
 * sorted by the given comparator after each change.
 */
public class LazySortedArrayList<T> extends LazyArrayList<T> implements SortedList<T> {
    private static final String TAG = LazySortedArrayList.class.getName();
    private final Comparator<T> mCompatator;
    public static <K> LazySortedArrayList<K> createLazyList(ForeignCollection<K> coll, Comparator<K> comp) {
        return new LazySortedArrayList<K>(coll, comp);
    }

    /**
     * super must run first, so the null checks happen after the parent constructor has already
     * received foreignCollection.
     */
    public LazySortedArrayList(ForeignCollection<T> foreignCollection, Comparator<T> comparator) {
        super(foreignCollection);
        Objects.requireNonNull(foreignCollection, "foreign collection cannot be null instantiating LazySortedArrayList");
        Objects.requireNonNull(comparator, "comparator cannot be null instantiating LazySortedArrayList");
        mCompatator = comparator;
    }

    /**
     * Adds the specified object to this List and resorts it.
     */
    public boolean add(T obj) {
        return add(obj, true);
    }

    /**
     * Adds the objects in the specified Collection to this LazyList
     */
    public boolean addAll(Collection<? extends T> collection) {
        lazyInitialize();
        //treat null as NOOP
        if (mLazyList == null) {
            return false;
        }

        // Each item is added unsorted and the whole list is sorted once at the end, rather than
        // once per item.
        for (T t : collection) {
            add(t, false);
        }
        sort();
        return true;
    }

    /**
     * Removes all of the elements from this LazyList,
     * leaving it empty.
     */
    public void clear() {
        //treat null as NOOP
        if (mLazyList == null) {
            return;
        }
        mLazyList.clear();
        // Rows are reloaded from the foreign collection on the next read, so cleared items come
        // back then.
        mLazyList = null; //reset it do a new lazy init
    }

    /**
     * Tests whether this List contains the specified object.
     */
    public boolean contains(Object obj) {
        lazyInitialize();
        //treat null as contains nothing
        if (mLazyList == null) {
            return false;
        }
        return mLazyList.contains(obj);
    }

    /**
     * Tests whether this List contains all the objects of the
     * specified Collection.
     */
    public boolean containsAll(Collection<?> collection) {
        Log.w(TAG, "NOT IMPLEMENTED");
        return false;
    }


    /**
     * Returns whether this List contains no elements.
     */
    public boolean isEmpty() {
        lazyInitialize();
        return mLazyList.isEmpty();
    }

    /**
     * Returns an Iterator on the elements of this List.
     */
    @Override
    public Iterator<T> iterator() {
        lazyInitialize();
        return mLazyList.iterator();
    }

    /**
     * Removes the first occurrence of the specified object from this
     * List.
     */
    public boolean remove(Object obj) {
        return remove(obj, true);
    }

    /**
     * Removes all occurrences in this List of each object in the
     * specified Collection.
     */
    public boolean removeAll(Collection<?> collection) {
        boolean r = false;
        // Removes one occurrence per element of collection, then sorts once, and only if something
        // was removed.
        for(Object o : collection){
            r |= remove(o, false);
        }
        if(r){
            sort();
        }
        return r;
    }

    /**
     * Retains all the occurrences in this List of each object in the
     * specified Collection.
     */
    public boolean retainAll(Collection<?> collection) {
        Log.w(TAG, "NOT IMPLEMENTED");
        return false;
    }

    /**
     * Returns the number of elements in this List.
     */
    public int size() {
        lazyInitialize();
        return mLazyList.size();
    }

    /**
     * Returns a new Object array containing all elements of this List.
     */
    public Object[] toArray() {
        lazyInitialize();
        return mLazyList.toArray();
    }

    /**
     * Returns an array of the objects in this List.
     */
    public <K> K[] toArray(K[] array) {
        lazyInitialize();
        return mLazyList.toArray(array);
    }

    @Override
    public boolean add(T obj, boolean sort) {
        lazyInitialize();
        if (mLazyList == null) {
            return false;
        }
        boolean r = mLazyList.add(obj);
        if (r && sort) {
            sort();
        }
        return r;
    }

    @Override
    public boolean remove(Object obj, boolean resort) {
        if (mLazyList == null) {
            return false;
        }
        boolean r = mLazyList.remove(obj);
        if (r && resort) {
            sort();
        }
        return r;
    }

    @Override
    public void add(int location, T object) {
        Log.w(TAG, "NOT IMPLEMENTED");
    }

    @Override
    public boolean addAll(int location, Collection<? extends T> collection) {
        Log.w(TAG, "NOT IMPLEMENTED");
        return false;
    }


    @Override
    public T get(int location) {
        lazyInitialize();
        return mLazyList.get(location);
    }

    @Override
    public int indexOf(Object object) {
        lazyInitialize();
        return mLazyList.indexOf(object);
    }

    @Override
    public int lastIndexOf(Object object) {
        lazyInitialize();
        return mLazyList.lastIndexOf(object);
    }

    /**
     * Writes made through this iterator change the backing list directly and are not resorted.
     */
    @Override
    public ListIterator<T> listIterator() {
        lazyInitialize();
        return mLazyList.listIterator();
    }

    @Override
    public ListIterator<T> listIterator(int location) {
        lazyInitialize();
        return mLazyList.listIterator(location);
    }

    @Override
    public T remove(int location) {
        Log.w(TAG, "NOT IMPLEMENTED");
        return null;
    }

    @Override
    public T set(int location, T object) {
        Log.w(TAG, "NOT IMPLEMENTED");
        return null;
    }

    @Override
    public List<T> subList(int start, int end) {
        Log.w(TAG, "NOT IMPLEMENTED");
        return null;
    }

    private void sort() {
        if (mLazyList == null || mCompatator == null) {
            return;
        }
        // Collections.sort is stable, so elements the comparator treats as equal keep their
        // current relative order.
        Collections.sort(mLazyList, mCompatator);
    }
    private void lazyInitialize() {
        if (mLazyList == null) {
            // The list is assigned before addAll runs, because addAll would otherwise start
            // loading again.
            mLazyList = new ArrayList<T>();
            try {
                addAll(ForeignHelper.getAll(mForeignCollection));
            } catch (SQLException e) {
                // On failure the list stays empty but non-null, so no reload is tried until clear
                // resets it.
                Log.w(TAG, "Unable to generate lazyList", e);
            }
        }
    }

}
