/*
 * Joins several child adapters into one list, one section per title, in the order the sections
 * were added. Each section can start with a header row that shows its title. Every position-based
 * method walks the sections in order, subtracting each section's size (child count plus one for a
 * shown header) until the position falls inside one section, then asks that child with the header
 * offset removed. A single observer, registered on each child, turns any child change into a
 * change of this adapter.
 */
package com.solrotix.droid.tc.ui.adapter;

import android.app.LoaderManager;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.solrotix.droid.tc.util.ActiveAppSectionManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list view adapter that supports sections. Each section is backed by its
 * own adapter, added with addSection(title, adapter), and may show a header
 * row with its title.
 */
public class SectionedListViewAdapter extends BaseAdapter implements LoaderAdapter {
    public static final int ITEM_TYPE_HEADER = -1;
    /**
     * View type of header rows; child view types start at 1.
     */
    public static final int TYPE_SECTION_HEADER = 0;

    public final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
    /**
     * A true value for a title adds one header row before that section's items.
     */
    public final Map<String, Boolean> showSections = new LinkedHashMap<String, Boolean>();

    /**
     * Titles for the header rows, in section order, so the header of section n is the nth entry;
     * null when headers are turned off.
     */
    public final ArrayAdapter<CharSequence> headers;
    
    private final DataSetObserver mInternalObserver;

