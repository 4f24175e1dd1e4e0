/*
 * Feeds a RecyclerView with leaderboard rows for one page type: overall, celebrity or the user's
 * own brackets. shouldShowLeaders picks the mode. In placeholder mode the list is a fixed pre-lock
 * header followed by empty placeholder rows; in leaders mode it is a table header followed by one
 * standings cell per BaseEntry. getItemViewType returns a ViewType ordinal that onCreateViewHolder
 * maps back to a layout, and onBindViewHolder fills only standings cells, offsetting positions by
 * one for the header. Tapping a cell that has picks copies it into an Entry, makes that the
 * Controller's active entry and opens the vertical bracket screen.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.app.LeadersPageFragment;
import com.solrotix.droid.tc.control.LeaderItem.ViewType;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.data.CelebEntry;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.imagecache.EspnImageCacheManager;
import com.solrotix.widgets.CombinerNetworkImageView;

import java.util.List;

public class LeadersRecyclerAdapter extends RecyclerView.Adapter<LeaderItem> {

    private static final String TAG = LeadersRecyclerAdapter.class.getName();
    /**
     * Total rows in placeholder mode: row 0 is the pre-lock header and rows 1 to 29 are empty
     * entry rows.
     */
    private static final int PRE_LOCK_EMPTY_ENTRY_ROW_COUNT = 30;

    private final Context mContext;
    private final LeadersPageFragment.LeaderPageType mLeaderPageType;
    private List<BaseEntry> mEntries;

    private static final String DEFAULT_IMAGE = "http://default_image_leader";

    /**
     * Each time an adapter is built, the default leader bitmap is decoded and stored in the shared
     * image cache under the DEFAULT_IMAGE key.
     */
    public LeadersRecyclerAdapter(Context context, List<BaseEntry> entries, LeadersPageFragment.LeaderPageType leaderPageType) {

        Bitmap refreshBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.tc_bug_cell_champ);
        EspnImageCacheManager.getInstance().putBitmap(DEFAULT_IMAGE, refreshBitmap);

        this.mContext = context;
        this.mEntries = entries;
        this.mLeaderPageType = leaderPageType;
    }

    /**
     * Only swaps the list reference; nothing is redrawn until the RecyclerView is notified of the
     * change.
     */
    public void setEntries(List<BaseEntry> leaders) {
        this.mEntries = leaders;
    }

    @Override
    public int getItemCount() {
        // In leaders mode the count is the entries plus one header row, so 12 entries give 13
        // rows; a null or empty list still yields the lone header row.
        return !shouldShowLeaders() ?
                PRE_LOCK_EMPTY_ENTRY_ROW_COUNT : (mEntries == null || mEntries.isEmpty() ? 1 : mEntries.size() + 1); // Add a row for the table header.
    }

    @Override
    public void onBindViewHolder(LeaderItem holder, int position) {

        // Headers and empty rows use static layouts, so only standings cells need binding.
        if (holder.getViewType() == ViewType.ENTRY_ROW) {
            LeaderStandingsCell leaderStandingsCell = (LeaderStandingsCell) holder;

            int mEntryPosition = position - 1; // Subtract one for header row.
            // Leaves the cell untouched when the position has no matching entry in the current
            // list.
            if (!mEntries.isEmpty() && mEntryPosition >= 0 && mEntryPosition < mEntries.size()) {

                final BaseEntry entry = mEntries.get(mEntryPosition);

                leaderStandingsCell.mMaxScore.setText(String.valueOf(entry.getMaxScore()));
                leaderStandingsCell.mPoints.setText(String.valueOf(entry.getPoints()));
                leaderStandingsCell.mRank.setText(Utils.getFormattedRank(mContext, entry.getOverallRank()));
                leaderStandingsCell.mName.setText(entry.getName());
                leaderStandingsCell.mUser.setText(entry.getUsername());

                leaderStandingsCell.loadHeadshot(entry);

                leaderStandingsCell.setRedIndicatorVisibility(entry);

                // Clearing the listener matters because cells are recycled: otherwise a cell
                // reused for an entry with no picks would keep the previous entry's click handler.
                if (entry.getPicks() == null || entry.getPicks().isEmpty()) {
                    leaderStandingsCell.mOuterView.setOnClickListener(null);
                } else {
                    // The copy is made at bind time, outside the listener, and the click handler
                    // captures that copy.
                    final Entry clickEntry = getClickEntry(entry);
                    leaderStandingsCell.mOuterView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Must happen before the activity starts, since the intent carries
                            // only the entry id and flags, not the entry itself.
                            Controller.getInstance().setActiveEntry(clickEntry);

                            Intent intent = new Intent(mContext, VertBracActivity.class);
                            intent.putExtra("extra_use_active_entry", true);
                            intent.putExtra("extra_nav_from_leaderboard", true);
                            intent.putExtra("extra_entry_id", clickEntry.getEntryId());

                            BracketNavigationUtil.startVerticalBracketActivity(mContext, intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public LeaderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are compared by enum ordinal, matching the values getItemViewType returns;
        // anything not matched falls through to a standings cell.
        if (viewType == ViewType.PRE_LOCK_HEADER.ordinal()) {

            Controller controller = Controller.getInstance();
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tc_leaders_pre_lock_header, parent, false);

            // Shows the pre-lock message unless the server is locked while the first game is still
            // unfinished, in which case the post-lock waiting message replaces it.
            if (!controller.isServerLocked() || controller.isFirstGameIsFinal()) {
                view.findViewById(R.id.leaders_info_post_lock_1st_game_not_final_text).setVisibility(View.GONE);
                TextView preInfoTextView = view.findViewById(R.id.leaders_info_pre_lock_text);
                preInfoTextView.setVisibility(View.VISIBLE);
                // The layout text carries a literal "%1$" marker, which is swapped for the lock
                // day by plain string replacement rather than String.format.
                String infoText = (String) preInfoTextView.getText();
                preInfoTextView.setText(infoText.replace("%1$", AppUtil.getLockDay()));

            } else {
                view.findViewById(R.id.leaders_info_post_lock_1st_game_not_final_text).setVisibility(View.VISIBLE);
                view.findViewById(R.id.leaders_info_pre_lock_text).setVisibility(View.GONE);
            }

            return new LeaderItem(view, ViewType.PRE_LOCK_HEADER);

        } else if (viewType == ViewType.EMPTY_ENTRY_ROW.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tc_leaders_empty_entry_row, parent, false);
            return new LeaderItem(view, ViewType.EMPTY_ENTRY_ROW);

        } else if (viewType == ViewType.TABLE_HEADER.ordinal()) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tc_group_results_section_header, parent, false);
            return new LeaderItem(view, ViewType.TABLE_HEADER);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tc_group_results_cell, parent, false);
            return new LeaderStandingsCell(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholder mode: position 0 is the pre-lock header and every later position is an empty
        // entry row.
        if (!shouldShowLeaders()) {

            if (position == 0) {
                return ViewType.PRE_LOCK_HEADER.ordinal();

            } else {
                return ViewType.EMPTY_ENTRY_ROW.ordinal();
            }

        } else {
            // The first row is the table header.
            if (position == 0) {
                return ViewType.TABLE_HEADER.ordinal();
            }

            return ViewType.ENTRY_ROW.ordinal();
        }
    }

    /**
     * The rule depends on the page type. Overall leaders need the server locked and the first game
     * final. Celebrity leaders need the server past PRE_LAUNCH and at least one loaded entry. The
     * user's page needs at least one entry in the Controller's data. An unknown type is logged and
     * falls back to placeholder mode.
     */
    public boolean shouldShowLeaders() {
        Controller controller = Controller.getInstance();
        switch (mLeaderPageType) {
            case OVERALL:
                return controller.isServerLocked() && controller.isFirstGameIsFinal();
            case CELEBS:
                return controller.getServerState() != ServerState.PRE_LAUNCH && !mEntries.isEmpty();
            case MY_BRACKETS:
                return !controller.getData().getEntries().isEmpty();
            default:
                LogHelper.w(TAG, "Unrecognized page type: " + mLeaderPageType);
                return false;
        }
    }

    /**
     * Copies the id, name, picks, points, potential points and percentile into a new Entry, so the
     * active entry is an Entry whatever subtype the row holds; other fields keep Entry's defaults.
     */
    private Entry getClickEntry(BaseEntry entry) {
        Entry clickEntry = new Entry();

        clickEntry.setEntryId(entry.getEntryId());
        clickEntry.setName(entry.getName());
        clickEntry.setPicks(entry.getPicks());
        clickEntry.setPoints(entry.getPoints());
        clickEntry.setPotentialPoints(entry.getPotentialPoints());
        clickEntry.setOverallPercentile(entry.getOverallPercentile());

        return clickEntry;
    }

    /**
     * View holder for one standings row, looking up its child views once at creation; mOuterView
     * is the whole row and receives the click listener.
     */
    private class LeaderStandingsCell extends LeaderItem {
        TextView mRank;
        TextView mName;
        TextView mUser;
        TextView mMaxScore;
        TextView mPoints;
        CombinerNetworkImageView mImage;
        View mOuterView;
        View redIndicator;

        private LeaderStandingsCell(View view) {
            super(view, ViewType.ENTRY_ROW);
            mRank = view.findViewById(R.id.group_standings_rank);
            mName = view.findViewById(R.id.group_standings_name);
            mUser = view.findViewById(R.id.group_standings_user);
            mPoints = view.findViewById(R.id.group_standings_pts);
            mMaxScore = view.findViewById(R.id.group_standings_max_score);
            mImage = view.findViewById(com.calvetra.iap.R.id.image);
            mOuterView = view;
            redIndicator = view.findViewById(R.id.red_indicator);
        }

        /**
         * Does nothing if the layout has no image view. Celebrity entries load their own picture
         * URL, with a silhouette as the default and error image; other entries show their champion
         * team's logo.
         */
        void loadHeadshot(BaseEntry entry) {

            if (mImage != null) {
                if (entry instanceof CelebEntry) {
                    CelebEntry celebEntry = (CelebEntry) entry;
                    mImage.setDefaultImageResId(R.drawable.silhouette_person);
                    mImage.setErrorImageResId(R.drawable.silhouette_person);

                    String celebImage = celebEntry.getImageURL();
                    mImage.setImageUrl(celebImage, EspnImageCacheManager.getInstance().getImageLoader());
                } else {
                    List<Team> teams = Controller.getInstance().getData().getTeams();
                    Team team = null;
                    int championTeamId = entry.getChampionTeamId();
                    // Team ids are used as 1-based positions in the teams list: id 3 needs at
                    // least 3 teams and maps to index 2. Zero, negative or out-of-range ids leave
                    // team null, and that null is passed on as is.
                    if (championTeamId > 0 && teams != null && teams.size() >= championTeamId) {
                        team = teams.get(championTeamId - 1);
                    }

                    BracketUtility.setImageViewForTeam(mImage, team, false,
                            (int) mContext.getResources().getDimension(R.dimen.group_logo_image));
                }
            }
        }

        /**
         * Only the overall page touches the indicator: it is shown when the row's username equals
         * the current user's display name and hidden otherwise, so on that page a recycled row
         * never keeps an old marker.
         */
        void setRedIndicatorVisibility(BaseEntry entry) {
            if (redIndicator != null && mLeaderPageType == LeadersPageFragment.LeaderPageType.OVERALL) {
                if (entry.getUsername().equals(
                        OnboardingHelper.Companion.getCurrentUserOrEmpty().getDisplayName())) {
                    redIndicator.setVisibility(View.VISIBLE);
                } else {
                    redIndicator.setVisibility(View.GONE);
                }
            }
        }
    }

}
