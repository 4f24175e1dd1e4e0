/*
 * Feeds the home RecyclerView with an optional promo card at index 0, followed by entry rows and
 * header rows, and picks a view holder from each item's view type. Each entry's group view open
 * flag comes from a map loaded from shared preferences. Toggles from entry cells write into that
 * map, and saveEntriesGroupViewState persists it. updateEntryData applies saved or default flags
 * and diffs against the current list. It then swaps the list and re-picks the entry layout on the
 * UI thread before dispatching updates.
 */
package com.solrotix.droid.tc.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.summary.MyBracketsTrackingSummary;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.PromoModule;
import com.solrotix.droid.tc.data.RecyclerViewItem;
import com.solrotix.droid.tc.util.SharedPreferenceHelper;
import com.solrotix.droid.tc.util.SortUtilsKt;
import com.solrotix.droid.tc.view.HomeEntryCell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;

class HomeScreenAdapter extends RecyclerView.Adapter<HomeScreenViewHolder> implements HomeEntryCell.OnGroupViewChangeListener {

    private static final String TAG = "HomeScreenAdapter";
    /**
     * An Entry count above this (5 or more) selects the compact row layout; 0 to 4 keep the large
     * one.
     */
    private static final int BRACKETS_WITH_LARGE_LAYOUT = 4;

    /**
     * Backing list read by every adapter callback; a promo card, when present, sits at index 0.
     */
    private final List<RecyclerViewItem> data = new ArrayList<>();
    /**
     * Layout resource used when inflating entry rows, set from the current entry count; rows
     * already created keep the layout they were inflated with.
     */
    private int homeEntryCellId;
    private final EntriesFragment.FirstBracketButtonClickListener firstBracketButtonClickListener;
    private final EntriesFragment.CreateBracketClickListener createBracketClickListener;
    private final EntriesFragment.BracketPredictorButtonClickListener bracketPredictorButtonClickListener;
    private final EntriesFragment.LearnMoreClickListener learnMoreClickListener;

    private FirstEntryLaunchLoginListener firstEntryLaunchLoginListener;

    private final Activity activity;
    /**
     * Maps an entry id, as a string, to whether its group view is open; read from and written back
     * to the FavoritePreferences store under ENTRY_GROUP_STATE.
     */
    private Map<String,Object> map;
    private PublishSubject<Entry> moreOptionsEntrySubject;
    private MyBracketsTrackingSummary myBracketsTrackingSummary;
    private BaseUserEntitlementManager baseUserEntitlementManager;

    /**
     * The initial list is the promo card (if any) followed by entryData in order. It is a separate
     * list, so later changes to entryData do not reach the adapter.
     */
    HomeScreenAdapter(final List<RecyclerViewItem> entryData, final PromoModule moduleData,
                      EntriesFragment.FirstBracketButtonClickListener firstBracketButtonClickListener,
                      EntriesFragment.CreateBracketClickListener createBracketClickListener,
                      EntriesFragment.BracketPredictorButtonClickListener bracketPredictorButtonClickListener,
                      EntriesFragment.LearnMoreClickListener learnMoreClickListener,
                      final Activity activity,FirstEntryLaunchLoginListener firstEntryLaunchLoginListener) {
        super();

        if (moduleData != null) {
            this.data.add(moduleData);
        }

        data.addAll(entryData);
        this.firstBracketButtonClickListener = firstBracketButtonClickListener;
        this.createBracketClickListener = createBracketClickListener;
        this.bracketPredictorButtonClickListener = bracketPredictorButtonClickListener;
        this.learnMoreClickListener = learnMoreClickListener;
        this.activity = activity;
        this.firstEntryLaunchLoginListener = firstEntryLaunchLoginListener;
        // Loaded before any entry flag is applied, because updateEntryData and
        // onGroupViewStateChange both use this map.
        map = SharedPreferenceHelper.getValueSharedPrefs(activity,"FavoritePreferences",
                "ENTRY_GROUP_STATE");
        setBracketLayout();
    }

