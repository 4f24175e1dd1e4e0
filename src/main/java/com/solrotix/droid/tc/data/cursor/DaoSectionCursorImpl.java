/*
 * Splits one flat ORMLite iterator into sections using a list of start offsets. Entry s is where
 * section s begins and entry s+1 is where it ends, so the list has one more entry than there are
 * sections. get turns a section and row into an absolute position and moves the iterator relative
 * to the last position read. close releases the iterator.
 */
package com.solrotix.droid.tc.data.cursor;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.j256.ormlite.dao.CloseableIterator;

import java.sql.SQLException;
import java.util.List;

public class DaoSectionCursorImpl<T> implements DaoSectionCursor<T> {
    private final static String TAG = DaoSectionCursorImpl.class.getName();

    private final List<Integer> mSectionIndexList;
    private final CloseableIterator<T> mDataIter;
    private int                     mCurPos = 0;
    
    protected DaoSectionCursorImpl(CloseableIterator<T> dataIter, List<Integer> sectionIndexes) {
        mDataIter = dataIter;
        mSectionIndexList = sectionIndexes;
        // Pads the passed list in place, so it must be mutable and the caller's list changes too.
        // An empty list becomes [0, 0], which is one section holding zero rows.
        while (mSectionIndexList.size() < 2) {
        	mSectionIndexList.add(0);
        }
    }

    /*
     * Will close the underlying iterator.  DO NOT create adapter on this cursor after it is closed.
     */
    @Override
    public void close() {
    	mDataIter.closeQuietly();
    }
    
    /*
     * Get item relative to the section
     */
    @Override
    public T get(final int row, final int section) {
        T result = null;
        // For offsets [0, 3, 7], get(1, 1) reads absolute row 3 + 1 = 4.
        int  pos = getAbsolutePosition(row, section);

        try {
            // A relative move from the last read position. Reading row 4 and then row 2 moves +4
            // and then -2.
            int  diff = pos - mCurPos;
            
            mCurPos = pos;
            
            result = mDataIter.moveRelative(diff);
        } catch (SQLException e) {
            LogHelper.w(TAG, "Unable to get from DaoCursor", e);
            CrashlyticsHelper.logException(e);
        }

        return result;
    }


    /*
     * Return the count for a section
     */
    @Override
    public int getCount(final int section) {
        // A section's size is the gap between neighbouring offsets: with [0, 3, 7], section 0 has
        // 3 rows and section 1 has 4. section must be between 0 and getSectionCount() - 1, or get
        // throws IndexOutOfBoundsException.
        return mSectionIndexList.get(section + 1) - mSectionIndexList.get(section);
    }
    
    /*
     * Return the number of sections
     */
    @Override
    public int getSectionCount() {
    	// The list has one more entry than there are sections, so [0, 3, 7] gives 2 sections. It
    	// is never below 1, because of the padding done in the constructor.
    	return mSectionIndexList.size()-1;
    }
    
   
    private int getAbsolutePosition(final int row, final int section) {
    	return mSectionIndexList.get(section) + row;
    }
}
