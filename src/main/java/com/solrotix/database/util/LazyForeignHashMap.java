/*
 * Presents an ORMLite foreign collection as a map from each element's getKey() to that element,
 * built on first read. Reads call lazyInitialize, which fills the map once under a lock and
 * publishes it through a volatile field. Until then, put, remove and clear change nothing.
 * Elements with a null key are skipped, and for duplicate keys the later element wins.
 */
package com.solrotix.database.util;

import android.util.Log;

import com.j256.ormlite.dao.ForeignCollection;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LazyForeignHashMap<T extends Mappable> implements Map<String, T>{
  private static final String TAG = LazyForeignHashMap.class.getName();

  public static <K extends Mappable> LazyForeignHashMap<K> createLazyForeignHashMap(ForeignCollection<K> foreignCollection){
    return new LazyForeignHashMap<K>(foreignCollection);
  }

  private final ForeignCollection<T> mForeignCollection;
  /**
   * Volatile so the unlocked null test in lazyInitialize sees a fully built map. Null means not
   * yet loaded.
   */
  private volatile HashMap<String, T> mInnerMap = null;

  public LazyForeignHashMap(ForeignCollection<T> foreignCollection){
    mForeignCollection = foreignCollection;
  }

  @Override
  public void clear(){
    if(!isLoaded()){
      return;
    }

    mInnerMap.clear();
  }

  @Override
  public boolean containsKey(Object key){
    lazyInitialize();
    return mInnerMap.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value){
    lazyInitialize();
    return mInnerMap.containsValue(value);
  }

  @Override
  public Set<Entry<String, T>> entrySet(){
    lazyInitialize();
    return mInnerMap.entrySet();
  }

  @Override
  public T get(Object key){
    lazyInitialize();
    return mInnerMap.get(key);
  }

  @Override
  public boolean isEmpty(){
    lazyInitialize();
    return mInnerMap.isEmpty();
  }

  @Override
  public Set<String> keySet(){
    lazyInitialize();
    return mInnerMap.keySet();
  }

  @Override
  public T put(String key, T value){
    if(!isLoaded()){
      // Before loading, nothing is stored and the given value is echoed back instead of a previous
      // mapping.
      return value;
    }

    // A null key is logged and refused, and null is returned, matching how loading skips such
    // elements.
    if(key == null){
      Log.w(TAG, "getKey() returns null for DBObject: " + value);
      return null;
    }

    // A duplicate key is only logged; the put below still replaces the earlier value.
    if(mInnerMap.containsKey(key)){
      Log.w(TAG, "getKey() has returned duplicate copy in map" + key + " : " + value);
    }

    return mInnerMap.put(key, value);
  }

  @Override
  public void putAll(Map<? extends String, ? extends T> map){
    Log.w(TAG, "NOT IMPLEMENTED: putAll(Map<? extends String, ? extends T> map)");
  }

  @Override
  public T remove(Object key){
    if(!isLoaded()){
      return null;
    }

    return mInnerMap.remove(key);
  }

  @Override
  public int size(){
    lazyInitialize();
    return mInnerMap.size();
  }

  @Override
  public Collection<T> values(){
    lazyInitialize();
    return mInnerMap.values();
  }

  private void lazyInitialize(){
    if(mInnerMap == null){
      synchronized(this){
        if(mInnerMap == null){
          // The map is filled in a local variable and assigned to the field only at the end, so
          // other threads never see a half-built map.
          final HashMap<String, T> map = new HashMap<>();

          try{
            for(final T t : ForeignHelper.getAll(mForeignCollection)){
              final String key = t.getKey();

              if(key == null){
                Log.w(TAG, "getKey() returns null for DBObject: " + t);
                continue;
              }

              // The later element replaces the earlier one; for example, two items both keyed "a"
              // leave only the second.
              if(map.containsKey(key)){
                Log.w(TAG, "getKey() has returned duplicate copy in map" + key + " : " + t);
              }
              map.put(key, t);
            }
          }catch(SQLException e){
            // After a SQLException, whatever was added before the failure is still published below
            // as the loaded map and is never reloaded.
            Log.w(TAG, "Unable to generate lazyList", e);
          }
          mInnerMap = map;
        }
      }
    }
  }

  private boolean isLoaded(){
    return mInnerMap != null;
  }
}
