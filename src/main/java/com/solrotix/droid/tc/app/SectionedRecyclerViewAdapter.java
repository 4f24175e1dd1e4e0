package com.solrotix.droid.tc.app;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.tc.data.RecyclerViewItem;
import com.solrotix.droid.tc.data.SectionHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.Nullable;

/**
 * This is a sectioned RecyclerViewAdapter.
 * It keeps a journal of section indexes that enables to delegate items without
 * having to keep track of the complete list of items.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Flat list holding section headers and items together, in display order.
     */
    protected List<RecyclerViewItem> items;

    /**
     * Start index of each section, keyed by index. Kept separately from the item positions
     * so the sections can be tracked while items are added or removed.
     */
    protected LinkedHashMap<Integer, String> sectionsStartIndexes;
    /**
     * Exclusive end of each section, keyed by section name. getItemSection matches a position
     * against these values with "<".
     */
    protected LinkedHashMap<String, Integer> sectionsEndIndexes;
    protected ViewHolderCustodian viewHolderCustodian;
    protected View.OnClickListener onClickListener;
    protected List<String> sections;

    /**
     * Constructor, creates and initializes the instance variables.
     */
    public SectionedRecyclerViewAdapter(ViewHolderCustodian viewHolderCustodian,
                                        View.OnClickListener onClickListener, List<String> sections){
        this.items = new ArrayList<>();
        this.sectionsStartIndexes = new LinkedHashMap<>();
        this.sectionsEndIndexes = new LinkedHashMap<>();

        this.viewHolderCustodian = viewHolderCustodian;
        this.onClickListener = onClickListener;
        this.sections = sections;
    }

    public SectionedRecyclerViewAdapter(ViewHolderCustodian viewHolderCustodian,
                                        View.OnClickListener onClickListener){

        this.items = new ArrayList<>();
        this.sectionsStartIndexes = new LinkedHashMap<>();
        this.sectionsEndIndexes = new LinkedHashMap<>();

        this.viewHolderCustodian = viewHolderCustodian;
        this.onClickListener = onClickListener;
        this.sections = new ArrayList<>();
        // The sections list is still empty here, so this only clears both index maps.
        initializeItemsAndIndexes(true);
    }

    /**
     * Only the section list changes. Items and indexes keep the old section until
     * initializeItemsAndIndexes runs.
     */
    public void removeSection(String section){
        this.sections.remove(section);
    }

    /**
     * Initialize the items and indexes for the sections.
     */
    public void initializeItemsAndIndexes(boolean addHeaders){
        // The maps are rebuilt from scratch. Items are not cleared, so headers already in the list
        // are not added again.
        sectionsStartIndexes.clear();
        sectionsEndIndexes.clear();
        for(int i = 0; i < sections.size(); i++){
            // Section i starts with start and end both at i + 1, for example {1:A, 2:B} and {A:1,
            // B:2}. Equal start and end are what isSectionEmpty reads as empty.
            int endIndex = i + 1;
            String section = sections.get(i);
            if(addHeaders && !sectionAlreadyAdded(section)) {
                items.add(new SectionHeader(section));
            }
            sectionsStartIndexes.put(endIndex, section);
            sectionsEndIndexes.put(section, endIndex);
        }
    }

    @Override
    public int getItemViewType(int position){
        return viewHolderCustodian
                .getItemViewType(position, isSectionHeader(position), isSectionEmpty(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderCustodian
                .createViewHolder(parent, viewType, onClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        viewHolderCustodian
                .bindViewHolder(holder, items.get(position), getItemSection(position));
    }

    @Override
    public int getItemCount() {
        // When the list holds no more entries than there are sections, for example only headers,
        // the adapter reports zero so nothing renders.
        if((items.size() - sectionsStartIndexes.size() > 0)) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Appends without touching the index maps. A null list returns false.
     */
    public synchronized boolean addItems(List<? extends RecyclerViewItem> itemList){
        boolean success = false;
        if(itemList != null){
            success = items.addAll(itemList);
        }
        return success;
    }

    /**
     * Adds the item list to an existing section.
     * Updates the index map so every method can work properly.
     */
    public synchronized boolean addItems(List<? extends RecyclerViewItem> newItems, String section){
        boolean success = false;
        if(newItems != null && newItems.size() > 0 && !TextUtils.isEmpty(section)){
            int changedItems = newItems.size();
            // The section must already be indexed. A missing key unboxes null and throws
            // NullPointerException.
            int endIndex = sectionsEndIndexes.get(section);
            // New items go at the section's end index, right after its existing entries. If that
            // index is past the list, they are appended.
            if(endIndex > items.size()){
                success = items.addAll(newItems);
            } else {
                success = items.addAll(endIndex, newItems);
            }

            if(success) {
                updateIndexes(section, changedItems);
            }
        }
        return success;
    }

    /**
     * Removes the given item and updates the indexes.
     */
    public synchronized boolean removeItem(RecyclerViewItem item){
        // The position is taken before removal because the section lookup needs the old position,
        // checked against the not-yet-shifted indexes.
        int indexRemoved = -1;
        boolean success = false;
        if(items.contains(item)){
            indexRemoved = items.indexOf(item);
            // Removes the first equal element, which is the same one indexOf found.
            success = items.remove(item);
        }

        if(success){
            String section = getItemSection(indexRemoved);
            if(section != null){
                updateIndexes(section, -1);
            }
        }
        return success;
    }

    /**
     * Updates the indexes Maps.
     */
    private void updateIndexes(String section, int itemDifference){
        // Example: adding 3 to a section ending at 1 raises end values of 1 or more by 3. Start
        // keys above 1 also rise by 3, and key 1 stays.
        int index = sectionsEndIndexes.get(section);
        updateStartIndexes(index, itemDifference);
        updateEndIndexes(index, itemDifference);
    }

    /**
     * Updates the indexes that doesn't match the actual item position.
     * itemDifference should be the total of added or removed items to add or
     * subtract to the indexes that are consecutive to the given index.
     */
    public void updateStartIndexes(int index, int itemDifference){
        // A new map is built instead of re-keying in place. Changing keys while iterating keySet
        // would throw ConcurrentModificationException, and this way insertion order is kept.
        LinkedHashMap<Integer, String> newIndexes = new LinkedHashMap<>();
        for(Integer key : sectionsStartIndexes.keySet()){
            String section = sectionsStartIndexes.get(key);
            if(key > index){
                newIndexes.put(key + itemDifference, section);
            } else {
                newIndexes.put(key, section);
            }
        }
        sectionsStartIndexes = newIndexes;
    }

    public void updateEndIndexes(int index, int itemDifference){
        LinkedHashMap<String, Integer> newIndexes = new LinkedHashMap<>();
        for(String key : sectionsEndIndexes.keySet()){
            int value = sectionsEndIndexes.get(key);
            // ">=" so the changed section's own end moves along with the sections after it.
            if(value >= index){
                newIndexes.put(key, value + itemDifference);
            } else {
                newIndexes.put(key, value);
            }
        }
        sectionsEndIndexes = newIndexes;
    }

    /**
     * Checks if the item in the given position is a SectionHeader.
     */
    public boolean isSectionHeader(int position){
        boolean isSectionHeader = false;
        // Positions at or beyond the list size return false rather than throwing.
        if(position < items.size()) {
            isSectionHeader = items.get(position) instanceof SectionHeader;
        }
        return isSectionHeader;
    }

    /**
     * Checks if the section starting in the given position is empty.
     */
    private boolean isSectionEmpty(int position){
        // A start key whose section ends at that same position has nothing between start and end.
        return sectionsStartIndexes.get(position) != null
                && sectionsEndIndexes.get(sectionsStartIndexes.get(position)) == position;
    }

    /**
     * Returns the section that holds the given item position.
     * If the position is not before any section end, it returns null.
     */
    @Nullable
    public String getItemSection(int itemPosition){
        String section = null;
        // Relies on LinkedHashMap insertion order matching section order. The first end greater
        // than the position wins.
        Iterator indexKeys = sectionsEndIndexes.keySet().iterator();
        while(indexKeys.hasNext() && section == null){
            String key = (String)indexKeys.next();
            if(itemPosition < sectionsEndIndexes.get(key)) {
                section = key;
            }
        }

        return section;
    }

    public List<? extends RecyclerViewItem> getItemsInSection(String section){
        int startIndex = -1;
        //Retrieving the key does not mean returning the value by index, because some items cant be
        //added in that index.
        for(int index : sectionsStartIndexes.keySet()){
            if(sectionsStartIndexes.get(index).equals(section)){
                startIndex = index;
                break;
            }
        }
        if(startIndex != -1){
            int endIndex = sectionsEndIndexes.get(section);
            // Returns an empty list for an unknown or empty section, or when the end is past the
            // list. Otherwise the result is a view backed by items, and structural changes to
            // items invalidate it.
            if(startIndex != endIndex && endIndex <= items.size()){
                return items.subList(startIndex, endIndex);
            }
        }
        return new ArrayList<>();
    }

    public void clearItems(){
        items.clear();
        // Headers are re-added after the clear because sectionAlreadyAdded now finds none.
        initializeItemsAndIndexes(true);
    }

    private boolean sectionAlreadyAdded(String section){
        boolean isAdded = false;
        // Linear scan, so the cost grows with the item count on every initialize.
        for(RecyclerViewItem item : items){
            if(item instanceof SectionHeader && ((SectionHeader) item).section.equals(section)){
                isAdded = true;
                break;
            }
        }
        return isAdded;
    }
}
