/*
 * Joins several child adapters into one flat list, each section optionally preceded by a header
 * row. Sections are kept by name in insertion order, alongside a per-name flag for whether the
 * header is shown and a list of header views in section order. Every position lookup walks the
 * sections in order, subtracting each section's size (its count plus one for a shown header) until
 * the position falls inside one. It then answers for the header or delegates to the child with the
 * header offset removed, and child change events are forwarded to this adapter's own observers.
 */
package com.solrotix.droid.tc.ui.adapter;

import android.app.LoaderManager;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionedViewAdapter extends BaseAdapter implements LoaderAdapter {
    public final static int TYPE_SECTION_HEADER = 0;
    public final static int ITEM_TYPE_HEADER = -1;

    /**
     * LinkedHashMap iteration follows insertion order, which fixes the order in which sections
     * appear in the list.
     */
    public final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
    /**
     * Per section name, whether a header row takes a position before that section's items;
     * addSection sets it true only when a header view is given.
     */
    public final Map<String, Boolean> showSections = new LinkedHashMap<String, Boolean>();
    public final List<View> headerViews = new ArrayList<View>();

    /**
     * Re-raises change and invalidation events from every child adapter on this adapter, so a list
     * bound here refreshes when any section's data changes.
     */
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

    public SectionedViewAdapter(Context context) {
        this(context, R.layout.tc_leaders_header_cell, R.id.rank_label);
    }

    public SectionedViewAdapter(Context context, int headerLayoutId, int headerLabelId) {
    }

    public void addSection(String name, Adapter adapter) {
        addSection(name, adapter, null);
    }

    public void addSection(String name, Adapter adapter, View v) {
        // getView takes the header for the Nth section from index N of this list, so every section
        // adds an entry, null when it has no header view, and only a section with one shows a header.
        headerViews.add(v);

        sections.put(name, adapter);
        showSections.put(name, v != null);
        adapter.registerDataSetObserver(mInternalObserver);
    }

    /**
     * Unknown keys are ignored. Showing or hiding a header adds or removes a row and shifts every
     * later position, so observers are told the data is invalidated.
     */
    public void hideSection(String sectionKey, boolean hidden) {
        if (showSections.containsKey(sectionKey)) {
            showSections.put(sectionKey, !hidden);
            notifyDataSetInvalidated();
        }
    }

    /**
     * A header position returns the section's name key, and a position past the end returns null.
     * Example: section A with a shown header and 3 items, then B with no header and 2 items, gives
     * a count of 6; position 4 skips A's size of 4, leaving 0, which is B's item 0.
     */
    @Override
    public Object getItem(int position) {
        for (Object section : sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + (showSections.get(section) ? 1 : 0);

            // check if position inside this section
            if (position == 0 && showSections.get(section)) return section;
            if (position < size) return adapter.getItem(position - (showSections.get(section) ? 1 : 0));

            // otherwise jump into next section
            position -= size;
        }
        return null;
    }

    @Override
    public int getCount() {
        // total together all sections, plus one for each shown section header
        int total = 0;
        for (Adapter adapter : sections.values())
            total += adapter.getCount();
        for (boolean section : showSections.values())
            total += section ? 1 : 0;

        return total;
    }

    /**
     * Uses the same walk as getItem but returns the index inside the section's adapter; a header
     * position also yields 0, and a position past the end yields what is left after subtracting
     * every section. In the example above, position 4 gives 0.
     */
    public int getAdjustedPosition(int position) {
        for (Object section : sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + (showSections.get(section) ? 1 : 0);

            // check if position inside this section
            if (position == 0 && showSections.get(section)) return position;
            if (position < size) return position - (showSections.get(section) ? 1 : 0);

            // otherwise jump into next section
            position -= size;
        }
        return position;
    }

    /**
     * Counts shown headers among the first position sections, counting from 1. With flags true,
     * false, true, position 2 gives 1; a position of 0 or beyond the section count never reaches
     * the break, so every shown header is counted.
     */
    public int getAdjustedHeaderCount(int position) {
        int c = 0;
        int i = 1;
        for (Object section : sections.keySet()) {
            if (showSections.get(section)) c++;
            if (i == position) break;
            i++;
        }
        return c;
    }

    @Override
    public int getViewTypeCount() {
        // assume that headers count as one, then total all sections
        int total = 1;
        for (Adapter adapter : sections.values())
            total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header, and item types start at 1 and are shifted past all earlier
        // sections' types. Example: if A has 2 view types and B has 1, A's items are 1 and 2, B's
        // items are 3, and getViewTypeCount returns 4.
        int type = 1;
        for (Object section : sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + (showSections.get(section) ? 1 : 0);

            // check if position inside this section
            if (position == 0 && showSections.get(section)) return TYPE_SECTION_HEADER;
            if (position < size) return type + adapter.getItemViewType(position - (showSections.get(section) ? 1 : 0));

            // otherwise jump into next section
            position -= size;
            type += adapter.getViewTypeCount();
        }
        // Views at such positions are not recycled.
        return Adapter.IGNORE_ITEM_VIEW_TYPE;
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    /**
     * Headers and positions past the end are disabled. An item is enabled unless its child is a
     * BaseAdapter reporting that not all items are enabled, in which case the child decides for
     * that item.
     */
    @Override
    public boolean isEnabled(int position) {
        for (Object section : sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + (showSections.get(section) ? 1 : 0);

            if (position == 0 && showSections.get(section)) return false;
            if (position < size) {
                if (adapter instanceof BaseAdapter) {
                    BaseAdapter adapter1 = (BaseAdapter) adapter;
                    if (!adapter1.areAllItemsEnabled()) return adapter1.isEnabled(position - (showSections.get(section) ? 1 : 0));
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
        int count = 0;
        for (Object section : sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + (showSections.get(section) ? 1 : 0);

            // check if position inside this section
            if (position == 0 && showSections.get(section)) {
                return headerViews.get(count);
            }
            if (position < size)
                return adapter.getView(position - (showSections.get(section) ? 1 : 0), convertView, parent);

            // otherwise jump into next section
            position -= size;
            count++;
        }
        return null;
    }

    /**
     * Headers get id -1 and positions past the end get -2, so neither id comes from a child
     * adapter.
     */
    @Override
    public long getItemId(int position) {
        for (Object section : sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + (showSections.get(section) ? 1 : 0);

            // check if position inside this section
            if (position == 0 && showSections.get(section)) return -1;
            if (position < size) return adapter.getItemId(position - (showSections.get(section) ? 1 : 0));

            // otherwise jump into next section
            position -= size;
        }
        return -2;
    }

    /**
     * Passes the manager to each section that itself implements LoaderAdapter, in section order;
     * other sections are skipped.
     */
    @Override
    public void initLoaders(LoaderManager manager) {
        for (Adapter adapter : this.sections.values()) {
            if (adapter instanceof LoaderAdapter) {
                LoaderAdapter adapter1 = (LoaderAdapter) adapter;
                adapter1.initLoaders(manager);
            }
        }
    }
}
