/*
 * Turns sectioned data into the flat positions that a ListView asks for. Subclasses supply a count
 * for each section, plus items, views and ids looked up by index path. notifyDataSetChanged
 * rebuilds a list of layout attributes with one entry per visible row, each marked as an item or a
 * section header. The final position-based BaseAdapter methods look up that list and dispatch to
 * the item hooks or the header hooks, so the visible rows change only when notifyDataSetChanged
 * runs.
 */
package com.solrotix.droid.tc.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class SectionAdapter extends BaseAdapter {

    public static final int ATTRIBUTE_TYPE_ITEM = 0;
    /**
     * Marks header rows, which appear only where shouldShowViewForSupplementary returns true.
     */
    public static final int ATTRIBUTE_TYPE_SUPPLEMENTARY_HEADER = -1;
    
    public static class LayoutAttribute {
        public final IndexPath indexPath;
        public final int attributeType;

        public LayoutAttribute(IndexPath indexPath, int attributeType) {
            this.indexPath = indexPath;
            this.attributeType = attributeType;
        }
        
        @Override
        public String toString() {
        	return "[" + indexPath + ", " + attributeType + "]";
        }
    }
    
	/**
	 * Flattened rows in display order, replaced as a whole on each rebuild.
	 */
	protected ArrayList<LayoutAttribute> mLayoutAttributes  = null;
	
	public SectionAdapter() {
		mLayoutAttributes = new ArrayList<LayoutAttribute>();
	}

    abstract public int getCount(int section);

    abstract public int getSectionCount();

    /**
     * Returns false by default, so a subclass shows no headers until it overrides this.
     */
    protected boolean shouldShowViewForSupplementary(IndexPath indexPath, int layoutAttribute) {
        return false;
    }

    public boolean isEnabled(LayoutAttribute layoutAttribute) {
        return true;
    }
    
    protected View getViewForSupplementary(LayoutAttribute layoutAttribute,  View convertView, ViewGroup rootViewGroup) {
        return null;
    }
    
    protected int getViewTypeForSupplementary(LayoutAttribute layoutAttribute) {
        return 0;
    }
	
	abstract public Object getItem(IndexPath indexPath);

    abstract public View getView(IndexPath indexPath, View convertView, ViewGroup rootViewGroup);

    abstract public long getItemId(IndexPath indexPath);
    
    public int getItemViewType(IndexPath indexPath) {
        return ATTRIBUTE_TYPE_ITEM;
    }

	@Override
	public int getCount() {
		return mLayoutAttributes.size();
	}

	@Override
	public final LayoutAttribute getItem(int position) {
		return mLayoutAttributes.get(position);
	}

	@Override
	public final long getItemId(int position) {
		LayoutAttribute layoutAttribute = mLayoutAttributes.get(position);
		long itemId = 0;
		// Header rows report id 0.
		if (layoutAttribute.attributeType == ATTRIBUTE_TYPE_ITEM) {
			itemId = getItemId(layoutAttribute.indexPath);
		}
		return itemId;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutAttribute layoutAttribute = mLayoutAttributes.get(position);
		View view = null;
		if (layoutAttribute.attributeType == ATTRIBUTE_TYPE_ITEM) {
			view = getView(layoutAttribute.indexPath, convertView, parent);
		} else {
            view = getViewForSupplementary(layoutAttribute, convertView, parent);
        }
		return view;
	}
	
	@Override
	public final boolean isEnabled(int position) {
	    return isEnabled(mLayoutAttributes.get(position));
	}
	
	@Override
    public void notifyDataSetChanged () {
	    // The rows are rebuilt before observers are told, so the list reads the new count and
	    // positions.
	    rebuildSectionMapAndTotalCount();
	    super.notifyDataSetChanged();
	}
	
	protected void rebuildSectionMapAndTotalCount() {
        rebuildSectionMapWithHeaders();
    }

    private void rebuildSectionMapWithHeaders() {
        ArrayList<LayoutAttribute> layoutAttributes = new ArrayList<>();
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            int itemCount = getCount(section);
            // An empty section is skipped entirely, header included. For counts 2, 0 and 1 with
            // headers shown, the rows are: header 0, item 0/0, item 0/1, header 2, item 2/0, which
            // makes five positions.
            if (itemCount != 0) {
                // A header takes the index path of its section's first row.
                IndexPath indexPath = IndexPath.getIndexPath(0, section);
                if (shouldShowViewForSupplementary(indexPath, ATTRIBUTE_TYPE_SUPPLEMENTARY_HEADER)) {
                    layoutAttributes.add(new LayoutAttribute(indexPath, ATTRIBUTE_TYPE_SUPPLEMENTARY_HEADER));
                }
                for (int row = 0; row < itemCount; row++) {
                    indexPath = IndexPath.getIndexPath(row, section);
                    layoutAttributes.add(new LayoutAttribute(indexPath, ATTRIBUTE_TYPE_ITEM));
                }
            }
        }
        mLayoutAttributes = layoutAttributes;
    }

    @Override
	public final int getItemViewType(int position) {
		LayoutAttribute layoutAttribute = mLayoutAttributes.get(position);
		
		int viewType = 0;
		if (layoutAttribute.attributeType == ATTRIBUTE_TYPE_ITEM) {
			viewType = getItemViewType(layoutAttribute.indexPath);
		} else {
			// Both hooks return view type 0 by default, so items and headers share one type unless
			// a subclass overrides them.
			viewType = getViewTypeForSupplementary(layoutAttribute);
		}
		return viewType;
	}

}
