package com.solrotix.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * Provides a way to use your own {@link android.widget.BaseAdapter} to populate a LinearLayout
 * Note: No recycling of child views is preformed as this is not a replacement for ListView. This
 * covers those rare case where you need to use a LinearLayout for a view transition and ListView
 * not provide the correct style.
 *
 */
public class AdapterLinearLayout extends LinearLayout {

    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;
    private View mEmptyView;
    private Adapter mAdapter;

    /**
     * Simple broadcast listeners to know when the adapter changes the data.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            rebuild();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            rebuild();
        }
    };

    public AdapterLinearLayout(Context context) {
        this(context, null);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the data source for this AdapterLinearLayout
     *
     * @param adapter {@link android.widget.BaseAdapter}
     */
    public void setAdapter(Adapter adapter) {
        // This must run before mAdapter is reassigned, because it unregisters from the adapter
        // held in mAdapter. Otherwise the old adapter keeps a reference to this view and keeps
        // triggering rebuilds.
        unregisterObserver();
        this.mAdapter = adapter;
        registerObserver();
        // Children are rebuilt immediately rather than waiting for a notification. A null adapter
        // leaves no children and shows the empty view if one is set.
        rebuild();
    }

    /**
     * Registers to get change notifications from the data source
     */
    private void registerObserver() {
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
    }

    /**
     * Unregisters the update notifications from the data source
     */
    private void unregisterObserver() {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
    }

    /**
     * Get the Adapter associated with this view.
     *
     * @return The adapter used to provide this view's content.
     */
    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Get the callback used when an item in this AdapterLinearLayout is clicked.
     *
     * @return {@link com.solrotix.widgets.AdapterLinearLayout.OnItemClickListener}
     */
    public OnItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Set a callback to be global when an item in this AdapterLinearLayout is clicked.
     *
     * @param listener {@link com.solrotix.widgets.AdapterLinearLayout.OnItemClickListener}
     */
    public void setClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Gets the callback used when an item in this AdapterLinearLayout is long clicked.
     *
     * @return {@link com.solrotix.widgets.AdapterLinearLayout.OnItemLongClickListener}
     */
    public OnItemLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    /**
     * Sets a callback for when an item in this AdapterLinearLayout is long clicked.
     *
     * @param listener {@link com.solrotix.widgets.AdapterLinearLayout.OnItemLongClickListener}
     */
    public void setLongClickListener(OnItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    /**
     * Sets the view shown when no data exists in the data source
     *
     * @param view view to show when the adapter is empty
     */
    public void setEmptyView(View view) {
        this.mEmptyView = view;
        // The empty view is added now only when the layout has no children. Otherwise it appears
        // on the next rebuild that finds no data.
        if (view != null && this.getChildCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * Gets the view shown when no data exists in the data source
     *
     * @return view to show when the adapter is empty
     */
    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * Gets the number of items in the data source associated with this view
     *
     * @return number of items
     */
    public int getCount() {
        // A missing adapter counts as zero items.
        return mAdapter != null ? mAdapter.getCount() : 0;
    }

    /**
     * Return the item associated with this position in its adapter's data set
     *
     * @param position The index of the item
     * @return The item at the associated position
     */
    public Object getItemAtPostition(int position) {
        // Without an adapter this returns null. With one, range checking of position is left to
        // the adapter.
        return mAdapter != null ? mAdapter.getItem(position) : null;
    }

    /**
     * Add or repace the child views for this linear layout based on the data in its associated
     * adapter
     */
    private void rebuild() {
        // Every rebuild discards all children, including the empty view, and asks the adapter for
        // new ones. Cost grows with the item count on each data change.
        this.removeAllViews();
        if (mAdapter != null) {
            int count = mAdapter.getCount();
            if (count > 0) {
                hideEmptyViewIfShowing();
                for (int i = 0; i < count; i++) {
                    // Passing null as convertView means the adapter must create a new view each
                    // time. Null children are skipped, so a child's index in the layout can differ
                    // from its data position.
                    View child = mAdapter.getView(i, null, this);
                    if (child != null) {
                        // The data position is captured when the child is built and stays correct
                        // only until the next rebuild.
                        addClickListener(child, i);
                        addLongClickListener(child, i);
                        addView(child);
                    }
                }
            } else {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Helper method for adding the global long click listener when building this layout's child
     * views
     *
     * @param child child view
     * @param pos   the position in the data set
     */
    private void addLongClickListener(View child, final int pos) {
        child.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // True is returned only when a listener handled the long click. Without one the
                // event is reported as unhandled.
                if (mLongClickListener != null) {
                    mLongClickListener.onItemLongClick(AdapterLinearLayout.this, view, pos);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Helper method for adding the global click listener when building this layout's child views
     *
     * @param child child view
     * @param pos   the position in the data set
     */
    private void addClickListener(View child, final int pos) {
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so setClickListener applies to
                // existing children without a rebuild.
                if (mClickListener != null) {
                    mClickListener.onItemClick(AdapterLinearLayout.this, view, pos);
                }
            }
        });
    }

    /**
     * Add the empty view to the linear layout if it exists
     */
    private void showEmptyView() {
        if (mEmptyView != null) {
            // The empty view must not already have another parent; addView rejects a child that is
            // attached elsewhere.
            this.addView(mEmptyView);
        }
    }

    /**
     * Remove the empty view from the linear layout if it exists
     */
    private void hideEmptyViewIfShowing() {
        // The empty view is removed only when it is actually a child of this layout.
        if (mEmptyView != null && mEmptyView.getParent() == this) {
            hideEmptyView();
        }
    }

    /**
     * Removes the empty view from this linear layout.
     */
    private void hideEmptyView() {
        if (mEmptyView != null) {
            this.removeView(mEmptyView);
        }
    }

    /**
     * Callback used when an item in this AdapterLinearLayout is clicked.
     */
    public interface OnItemClickListener {
        /**
         * Callback method to be invoked when an item in this AdapterLinearLayout has been clicked.
         *
         * @param parent   The parent AdapterLinearLayout to which this child view belongs.
         * @param clickedView The child view of this AdapterLinearLayout that was clicked.
         * @param position The position in the data set of this item.
         */
        void onItemClick(AdapterLinearLayout parent, View clickedView, int position);
    }

    /**
     * Callback used when an item in this AdapterLinearLayout is has been long clicked.
     */
    public interface OnItemLongClickListener {

        /**
         * Callback method to be invoked when an item in this AdapterLinearLayout has been long
         * clicked.
         *
         * @param parent      The parent AdapterLinearLayout to which this child view belongs.
         * @param clickedView The child view of this AdapterLinearLayout that was long clicked.
         * @param position    The position in the data set of this item.
         */
        void onItemLongClick(AdapterLinearLayout parent, View clickedView, int position);
    }
}
