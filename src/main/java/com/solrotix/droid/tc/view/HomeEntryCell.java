/*
 * Renders one bracket entry as a card: onFinishInflate looks up the child views once, and each
 * call to update stores the entry in mEntry and then runs a fixed sequence of steps. These steps
 * fill the score texts by server state, pick and dim the champion image, build the collapsible
 * groups list, enable or grey out the join option, show a performance icon, attach the card click
 * and size the dividers. Click lambdas read mEntry, the observable and the listener when tapped,
 * so they always act on the most recently bound entry. updateDivider must run after updateGroups
 * because it reads the open state that updateGroups sets.
 */
package com.solrotix.droid.tc.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.app.GroupDirectoryActivity;
import com.solrotix.droid.tc.app.ReminderActivity;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelperKt;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.droid.tc.view.adapter.EntryGroupsAdapter;
import com.solrotix.droid.tc.view.util.CollapsibleView;
import com.solrotix.droid.tc.view.util.DividerItemDecoration;
import com.solrotix.widgets.GlideCombinerImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * A custom view for presenting a particular entry. It's a couple of fields packed in a View.
 *
 * @see Entry
 */
public class HomeEntryCell extends CardView {

    /**
     * Used with STRING_BRACKET_CLOSE to show the group count in updateGroups, e.g. 3 groups
     * becomes "(3)".
     */
    public static final String STRING_BRACKET_OPEN = "(";
    public static final String STRING_BRACKET_CLOSE = ")";

    private View clickArea;

    private EspnFontableTextView bracketName;

    private EspnFontableTextView maxPoints;
    private EspnFontableTextView points;
    private EspnFontableTextView percentage;

    private GlideCombinerImageView entryImage;
    private EspnFontableTextView noEntriesText;

    private EspnFontableTextView groupCountText;
    private EspnFontableTextView maxGroupText;
    private RecyclerView groupsRecyclerView;
    private CollapsibleView groupView;
    private com.solrotix.widgets.IconView groupToggleIcon;
    private EspnFontableTextView groupShowAllTextView;

    private ConstraintLayout joinItem;
    private com.solrotix.widgets.IconView joinIcon;
    private EspnFontableTextView joinText;

    /**
     * The entry from the last update call; the more-options, card and join listeners read this
     * field when tapped, not when they were attached.
     */
    private Entry mEntry;

    private View moreOptions;
    private View horizontalDivider;
    private View groupHorizontalDivider;
    /**
     * Receives mEntry when the more icon is tapped; while null, taps do nothing.
     */
    private PublishSubject<Entry> moreOptionsObservable;
    private ImageView bracketPerformance;
    /**
     * Told the entry id and new state each time the user toggles the groups header; may be null.
     */
    private OnGroupViewChangeListener groupViewChangeListener;

    public HomeEntryCell(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.bracketName = this.findViewById(R.id.name_label);

        this.maxPoints = this.findViewById(R.id.max_points);
        this.points = this.findViewById(R.id.points);
        this.percentage = this.findViewById(R.id.percentage);
        noEntriesText = this.findViewById(R.id.post_lock_no_entries);
        this.entryImage = this.findViewById(R.id.entry_champion_image);
        this.clickArea = this.findViewById(R.id.click_area);
        this.moreOptions = this.findViewById(R.id.more_icon);
        this.horizontalDivider = this.findViewById(R.id.h_divider);
        this.groupHorizontalDivider = this.findViewById(R.id.group_top_divider);


        this.groupCountText = this.findViewById(R.id.groups_amount);
        this.groupsRecyclerView = this.findViewById(R.id.groupsRecyclerView);
        this.groupView = this.findViewById(R.id.groupView);

        // The arrow and show-all text are looked up only inside the group view, so without it they
        // stay null, and updateGroupsHeader checks for that.
        if (groupView != null) {
            this.groupToggleIcon = this.groupView.findViewById(R.id.arrowImage);
            this.groupShowAllTextView = this.groupView.findViewById(R.id.show_all_text);
        }

        joinItem = this.findViewById(R.id.join_item);
        joinIcon = this.findViewById(R.id.join_icon);
        joinText = this.findViewById(R.id.join_text);
        maxGroupText = this.findViewById(R.id.max_groups_joined);
        bracketPerformance = this.findViewById(R.id.bracket_performance);
    }

