package com.solrotix.droid.tc.data.cursor;

/**
 * A cursor object that is used to iterate over an {@link ObservableDao} DAO. Note that the cursor will need to be closed
 * through the {@link #close()} method which will close the {@link CloseableIterator} underneath.
 * 
 */
public interface DaoCursor<T> {
    /*
     * Return data object at the position
     */
    public T get(final int row);
    
    /*
     * Return DAO row count
     */
    public int getCount();
    
    /*
     * Will trigger an iterator close
     */
    public void close();
}
