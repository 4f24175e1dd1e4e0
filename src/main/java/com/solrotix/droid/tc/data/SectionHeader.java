/*
 * A list item holding a section title, with view type 0.
 */
package com.solrotix.droid.tc.data;

public class SectionHeader implements RecyclerViewItem {
    public String section;

    public SectionHeader(String section) {
        this.section = section;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
