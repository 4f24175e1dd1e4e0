/*
 * Presents, as a list, the destination rows linked to one source object through a junction class,
 * fetched by a three-table join and cached. Reads call lazyInitialize, which runs queryForData
 * only when nothing is cached or the dirty flag is set. add, remove and their variants store
 * nothing; they only set the dirty flag so the next read requeries. clear also empties the cache.
 * Ordering comes from an optional "table.column" string and is applied to whichever of the three
 * joined builders has that table name.
 */
package com.solrotix.database.util;

import android.text.TextUtils;
import android.util.Log;

import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.DatabaseInstance;
import com.solrotix.database.doa.ObservableDao;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class LazyManyToManyProxyList<SOURCE, M2M, DEST> implements SortedList<DEST>{
  private static final String TAG = LazyManyToManyProxyList.class.getName();

  /**
   * Builds an unordered list; the other factory adds a sort key and direction.
   */
  public static <S, M, D> LazyManyToManyProxyList<S, M, D> createList(S source, Class<M> manyToManyClass, Class<D> destClass){
    return new LazyManyToManyProxyList<>(source, manyToManyClass, destClass);
  }

  public static <S, M, D> LazyManyToManyProxyList<S, M, D> createList(S source, Class<M> manyToManyClass, Class<D> destClass, String orderBy, boolean ascending){
    return new LazyManyToManyProxyList<>(source, manyToManyClass, destClass, orderBy, ascending);
  }

  private final Class<DEST> mDestClass;
  private final Class<M2M> mManyToManyClass;
  private final SOURCE mSource;
  /**
   * Optional "table.column" sort key; null or empty leaves the join unordered.
   */
  private final String mOrderBy;
  private final boolean mOrderByAscending;

  private List<DEST> mLazyList;
  /**
   * True when the cached list must be requeried; it starts true so the first read runs the query.
   */
  private boolean mDirty;

  public LazyManyToManyProxyList(SOURCE source, Class<M2M> manyToManyClass, Class<DEST> destClass){
    this(source, manyToManyClass, destClass, null, false);
  }

  public LazyManyToManyProxyList(SOURCE source, Class<M2M> manyToManyClass, Class<DEST> destClass, String orderByDestStmt, boolean sortDirectionAscending){
    mSource = source;
    mDestClass = destClass;
    mManyToManyClass = manyToManyClass;
    mOrderBy = orderByDestStmt;
    mOrderByAscending = sortDirectionAscending;
    mDirty = true;
    mLazyList = null;
  }

  private List<DEST> queryForData(){
    try{
      final DatabaseHelper dbHelper = DatabaseInstance.helper();

      // must be an ObservableDao
      final Dao sourceStandardDao = dbHelper.getDao(mSource.getClass());
      final Dao m2mStandardDao = dbHelper.getDao(mManyToManyClass);
      final Dao desStandardDao = dbHelper.getDao(mDestClass);

      // The builders come only from ObservableDao's queryBuilderV2, so all three DAOs must have
      // that type. Because || stops at the first failure, only that DAO is logged. The
      // SQLException thrown here is caught below, and the method returns null.
      if(!isObserverableDao(sourceStandardDao) ||
         !isObserverableDao(m2mStandardDao) ||
         !isObserverableDao(desStandardDao)){
        Log.e(TAG, "THIS SHOULD NEVER HAPPEN, STOP HERE AND FIX, aka, make sure every DAO implements DaoObserver interface");
        throw new SQLException("Dao is not ObserverableDao implementation, could not spawn QueryBuilderV2");
      }

      final com.solrotix.database.util.ormlitev2.QueryBuilderV2 junctionSource = ((ObservableDao)sourceStandardDao).queryBuilderV2();
      final com.solrotix.database.util.ormlitev2.QueryBuilderV2 junctionM2M = ((ObservableDao)m2mStandardDao).queryBuilderV2();
      final com.solrotix.database.util.ormlitev2.QueryBuilderV2 junctionDest = ((ObservableDao)desStandardDao).queryBuilderV2();

      // Only the source builder gets a where clause, matching mSource's id. Each join chains a
      // builder onto the previous one, and the destination builder runs the final query.
      junctionSource.where().idEq(sourceStandardDao, mSource);
      junctionM2M.join(junctionSource);
      junctionDest.join(junctionM2M);

      if(!TextUtils.isEmpty(mOrderBy)){
        // indexOf > 0 requires a dot that is not the first character. For example, "events.start"
        // splits into table "events" and column "start"; any parts after a second dot are ignored.
        if(mOrderBy.indexOf(".") > 0){
          String[] split = mOrderBy.split("\\.");
          String tableName = split[0];// table
          String columnName = split[1];// column

          // Table names compare case-insensitively. A name matching none of the three throws,
          // which aborts the whole query.
          if(junctionSource.getTableName().equalsIgnoreCase(tableName)){
            junctionSource.orderBy(columnName, mOrderByAscending);
          }else if(junctionM2M.getTableName().equalsIgnoreCase(tableName)){
            junctionM2M.orderBy(columnName, mOrderByAscending);
          }else if(junctionDest.getTableName().equalsIgnoreCase(tableName)){
            junctionDest.orderBy(columnName, mOrderByAscending);
          }else{
            throw new SQLException("Unknown table name: " + tableName);
          }
        }else{
          // A sort key without a usable dot is logged, and the query still runs unsorted.
          Log.e(TAG, "Invalid sort column: " + mOrderBy + ", it must be in the format of \"tableName.columnName\", initiated from: " + mSource.getClass().getName());
        }
      }

      return junctionDest.query();
    }catch(SQLException e){
      // Every SQLException, including those thrown above, ends here; the null return makes
      // lazyInitialize cache an empty list.
      Log.w(TAG, "Failed to query inner join list", e);
      return null;
    }
  }

  private boolean isObserverableDao(Dao dao){
    boolean isObservable = dao instanceof ObservableDao;
    if(!isObservable){
      // Names the DAO class that lacks ObservableDao before false is returned.
      Log.w(TAG, "Dao for " + String.valueOf(dao.getClass()) + " needs to implement ObserverableDao to inner join correctly.");
    }
    return isObservable;
  }

  @Override
  public boolean add(final DEST object){
    // The element itself is ignored and true is returned; marking the list dirty makes the next
    // read run the join again.
    dirtied();
    return true;
  }

  @Override
  public boolean addAll(final Collection<? extends DEST> objects){
    dirtied();
    return true;
  }

  @Override
  public void clear(){
    // Even when nothing was loaded, the flag forces a requery, so after clearing, the next read
    // refills the list from the database.
    dirtied();

    if(mLazyList == null){
      return;
    }else{
      mLazyList.clear();
    }
  }

  @Override
  public boolean contains(final Object object){
    lazyInitialize();
    if(mLazyList == null){
      return false;
    }else{
      return mLazyList.contains(object);
    }
  }

  @Override
  public boolean containsAll(final Collection<?> collection){
    Log.w(TAG, "NOT IMPLEMENTED");
    return false;
  }

  @Override
  public boolean isEmpty(){
    lazyInitialize();
    // Reads rely on lazyInitialize leaving a non-null list, which is empty if the query failed.
    return mLazyList.isEmpty();
  }

  @Override
  public Iterator<DEST> iterator(){
    lazyInitialize();
    return mLazyList.iterator();
  }

  @Override
  public boolean remove(final Object object){
    dirtied();
    return true;
  }

  @Override
  public boolean removeAll(final Collection<?> objects){
    dirtied();
    return true;
  }

  @Override
  public boolean retainAll(final Collection<?> collection){
    Log.w(TAG, "NOT IMPLEMENTED");
    return false;
  }

  @Override
  public int size(){
    lazyInitialize();
    return mLazyList.size();
  }

  @Override
  public Object[] toArray(){
    Log.w(TAG, "NOT IMPLEMENTED");
    return null;
  }

  @Override
  public <S> S[] toArray(final S[] array){
    Log.w(TAG, "NOT IMPLEMENTED");
    return null;
  }

  @Override
  public boolean add(DEST element, boolean resort){
    // The resort flag and the element are both ignored; this behaves like add(DEST).
    dirtied();
    return true;
  }

  @Override
  public boolean remove(Object element, boolean resort){
    // Same as remove(Object): the argument and flag are ignored, and only the dirty flag is set.
    dirtied();
    return true;
  }

  @Override
  public void add(int location, DEST object){
    Log.w(TAG, "NOT IMPLEMENTED");
  }

  @Override
  public boolean addAll(int location, Collection<? extends DEST> collection){
    Log.w(TAG, "NOT IMPLEMENTED");
    return false;
  }

  @Override
  public DEST get(int location){
    lazyInitialize();
    return mLazyList.get(location);
  }

  @Override
  public int indexOf(Object object){
    lazyInitialize();
    return mLazyList.indexOf(object);
  }

  @Override
  public int lastIndexOf(Object object){
    lazyInitialize();
    return mLazyList.lastIndexOf(object);
  }

  @Override
  public ListIterator<DEST> listIterator(){
    lazyInitialize();
    return mLazyList.listIterator();
  }

  @Override
  public ListIterator<DEST> listIterator(int location){
    lazyInitialize();
    return mLazyList.listIterator(location);
  }

  @Override
  public DEST remove(int location){
    Log.w(TAG, "NOT IMPLEMENTED");
    return null;
  }

  @Override
  public DEST set(int location, DEST object){
    Log.w(TAG, "NOT IMPLEMENTED");
    return null;
  }

  @Override
  public List<DEST> subList(int start, int end){
    Log.w(TAG, "NOT IMPLEMENTED");
    return null;
  }

  private void dirtied(){
    mDirty = true;
  }

  private boolean isValid(){
    // A query is needed when either condition fails, that is, when nothing is loaded or the list
    // was dirtied since the last load.
    return mLazyList != null && !mDirty;
  }

  /**
   * A query runs only when the list was never loaded or has been dirtied since the last load. The
   * check is repeated under the lock, so only one query runs when two threads arrive together. The
   * dirty flag is cleared right after the query succeeds; a failed query leaves an empty list that
   * stays dirty.
   */
  private void lazyInitialize(){
    if(!isValid()){
      synchronized(this){
        if(!isValid()){
          final List<DEST> data = queryForData();
          // A reload replaces the list object rather than refilling it, so iterators taken earlier
          // keep reading the old contents.
          mLazyList = data != null ? data : new ArrayList<DEST>();
          mDirty = data == null;
        }
      }
    }
  }
}
