/*
 * Concatenates the rows of several child adapters, kept in a list, into one flat list with no
 * header rows. Each lookup walks the children in list order, subtracting each child's count until
 * the position falls inside one, then delegates with the reduced position. The add, insert, remove
 * and clear methods keep observer registration in step with list membership and notify observers.
 */
package com.solrotix.droid.tc.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.solrotix.droid.tc.util.ActiveAppSectionManager;

import java.util.ArrayList;
import java.util.List;

public class SimpleSectionedListViewAdapter extends BaseAdapter {
    public final static int TYPE_SECTION_HEADER = 0;

    /**
     * List order is row order; the contains checks in the add methods keep each adapter in the
     * list at most once, compared by equals.
     */
    private final List<Adapter> sections = new ArrayList<Adapter>();
    private final DataSetObserver mInternalObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public SimpleSectionedListViewAdapter(Context context) {
    }

    public void addSection(Adapter adapter) {
        if(sections.contains(adapter)) return;
        adapter.registerDataSetObserver(mInternalObserver);
        sections.add(adapter);
        notifyDataSetChanged();
    }

    /**
     * pos is an index into the section list, not a row position; a value below 0 or above the list
     * size makes List.add throw IndexOutOfBoundsException.
     */
    public void insertSection(int pos,Adapter ad,boolean s) {
        if(sections.contains(ad)) return;
        ad.registerDataSetObserver(mInternalObserver);
        sections.add(pos,ad);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes are ignored; the removed adapter is unregistered so its changes no
     * longer refresh this list.
     */
    public void removeSection(int pos) {
        if (pos < 0 || pos >= sections.size()) return;
        Adapter a = sections.remove(pos);
        a.unregisterDataSetObserver(mInternalObserver);
        notifyDataSetChanged();
    }

    public void removeSection(Adapter a) {
        if(sections.contains(a)) {
            a.unregisterDataSetObserver(mInternalObserver);
            sections.remove(a);
            notifyDataSetChanged();
        }
    }

    /**
     * Every child is unregistered before the list is cleared, since no reference to it is left
     * afterward.
     */
    public void clearSections() {
        for(Adapter a:sections) {
            a.unregisterDataSetObserver(mInternalObserver);
        }
        sections.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: children of 3 and 2 items give a count of 5; position 4 skips 3, leaving 1, which
     * is item 1 of the second child.
     */
    @Override
    public Object getItem(int position) {
        for (Adapter adapter : sections) {
            int size = adapter.getCount();

            // check if position inside this section
            if (position < size) return adapter.getItem(position);

            // otherwise jump into next section
            position -= size;
        }
        return null;
    }

    @Override
    public int getCount() {
        // total together all sections
        int total = 0;
        for (Adapter adapter : sections)
            total += adapter.getCount();

        return total;
    }

    /**
     * Child item types start at 1, and each child's types are offset past those of the children
     * before it.
     */
    @Override
    public int getViewTypeCount() {
        // assume that headers count as one, then total all sections
        int total = 1;
        for (Adapter adapter :sections)
            total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        for (Adapter adapter : sections) {
            int size = adapter.getCount();

            // check if position inside this section
            if (position < size) return type + adapter.getItemViewType(position);

            // otherwise jump into next section
            position -= size;
            type += adapter.getViewTypeCount();
        }
        // -1 equals Adapter.IGNORE_ITEM_VIEW_TYPE, so views for positions past the end are not
        // recycled.
        return -1;
    }

    /**
     * Returning false makes the list ask isEnabled for each row.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * A row is enabled unless its child is a BaseAdapter reporting that not all items are enabled,
     * which then decides; positions past the end are disabled.
     */
    @Override
    public boolean isEnabled(int position) {
        for (Adapter adapter : sections) {
            int size = adapter.getCount();

            if (position < size) {
                if (adapter instanceof BaseAdapter) {
                    BaseAdapter adapter1 = (BaseAdapter) adapter;
                    if (!adapter1.areAllItemsEnabled()) return adapter1.isEnabled(position);
                }
                return true;
            }

            position -= size;
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActiveAppSectionManager.getInstance().getCurrentNavSelection();
        for (Adapter adapter :sections) {
            int size = adapter.getCount();

            // check if position inside this section
            if (position < size)
                return adapter.getView(position, convertView, parent);

            // otherwise jump into next section
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        for (Adapter adapter :sections) {
            int size = adapter.getCount();

            // check if position inside this section
            if (position < size) return adapter.getItemId(position);

            // otherwise jump into next section
            position -= size;
        }
        return -2;
    }

}
