package com.solrotix.database.util;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.ForeignCollection;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

  /**
   * Helpers for reading an ORMLite ForeignCollection, each closing any database iterator they
   * open.
   */
  public class ForeignHelper{
    /**
     * A very easy way to take a ForeignCollection that may contain one item, and return that one item. Used by most "nonList"
     * DBItems
     *
     * @param foreignCollection
     * @param <T>
     * @return null or first object contained in foreign collection
     * @throws SQLException
     */
    public static <T> T getAny(ForeignCollection<T> foreignCollection) throws SQLException{
      // A closeable iterator holds a database cursor, so it is closed in the finally block even
      // when an item is returned early.
      CloseableIterator<T> iterator = foreignCollection.closeableIterator();
      try{
        if(iterator.hasNext()){
          return iterator.next();
        }

        return null;
      }finally{
        iterator.closeQuietly();
      }
    }

    /**
     * Converting a ForeignCollection to a HashSet
     *
     * @param foreignCollection
     * @param <T>
     * @return null if foreignCollection is null, Set<T> if otherwise
     * @throws SQLException
     */
    public static <T> Set<T> getAll(ForeignCollection<T> foreignCollection) throws SQLException{
      // A null collection gives null rather than an empty set.
      if(foreignCollection == null){
        return null;
      }

      // Going through a HashSet drops duplicates and does not keep the collection's order.
      Set<T> set = new HashSet<>();
      set.addAll(foreignCollection);
      return set;
    }

    /**
     * For each item in the foreignCollection, see if the item matches the predicate. Kind of an exists() type of method
     * @param foreignCollection
     * @param predicate
     * @param <T>
     * @return the first matching item, or null if none matches
     * @throws SQLException
     */
    public static <T> T get(ForeignCollection<T> foreignCollection, Predicate<T> predicate) throws SQLException{
      // The scan stops at the first match, and the iterator is closed on every path out.
      CloseableIterator<T> iterator = foreignCollection.closeableIterator();

      try{
        while(iterator.hasNext()){
          final T next = iterator.next();
          if(predicate.isEntry(next)){
            return next;
          }
        }
      }finally{
        iterator.closeQuietly();
      }

      return null;
    }

    public static interface Predicate<T>{
      boolean isEntry(T tested);
    }
  }