    /**
     * With the shorter constructor, the more-options subject, tracking summary and entitlement
     * manager stay null and are handed to the view holders as null.
     */
    HomeScreenAdapter(final List<RecyclerViewItem> entryData, final PromoModule moduleData,
                      EntriesFragment.FirstBracketButtonClickListener firstBracketButtonClickListener,
                      EntriesFragment.CreateBracketClickListener createBracketClickListener,
                      EntriesFragment.BracketPredictorButtonClickListener bracketPredictorButtonClickListener,
                      EntriesFragment.LearnMoreClickListener learnMoreClickListener,
                      final Activity activity,PublishSubject<Entry> moreOptionsEntrySubject,
                      MyBracketsTrackingSummary myBracketsTrackingSummary,
                      BaseUserEntitlementManager baseUserEntitlementManager,
                      FirstEntryLaunchLoginListener firstEntryLaunchLoginListener) {
        this(entryData, moduleData, firstBracketButtonClickListener, createBracketClickListener,
                bracketPredictorButtonClickListener, learnMoreClickListener, activity,firstEntryLaunchLoginListener);
        this.moreOptionsEntrySubject = moreOptionsEntrySubject;
        this.myBracketsTrackingSummary = myBracketsTrackingSummary;
        this.baseUserEntitlementManager = baseUserEntitlementManager;
    }

    /**
     * Example: a promo card plus 5 entries counts 5, above 4, so the small layout is chosen; with
     * 4 entries the large layout is used.
     */
    private void setBracketLayout() {
        final int newHomeCardId;

        int count = FeedExtensionsKt.getItemCountByClass(data,Entry.class);
        if (count > BRACKETS_WITH_LARGE_LAYOUT) {
            newHomeCardId = R.layout.tc_home_entry_small;
        } else {
            newHomeCardId = R.layout.tc_home_entry_large;
        }

        homeEntryCellId = newHomeCardId;
    }

    /**
     * Changes newData in place: the promo card is inserted at its front and each Entry's open
     * group view flag is overwritten.
     */
    void updateEntryData(final List<RecyclerViewItem> newData, final PromoModule moduleData) {
        if (moduleData != null) {
            newData.add(0, moduleData);
        }
        long entryCount = FeedExtensionsKt.getItemCountByClass(newData,Entry.class);
        // Entries without a saved flag open their group view by default only when fewer than four
        // entries exist, e.g. 3 gives true and 4 gives false.
        boolean shouldOpenGroupView = entryCount < 4;
        for(RecyclerViewItem item:newData){
            if(item instanceof Entry) {
                Entry entry = (Entry) item;
                String key = String.valueOf(entry.getEntryId());
                if (map.containsKey(key)) {
                    // A saved group view state takes precedence over the default
                    entry.setOpenGroupView((boolean) map.get(key));
                } else {
                    entry.setOpenGroupView(shouldOpenGroupView);
                }
            }
        }
        // Because areItemsTheSame is false for every pair, the diff reports every old row removed
        // and every new row inserted.
        final DiffUtil.DiffResult result =
                DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return data.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
                // Items are never treated as the same, so every row is rebound.
                return false;
            }