    /**
     * Shows the champion team's image only when a champion is picked, the server is past
     * PRE_LAUNCH and the sport id is positive. A picked champion with no positive sport id gets a
     * play-in logo. Every other case gets a post-lock logo, and both logos depend on whether
     * ActiveAppSectionManager reports the women's tournament.
     */
    private void updateChampionImage(final Controller controller, final Entry entry) {
        if (entry.isChampionSelected() && !controller.isServerInState(ServerState.PRE_LAUNCH)) {
            if (entry.getChampionTeamSportId() > 0) {
                BracketUtility.setImageViewForTeam(entryImage, entry.getChampionTeamSportId(), getResources().getDimensionPixelSize(R.dimen.my_bracket_champion_icon));
            } else if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
                entryImage.setImageDrawable(entryImage.getResources().getDrawable(R.drawable.tcw_play_in_logo));
            } else {
                entryImage.setImageDrawable(entryImage.getResources().getDrawable(R.drawable.tc_play_in_logo));
            }
        } else if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
            entryImage.setImageDrawable(entryImage.getResources().getDrawable(R.drawable.tcw_logo_post_lock));
        } else {
            entryImage.setImageDrawable(entryImage.getResources().getDrawable(R.drawable.tc_logo_post_lock));
        }

        // Alpha is set on every bind, since a recycled cell could otherwise keep the half opacity
        // of an earlier entry.
        dimImage(controller, entry);
    }

    /**
     * Full opacity when no champion is picked or the controller has no team data. Otherwise the
     * team sits at index champion id minus one, so champion id 5 reads index 4, and an eliminated
     * team is drawn at half opacity. A null team leaves the alpha unchanged.
     */
    private void dimImage(final Controller controller, final Entry entry) {
        if (!entry.isChampionSelected() || (controller.getData() == null || controller.getData().getTeams() == null)) {
            entryImage.setAlpha(1f);
        } else {
            Team team = controller.getData().getTeams().get(entry.getChampionTeamId() - 1);
            if (team != null) {
                entryImage.setAlpha(team.isIsEliminated() ? .5f : 1f);
            }
        }
    }

    public void update(final Controller controller, final @NonNull Entry entry) {
        // Stored first so every listener attached by the steps below reads this entry.
        this.mEntry = entry;

        updateCardContent(controller, entry);
        updateChampionImage(controller, entry);
        updateGroups(entry);
        updateJoinGroupOption(entry);
        updateShareOption(entry);
        updateBracketPerformance(entry);
        updateClickListener(entry, controller);
        updateDivider(entry);
    }

    private void updateCardContent(final Controller controller, final Entry entry) {
        bracketName.setText(entry.getName());

        // The no-entries label appears only when the entry has no champion and the server is past
        // PRE_LAUNCH.
        noEntriesText.setVisibility(!entry.isChampionSelected() && !controller.isServerInState(ServerState.PRE_LAUNCH)
                ? View.VISIBLE : View.GONE);
        String noPointsText = getResources().getString(R.string.home_no_points);

        // PRE_LAUNCH shows the placeholder in all three fields, PRE_LOCK shows only the max score,
        // and POST_LOCK shows all three values. Any other state leaves the texts from the previous
        // bind in place.
        switch (controller.getServerState()) {
            case PRE_LAUNCH:
                points.setText(noPointsText);
                percentage.setText(noPointsText);
                maxPoints.setText(noPointsText);
                break;
            case PRE_LOCK:
                points.setText(noPointsText);
                percentage.setText(noPointsText);
                maxPoints.setText(getScoresText(entry.getMaxScore()));
                break;
            case POST_LOCK:
                points.setText(getScoresText(entry.getPoints()));
                percentage.setText(getScoresText(entry.getOverallPercentile()));
                maxPoints.setText(getScoresText(entry.getMaxScore()));
                break;
            default:
        }
        // Reattached on every bind; because the observable is read at tap time,
        // setMoreOptionsObservable may be called before or after update.
        moreOptions.setOnClickListener((view) -> {
            if (moreOptionsObservable != null) {
                moreOptionsObservable.onNext(mEntry);
            }
        });
    }

    /**
     * The card is not clickable when the controller is POST_LOCK and the entry has no champ selected.
     */
    public void updateClickListener(final Entry entry, final Controller controller) {
        // The listener is removed only when the server is POST_LOCK and the entry has no champion;
        // in every other case a new listener replaces the old one.
        if (controller.isServerInState(ServerState.POST_LOCK) && (!entry.isChampionSelected() || !controller.isServerInState(ServerState.POST_LOCK))) {
            clickArea.setOnClickListener(null);
        } else {
            clickArea.setOnClickListener((View v) -> {
                // The cast requires the view to be inflated with an Activity context; any other
                // context throws when the card is tapped.
                Activity context = (Activity) getContext();
                // The controller gets this entry as active before any screen is started.
                controller.setActiveEntry(mEntry);

                // In PRE_LAUNCH a logged-in user gets the reminder screen, and anyone else is sent
                // to the main activity with the back stack cleared.
                if (controller.isServerInState(ServerState.PRE_LAUNCH)) {

                    if (OnboardingHelper.Companion.isLoggedIn()) {
                        context.startActivity(ReminderActivity.getIntent(context));
                    } else {
                        OnboardingHelperKt.launchMainActivityAndClearStack(getContext(), true);
                    }

                } else if (controller.isServerInState(ServerState.POST_LOCK)) {
                    // In POST_LOCK the bracket screen is started with extras asking it to use the
                    // controller's active entry.
                    Intent intent = new Intent(getContext(), VertBracActivity.class);
                    intent.putExtra("extra_use_active_entry", true);
                    intent.putExtra("extra_nav_from_user", true);

                    BracketNavigationUtil.startVerticalBracketActivity(getContext(), intent);
                } else {
                    // Every other server state opens the vertical bracket by this entry's id.
                    BracketNavigationUtil.startVerticalBracketActivity(getContext(), mEntry.getEntryId(), false);
                }
            });
        }
    }

    /**
     * With groups the main divider runs full width, and without groups it is inset by the side
     * padding on both ends. The divider above the groups shows only when groups exist and the
     * group view is open.
     */
    private void updateDivider(Entry entry) {
        List<Group> entryGroups = entry.getGroups();
        boolean groupsExist = (entryGroups != null && !CollectionUtils.isEmpty(entry.getGroups()));
        int startMargin = groupsExist ? 0 : horizontalDivider.getContext().getResources().
                getDimensionPixelSize(R.dimen.h_divider_side_padding);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) horizontalDivider.getLayoutParams();

        layoutParams.setMarginStart(startMargin);
        layoutParams.setMarginEnd(startMargin);
        horizontalDivider.setLayoutParams(layoutParams);

        // groupView.isOpen() reflects the state that updateGroups restored earlier in the same
        // update call.
        if (groupsExist && groupView.isOpen()) {
            groupHorizontalDivider.setVisibility(VISIBLE);
        } else {
            groupHorizontalDivider.setVisibility(GONE);
        }
    }

    public void setMoreOptionsObservable(PublishSubject<Entry> moreOptionsObservable) {
        this.moreOptionsObservable = moreOptionsObservable;
    }

    /**
     * Non-zero values keep their own type's text, e.g. Integer 42 gives "42" and Double 12.5 gives
     * "12.5"; the argument must not be null.
     */
    private String getScoresText(Number scores) {
        // A zero score of any number type is shown as a plain 0
        return String.valueOf(scores.doubleValue() != 0L ? scores : 0);
    }

    /**
     * With groups, this shows the header, wires the toggle, fills the list and restores the
     * entry's saved open state. Without groups, it hides the list and header.
     */
    private void updateGroups(final Entry entry) {

        if (!CollectionUtils.isEmpty(entry.getGroups())) {
            groupView.getHeader().setVisibility(VISIBLE);
            // Clearing first drops the subscription from the previous bind, whose lambda captured
            // an older entry, so each cell keeps exactly one header subscription.
            groupView.getCompositeSubscription().clear();
            Subscription subscription = groupView.getHeaderClickObserver()
                    .subscribe(isOpen -> {
                        updateGroupsHeader(isOpen, groupView.getAnimationTime());
                        // The open state is saved on the entry so the next bind restores it
                        // through setOpen below.
                        entry.setOpenGroupView(isOpen);
                        if (groupViewChangeListener != null) {
                            groupViewChangeListener.onGroupViewStateChange(entry.getEntryId(), isOpen);
                        }
                        groupHorizontalDivider.setVisibility(groupView.isOpen() ? VISIBLE : GONE);
                    }, throwable -> LogHelper.e("HomeEntryCell", throwable.getLocalizedMessage()));

            groupView.getCompositeSubscription().add(subscription);

            int groupsSize = entry.getGroups().size();
            groupCountText.setText(String.format("%s%d%s", STRING_BRACKET_OPEN, groupsSize, STRING_BRACKET_CLOSE));
            groupsRecyclerView.setVisibility(VISIBLE);
            groupsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter is created on the first bind and refilled with updateItems on later
            // binds.
            if (groupsRecyclerView.getAdapter() == null) {
                    groupsRecyclerView.setAdapter(new EntryGroupsAdapter(entry));
            } else {
                ((EntryGroupsAdapter) groupsRecyclerView.getAdapter()).updateItems(entry);
            }
            // The decoration is added only once; otherwise every bind would stack one more
            // divider.
            if (groupsRecyclerView.getItemDecorationCount() == 0) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext());
                groupsRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            // A duration of zero snaps the arrow to the saved state without animating during bind.
            updateGroupsHeader(entry.isOpenGroupView(), 0);
            groupView.setOpen(entry.isOpenGroupView());
        } else {
            groupsRecyclerView.setVisibility(GONE);
            groupView.getHeader().setVisibility(GONE);
            groupView.setOpen(true);
        }
    }

    /**
     * Rotates the arrow to 180 degrees when open and 0 when closed over the given milliseconds,
     * and swaps the hide/show-all label.
     */
    private void updateGroupsHeader(boolean opened, int timeToAnimate) {
        if (groupToggleIcon != null) {
            groupToggleIcon.animate().setDuration(timeToAnimate).rotation(opened ? 180f : 0f).start();
        }
        if (groupShowAllTextView != null) {
            groupShowAllTextView.setText(opened ? R.string.entry_cell_groups_hide_all : R.string.entry_cell_groups_show_all);
        }
    }

    private void updateJoinGroupOption(final Entry entry) {
        // Joining stays enabled below 10 groups: 9 groups enables it and 10 disables it.
        if (CollectionUtils.isEmpty(entry.getGroups()) || entry.getGroups().size() < 10) {
            enableJoinView();
        } else {
            disableJoinView();
        }
    }

    /**
     * Colours the join item blue and opens the group directory after making mEntry the Controller
     * singleton's active entry. It also hides the max-groups text and pins the join icon's bottom
     * to its parent's bottom.
     */
    private void enableJoinView() {
        joinIcon.setIconFontFontColor(getResources().getColor(R.color.button_blue));
        joinText.setTextColor(getResources().getColor(R.color.button_blue));
        joinItem.setOnClickListener((view) -> {
            Intent intent = new Intent(getContext(), GroupDirectoryActivity.class);
            Controller.getInstance().setActiveEntry(mEntry);
            getContext().startActivity(intent);
        });
        maxGroupText.setVisibility(GONE);

        // The constraints are cloned from joinItem so that only the icon's bottom connection
        // changes when they are applied back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(joinItem);

        constraintSet.connect(joinIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

        constraintSet.applyTo(joinItem);
    }

    /**
     * Shows the max-groups text, turns the icon and text grey and marks the join item not
     * clickable.
     */
    private void disableJoinView() {
        maxGroupText.setVisibility(VISIBLE);
        joinIcon.setIconFontFontColor(getResources().getColor(R.color.disabled_button_gray));
        joinText.setTextColor(getResources().getColor(R.color.disabled_button_gray));
        joinItem.setClickable(false);
    }

    private void updateBracketPerformance(final Entry entry) {
        // Heating up takes priority when an entry reports both states.
        if (entry.isHeatingUp()) {
            bracketPerformance.setImageResource(R.drawable.ic_user_heating_up);
            bracketPerformance.setVisibility(VISIBLE);
        } else if (entry.isCoolingOff()) {
            bracketPerformance.setImageResource(R.drawable.ic_user_cooling_off);
            bracketPerformance.setVisibility(VISIBLE);
        } else {
            bracketPerformance.setVisibility(GONE);
        }
    }

    private void updateShareOption(@NonNull final Entry entry) {
    }

    public void setGroupViewChangeListener(OnGroupViewChangeListener groupViewChangeListener) {
        this.groupViewChangeListener = groupViewChangeListener;
    }

    /**
     * Fired from the groups header subscription with the entry id and the new open state.
     */
    public interface OnGroupViewChangeListener {
        void onGroupViewStateChange(int entryId, boolean isOpened);
    }
}
