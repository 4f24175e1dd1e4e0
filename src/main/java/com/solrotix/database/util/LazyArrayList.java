/*
 * Presents the rows of an ORMLite foreign collection as a List, copying them into an ArrayList on
 * the first read. Read methods such as size, get, contains and iterator call lazyInitialize first
 * and then answer from that copy. Mutating methods act on the copy only once it exists; before the
 * first read they do nothing. After loading, the copy is never refreshed, so later database
 * changes are not seen.
 */
package com.solrotix.database.util;

import android.util.Log;

import com.j256.ormlite.dao.ForeignCollection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class LazyArrayList<T> implements List<T>{
	private static final String TAG = LazyArrayList.class.getName();

	/**
	 * Source rows; they are read at most once, through lazyInitialize.
	 */
	protected final ForeignCollection<T> mForeignCollection;
	/**
	 * Null until the first read; add, clear and remove only touch it once it exists.
	 */
	protected ArrayList<T> mLazyList;

	public LazyArrayList(final ForeignCollection<T> foreignCollection) {
		// Rejecting null here lets lazyInitialize rely on ForeignHelper.getAll returning a set
		// rather than null.
		Objects.requireNonNull(foreignCollection, "foreign collection cannot be null instantiating LazySortedArrayList");
		mLazyList = null;
		mForeignCollection = foreignCollection;
	}

	@Override
	public boolean add(final T object) {
		// Before loading, the element is dropped and false is returned. A later load brings in
		// only what the foreign collection holds.
		if(mLazyList == null)
			return false;
		else
			return mLazyList.add(object);
	}

	@Override
	public boolean addAll(final Collection<? extends T> objects) {
		if(mLazyList == null)
			return false;
		else{
			for(final T object:objects){
				add(object);
			}

			return true;
		}
	}

	@Override
	public void clear() {
		if(mLazyList == null)
			return;
		else
			mLazyList.clear();
	}

	@Override
	public boolean contains(final Object object) {
		// Every read loads the whole collection the first time; later reads see the in-memory
		// copy, not the database.
		lazyInitialize();
		return mLazyList.contains(object);
	}

	@Override
	public boolean containsAll(final Collection<?> collection) {
		Log.w(TAG, "NOT IMPLEMENTED");
		return false;
	}

	@Override
	public boolean isEmpty() {
		lazyInitialize();
		return mLazyList.isEmpty();
	}

	@Override
	public Iterator<T> iterator() {
		lazyInitialize();
		return mLazyList.iterator();
	}

	@Override
	public boolean remove(final Object object) {
		if(mLazyList == null)
			return false;
		else
			return mLazyList.remove(object);
	}

	@Override
	public boolean removeAll(final Collection<?> objects) {
		// Each element goes through remove, so before loading nothing is removed and the result is
		// false. After loading, the result is true if at least one element was removed.
		boolean removed = false;
		for(final Object o : objects)
			removed |= remove(o);
		return removed;
	}

	@Override
	public boolean retainAll(final Collection<?> collection) {
		Log.w(TAG, "NOT IMPLEMENTED");
		return false;
	}

	@Override
	public int size() {
		lazyInitialize();
		return mLazyList.size();
	}

	@Override
	public Object[] toArray() {
		Log.w(TAG, "NOT IMPLEMENTED");
		return null;
	}

	@Override
	public <S> S[] toArray(final S[] array) {
		Log.w(TAG, "NOT IMPLEMENTED");
		return null;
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

	private void lazyInitialize(){
		if(mLazyList == null){
			// The list must be assigned before addAll runs, because addAll returns without adding
			// anything while mLazyList is null.
			mLazyList = new ArrayList<>();

			try{
				addAll(ForeignHelper.getAll(mForeignCollection));
			}catch(SQLException e){
				// On failure the empty list stays in place, so later calls treat it as loaded and
				// never retry.
				Log.w(TAG, "Unable to generate lazyList", e);
			}
		}
	}
}