    public SectionedListViewAdapter(Context context, int resourcesFordArrayAdapter, int textFieldId){
        headers = new ArrayAdapter<CharSequence>(context, resourcesFordArrayAdapter, textFieldId);
        // Forwards each child's change or invalidation to this adapter's own observers, so the
        // list redraws when any section's data changes.
        mInternalObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };
	}
    
    public SectionedListViewAdapter (Context context, boolean useHeader){
    	if (!useHeader){
    		// Without a header adapter, addSection(title, adapter) adds sections with no header
    		// row.
    		headers = null;
    	} else {
    		headers = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, android.R.id.text1);
    	}
        mInternalObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
            
            @Override
            public void onInvalidated() {
            	notifyDataSetInvalidated();
            }
        };
    }
    
    public SectionedListViewAdapter(Context context){
    	this(context, android.R.layout.simple_list_item_1, android.R.id.text1);
	}

	public void addSection(String title, Adapter adapter){
        // Header rows are on by default only when a header adapter exists.
        addSection(title, adapter, headers != null);
    }
	
	public void hideSection(String key, boolean hidden) {
	    if(showSections.containsKey(key)) {
	        showSections.put(key, !hidden);
	        // Rows after the section shift position, so the list is invalidated rather than just
	        // changed; keys that were never added are ignored.
	        notifyDataSetInvalidated();
	    }
	}
    public void addSection(String title, Adapter adapter, boolean show) {
	    if (headers != null)
	        headers.add(title);	
		sections.put(title, adapter);
        showSections.put(title, show);
		// The child must not be null; from here on its changes reach this adapter through the
		// shared observer.
		adapter.registerDataSetObserver(mInternalObserver);
	}
	
    /**
     * Does the same as the three-argument addSection, so the section goes after all existing ones.
     */
    public void insertSection(String title, Adapter adapter, boolean show){
    	if (headers != null)
	        headers.add(title);		
		sections.put(title, adapter);
        showSections.put(title, show);
		adapter.registerDataSetObserver(mInternalObserver);
	}

	@Override public Object getItem(int position) {
		for(Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
			boolean showHeader = showSections.get(section);
			// Say section A has 2 items and a header, and section B has 3 items and no header:
			// position 0 is A's title, positions 1 and 2 are A's items 0 and 1, and position 3
			// becomes B's item 0 after A's 3 rows are subtracted.
			int adapterCount = adapter.getCount() + (showHeader ? 1 : 0);
            if(position == 0 && showHeader)return section;
			if(position < adapterCount) {
				return adapter.getItem(position - (showHeader ? 1 : 0));
			}
            position -= adapterCount;
		}
		return null;
	}

	@Override public int getCount() {   
	    // For the sections above this gives 2 + 3 + 1 = 6.
	    int total = 0; 
	    for (Adapter adapter : sections.values()) {
	        total += adapter.getCount();
	    }
	    for (boolean header : showSections.values()){
	        total+=(header ? 1:0);
	    }
	    return total;
	}

	public int getAdjustedPosition(int position) {
	    for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            boolean showHeader = showSections.get(section);
            int adapterCount = adapter.getCount() + (showHeader ? 1 : 0);
            // A header row gives 0, the same as its section's first item, so callers must tell
            // headers apart some other way.
            if (position == 0 && showHeader) 
                return position;
            if (position < adapterCount) 
                return position - (showHeader ? 1 : 0);
            position -= adapterCount;
        }
        // Past the end, the overflow beyond the last row is returned.
        return position;
	}

	public int getAdjustedHeaderCount(int section) {
	    int headers = 0;
	    // Sections count from 1 here, so section 2 gives the number of shown headers among the
	    // first two sections; 0, or a value past the last section, gives the total.
	    int index = 1; 
	    for (Object sections : this.sections.keySet()){
	        boolean showHeader = showSections.get(sections);
	        if (showHeader) headers++;
	        if (index == section)
	            return headers;
	        else 
	            index++;
	    }
	    return headers;
	}
	
	@Override public int getViewTypeCount() {
		int total = 1; // view header
		for(Adapter adapter : sections.values()) {
            // Each child gets its own range of types, so type ids never clash across sections.
            total += adapter.getViewTypeCount();
        }
		return total;
	}

    @Override public int getItemViewType(int position) {
		int type = 1;
		for(Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            boolean showHeader = showSections.get(section);
            int adapterCount = adapter.getCount() + (showHeader? 1:0);
            if(position == 0 && showHeader) 
                return TYPE_SECTION_HEADER;
            if(position < adapterCount) 
				return type + adapter.getItemViewType(position - (showHeader? 1:0));
            position -= adapterCount;
            type += adapter.getViewTypeCount();
		}
		return -1;
	}

    @Override
    public boolean isEnabled(int position) {
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            boolean showHeader = showSections.get(section);
            int adapterCount = adapter.getCount() + (showHeader ? 1 : 0);
            // Header rows are never enabled.
            if (position == 0 && showHeader)
                return false;
            if (position < adapterCount) {
                // A child's rows are checked one by one only when the child is a BaseAdapter that
                // reports some disabled rows; every other child row counts as enabled.
                if (adapter instanceof BaseAdapter) {
                    BaseAdapter baseAdapter = (BaseAdapter) adapter;
                    if (!baseAdapter.areAllItemsEnabled()) {
                        int shift = showHeader ? 1 : 0;
                        return baseAdapter.isEnabled(position - shift);
                    }
                }
                return true;
            }
            position -= adapterCount;
        }
        return false;
    }
    
    public boolean areAllItemsSelectable() {
    	return false;
    }

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		ActiveAppSectionManager.getInstance().getCurrentNavSelection();
	    // Counts the sections passed, to pick the matching title from headers.
	    int sectionnum = 0;
		for(Object section : this.sections.keySet()) {
			Adapter adapter = sections.get(section);
			boolean showHeader = showSections.get(section);
			int size = adapter.getCount() + (showHeader? 1:0);
		    if(headers!=null && position == 0 && showHeader)
				return headers.getView(sectionnum, convertView, parent);
			if(position < size) return adapter.getView(position - (showHeader? 1:0), convertView, parent);

			// otherwise jump into next section
			position -= size;
            
			sectionnum++;
		}
		return null;
	}


	@Override public long getItemId(int position) {
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            boolean showHeader = showSections.get(section);
            int adapterCount = adapter.getCount() + (showHeader ? 1 : 0);
            // Header rows return ITEM_TYPE_HEADER, and positions past the end return -2.
            if (position == 0 && showHeader)
                return ITEM_TYPE_HEADER;
            if (position < adapterCount)
                return adapter.getItemId(position - (showHeader ? 1 : 0));
            position -= adapterCount;
        }
        return -2;
	}

    @Override
    public void initLoaders(LoaderManager loaderManager) {
        // Only children that implement LoaderAdapter start loaders, and a nested sectioned adapter
        // passes the call on to its own children.
        for (Adapter adapter : sections.values()) {
            if (adapter instanceof LoaderAdapter) {
                LoaderAdapter loader = (LoaderAdapter) adapter;
                loader.initLoaders(loaderManager);
            }
        }
    }
}
