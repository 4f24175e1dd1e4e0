package com.solrotix.droid.tc.data.cursor;

/**
 * A cursor object that is used to iterate over a section {@link ObservableDao} DAO. Note that the cursor will need to be closed
 * through the {@link #close()} method which will close the {@link CloseableIterator} underneath.
 * 
 *
 */
public interface DaoSectionCursor<T> {
    /*
     * Return data object at the row within the section
     */
    public T get(final int row, final int section);

    /*
     * Return the size of a section
     */
    public int getCount(final int section);
    
    /*
     * Return the number of sections
     */
    public int getSectionCount();
   
   /*
    * This will trigger an iterator close
    */
   public void close();
}
