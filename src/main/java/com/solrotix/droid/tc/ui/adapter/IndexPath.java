/*
 * Immutable row-and-section pair used as a key into sectioned data, created only through
 * getIndexPath.
 */
package com.solrotix.droid.tc.ui.adapter;

import java.io.Serializable;

public class IndexPath implements Serializable {

    private static final long serialVersionUID = 99999L;
    
    public final int row;
    public final int section;
    
    public static IndexPath getIndexPath(int row, int section) {
        return new IndexPath(row, section);
    }
    
    private IndexPath(int row, int section) {
        this.row = row;
        this.section = section;
    }
    
    @Override
    public boolean equals(Object other) {
    	boolean result = false;
        if (other instanceof IndexPath) {
            IndexPath indexPath = (IndexPath) other;
            result = indexPath.section == section && 
                    indexPath.row == row;
        }
        return result;
    }

    @Override
    public int hashCode() {
       // Shifts the section left by 6 bits and adds the row. Equal paths hash alike, but different
       // paths can collide: row 64 of section 0 and row 0 of section 1 both give 64.
       return (section << 6) + row;
    }
    
    @Override
    public String toString() {
    	return getClass().getSimpleName() + " section: " + section + " row: " + row;
    }
    
    
}
