package com.solrotix.droid.tc.view.sticky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.tc.app.SectionedRecyclerViewAdapter;
import com.solrotix.droid.tc.app.ViewHolderCustodian;
import com.solrotix.droid.tc.data.RecyclerViewItem;
import com.solrotix.droid.tc.data.SectionHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A sectioned adapter whose sections can be added and cleared while it is shown, and that tells
 * {@link StickyHeaderItemDecoration} which header an item falls under.
 */
public class StickyHeaderAdapter extends SectionedRecyclerViewAdapter {

    public StickyHeaderAdapter(ViewHolderCustodian viewHolderCustodian,
                               View.OnClickListener onClickListener, List<String> sections) {
        super(viewHolderCustodian, onClickListener, sections);
    }

    public boolean hasSection(String section) {
        return sections.contains(section);
    }

    /** Adds a section at the given place in the section order, keeping the items of the others. */
    public synchronized void addSection(String section, int index) {
        Map<String, List<RecyclerViewItem>> data = itemsBySection();
        sections.add(Math.min(index, sections.size()), section);
        rebuild(data);
    }

    /** Removes a section with its header and items. */
    public synchronized void clearSectionAndItsData(String section) {
        Map<String, List<RecyclerViewItem>> data = itemsBySection();
        data.remove(section);
        sections.remove(section);
        rebuild(data);
    }

    /** The position of the header of the section that holds the item, or NO_POSITION. */
    public int getHeaderPositionForItem(int itemPosition) {
        for (int position = Math.min(itemPosition, items.size() - 1); position >= 0; position--) {
            if (isSectionHeader(position)) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private Map<String, List<RecyclerViewItem>> itemsBySection() {
        Map<String, List<RecyclerViewItem>> data = new LinkedHashMap<>();
        List<RecyclerViewItem> current = null;
        for (RecyclerViewItem item : items) {
            if (item instanceof SectionHeader) {
                current = new ArrayList<>();
                data.put(((SectionHeader) item).section, current);
            } else if (current != null) {
                current.add(item);
            }
        }
        return data;
    }

    private void rebuild(Map<String, List<RecyclerViewItem>> data) {
        items.clear();
        initializeItemsAndIndexes(true);
        for (String section : sections) {
            List<RecyclerViewItem> sectionItems = data.get(section);
            if (sectionItems != null && !sectionItems.isEmpty()) {
                addItems(sectionItems, section);
            }
        }
    }
}