            @Override
            public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
                return areItemsTheSame(oldItemPosition, newItemPosition);
            }
        }, true);

        // The contents are replaced only after the diff is done. The layout is then recomputed so
        // entry rows created by the dispatch match the new count.
        // The data swap and RecyclerView notifications must happen on the UI thread, and this
        // method may run on another thread.
        activity.runOnUiThread(() -> {
            synchronized (data) {
                data.clear();
                data.addAll(newData);
            }

            setBracketLayout();

            // Dispatching after the swap lets RecyclerView rebind against the new list, so the
            // reported changes agree with getItemCount.
            result.dispatchUpdatesTo(HomeScreenAdapter.this);
        });
    }

    /**
     * An empty list gives false before index 0 is read.
     */
    private boolean hasModule() {
        return !data.isEmpty() && data.get(0).getItemViewType() == HomeScreenViewHolder.ViewType.PROMO_CARD.ordinal();
    }

    // Promo cards are assumed to live only at index 0.
    void updateModuleData(final PromoModule module) {
        // An existing card is removed first. A null module then ends with a removal notice;
        // otherwise the new module takes index 0, and a change is reported only when it is not
        // equal to the old one.
        if (hasModule()) {
            final PromoModule promoModule = (PromoModule) data.remove(0);
            if (module == null) {
                notifyItemRemoved(0);
                return;
            }

            data.add(0, module);
            if (!promoModule.equals(module)) {
                notifyItemChanged(0);
            }
        } else if (module != null) {
            data.add(0, module);
            notifyItemInserted(0);
        }
    }

    void deleteModuleData() {
        if (hasModule()) {
            final PromoModule promoModule = (PromoModule) data.remove(0);
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final HomeScreenViewHolder viewHolder, final int position) {
        viewHolder.bindData(data.get(position));
    }

    /**
     * viewType is a ViewType ordinal from getItemViewType; an ordinal outside the enum throws
     * ArrayIndexOutOfBoundsException before the switch.
     */
    @Override
    public HomeScreenViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final HomeScreenViewHolder.ViewType vt = HomeScreenViewHolder.ViewType.values()[viewType];
        switch (vt) {
            case ENTRY:
                // homeEntryCellId is read at creation time, so new entry rows follow the latest
                // small or large choice, and the adapter receives their group view toggles.
                final HomeEntryCell cell = (HomeEntryCell) LayoutInflater.from(parent.getContext())
                        .inflate(homeEntryCellId, parent, false);
                cell.setGroupViewChangeListener(this);
                cell.setMoreOptionsObservable(moreOptionsEntrySubject);
                return new EntryViewHolder(cell);

            case PROMO_CARD:
                ViewGroup promoModule = (ViewGroup) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tc_home_module, parent, false);
                return new PromoModuleViewHolder(promoModule, this, myBracketsTrackingSummary);

            case MORE_ENTRIES:
                 ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tc_home_add_bracket_header, parent, false);

                 return new MoreEntriesViewHolder(
                        v, createBracketClickListener, bracketPredictorButtonClickListener,
                        learnMoreClickListener,baseUserEntitlementManager);

            case FIRST_ENTRY:
                 ViewGroup v2 = (ViewGroup) LayoutInflater.from(parent.getContext())
                          .inflate(R.layout.tc_home_first_bracket_header, parent, false);

                 return new FirstEntryViewHolder(
                         v2, firstBracketButtonClickListener,
                         bracketPredictorButtonClickListener, learnMoreClickListener,baseUserEntitlementManager,firstEntryLaunchLoginListener);

            // All four current ViewType constants have a case above, so this is reached only by a
            // constant added without one.
            default:
                throw new IllegalArgumentException("Not sure what you're trying to inflate here, but it ain't pretty.");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemViewType();
    }

    /**
     * The whole current list, including any promo card at index 0, goes to sortList. The result
     * passes through updateEntryData with no module, so group view flags are reapplied and the
     * change is diffed.
     */
    public void sortDataBySelection(String selection) {
        final List<RecyclerViewItem> sorted = SortUtilsKt.sortList(data, selection);
        updateEntryData(sorted, null);
    }

    /**
     * Writes to the same store and key the map was read from. An empty map is never written, so an
     * empty map never replaces stored state.
     */
    public void saveEntriesGroupViewState() {
        if (!map.isEmpty()) {
            SharedPreferenceHelper.putValueSharedPrefs(activity, "FavoritePreferences",
                    "ENTRY_GROUP_STATE", map);
        }
    }

    /**
     * Records the toggle only in memory until saveEntriesGroupViewState runs, and counts the
     * showing in the tracking summary.
     */
    @Override public void onGroupViewStateChange(int entryId, boolean b) {
        map.put(String.valueOf(entryId), b);
        myBracketsTrackingSummary.incrementGroupViewShow();
    }

    int findItemPosition(RecyclerViewItem recyclerViewItem){
        return data.indexOf(recyclerViewItem);
    }

}
