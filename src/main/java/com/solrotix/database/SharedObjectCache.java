/*
 * A process-wide ORMLite ObjectCache that passes every call to one soft-reference cache, so all
 * DAOs given this object share cached entities instead of each keeping its own. getInstance
 * creates the single instance on first use, checking inside a lock on the class so that concurrent
 * first calls build only one.
 */
package com.solrotix.database;

import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.dao.ReferenceObjectCache;

public class SharedObjectCache implements ObjectCache {

    private final ObjectCache mInnerObjectCache;

    private static SharedObjectCache sInstance;
    public static SharedObjectCache getInstance() {
        if (sInstance == null) {
            synchronized (SharedObjectCache.class) {
                if (sInstance == null) {
                    sInstance = new SharedObjectCache();
                }
            }
        }

        return sInstance;
    }

    private SharedObjectCache() {
        // Soft references let the garbage collector drop cached entities when memory is short, so
        // get can return null for an id that was put earlier.
        mInnerObjectCache = ReferenceObjectCache.makeSoftCache();
    }

    @Override
    public <T> void registerClass(final Class<T> clazz) {
        // The inner cache keeps a separate map for each registered class, which is where that
        // class's objects are stored.
        mInnerObjectCache.registerClass(clazz);
    }

    @Override
    public <T, ID> T get(final Class<T> clazz, final ID id) {
        return mInnerObjectCache.get(clazz, id);
    }

    @Override
    public <T, ID> void put(final Class<T> clazz, final ID id, final T data) {
        mInnerObjectCache.put(clazz, id, data);
    }

    @Override
    public <T, ID> void remove(final Class<T> clazz, final ID id) {
        mInnerObjectCache.remove(clazz, id);
    }

    @Override
    public <T, ID> T updateId(final Class<T> clazz, final ID oldId, final ID newId) {
        return mInnerObjectCache.updateId(clazz, oldId, newId);
    }

    @Override
    public <T> void clear(final Class<T> clazz) {
        mInnerObjectCache.clear(clazz);
    }

    @Override
    public void clearAll() {
        mInnerObjectCache.clearAll();
    }

    /**
     * Counts entries for one class only, while sizeAll adds up all classes.
     */
    @Override
    public <T> int size(final Class<T> clazz) {
        return mInnerObjectCache.size(clazz);
    }

    @Override
    public int sizeAll() {
        return mInnerObjectCache.sizeAll();
    }
}
