/*
 * Shows the paged standings of the controller's active group, with a header that lets the captured
 * entry join or leave it. onCreate wires the views, builds a StickyHeaderAdapter with the
 * celebrity, my-entries and group-entries section titles, and calls refresh. refresh, the scroll
 * listener and the join/leave callbacks all load pages through getGroupDetails, which requests
 * PAGE_SIZE entries starting at offset currentGroups. processGroupDetailsResponse fills the top
 * sections only while firstLoad is true, appends the page to the group-entries section and
 * advances the offset. A full reload needs this order: clear the adapter, set currentGroups to 0
 * and firstLoad to true, then request again.
 */
package com.solrotix.droid.tc.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupResultsActivityBinding;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.LoadingState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.GroupResultEntry;
import com.solrotix.droid.tc.data.response.GroupDetailsResponse;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.ui.LinearLayoutManagerWrapper;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.dialogs.PostSubmissionDialog;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.droid.tc.util.ShareHelper;
import com.solrotix.droid.tc.view.AdViewController;
import com.solrotix.droid.tc.view.sticky.StickyHeaderAdapter;
import com.solrotix.droid.tc.view.sticky.StickyHeaderItemDecoration;
import com.solrotix.widgets.fontable.EspnFontableButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscription;

public class GroupResultsActivity extends AdsBaseActivity {

    /**
     * Intent extra key, read in onCreate and passed on to GroupDetailsActivity. When true, the
     * passcode field stays hidden and sendJoinGroup receives the flag.
     */
    public static final String IS_PREVIOUS_YEAR_GROUP = "isPreviousYearGroup";
    private static final String TAG = GroupResultsActivity.class.getSimpleName();
    private TcGroupResultsActivityBinding binding;
    /**
     * Number of group entries asked for per request. A response with fewer entries than this
     * counts as the last page, and the paging listener is then removed.
     */
    private static final int PAGE_SIZE = 50;
    private static final int PAGE_BUFFER = 15;
    /**
     * Only an OK result for this request code resets paging in onActivityResult before the list
     * reloads.
     */
    private static final int GROUP_DETAIL_REQUEST_CODE = 111;

    private ImageView groupHeaderImage;
    private TextView groupHeaderName;
    private TextView groupHeaderSize;
    private TextView groupHeaderLink;
    private EditText groupHeaderEnterPassword;
    private EspnFontableButton groupHeaderJoinGroupButton;
    private EspnFontableButton groupHeaderInviteFriendsButton;
    private LinearLayout groupHeaderOptionsView;
    private LinearLayout groupHeaderLinkView;
    private LinearLayout groupHeaderLockedView;
    private RecyclerView groupResultsRecyclerView;
    private StickyHeaderAdapter groupResultsRecyclerViewAdapter;
    private LinearLayout errorView;
    private View loadingView;
    private Subscription groupsSubscription;
    private ShareHelper shareHelper;
    private boolean isPreviousYearGroup;
    private boolean isCelebrityGroup;
    private boolean isFromSearch;
    private Controller controller;

    /**
     * While true, the next response rebuilds the celebrity and my-entries sections. onCompleted
     * clears it, so it stays true after an error and a retry rebuilds them again.
     */
    private boolean firstLoad;
    /**
     * InProgress makes refresh and loadMore do nothing. It moves to Complete in onCompleted and to
     * NotLoaded in onError.
     */
    private LoadingState loadingState = LoadingState.NotLoaded;
    /**
     * Offset of the next page, equal to the number of group entries appended since the last reset.
     * For example, after two full pages of 50 it is 100, so the third request starts at 100.
     */
    private int currentGroups = 0;

    // used to show section header in group entries
    private final List<String> sections = new ArrayList<>();

    // active entry captured when the activity is created
    private final Entry entry = Controller.getInstance().getActiveEntry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TcGroupResultsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        groupHeaderImage = binding.tcGroupResultsHeader.groupHeaderImage;
        groupHeaderName = binding.tcGroupResultsHeader.groupHeaderName;
        groupHeaderLinkView = binding.tcGroupResultsHeader.groupHeaderLinkView;
        groupHeaderLink = binding.tcGroupResultsHeader.groupHeaderLink;
        groupHeaderSize = binding.tcGroupResultsHeader.groupHeaderSize;
        groupHeaderOptionsView = binding.tcGroupResultsHeader.groupHeaderOptionsView;
        groupHeaderEnterPassword = binding.tcGroupResultsHeader.groupHeaderEnterPassword;
        groupHeaderJoinGroupButton = binding.tcGroupResultsHeader.groupHeaderJoinGroupButton;
        groupHeaderInviteFriendsButton = binding.tcGroupResultsHeader.groupHeaderInviteFriendsButton;
        groupHeaderLockedView = binding.tcGroupResultsHeader.groupHeaderLockedView;

        groupResultsRecyclerView = binding.groupResultsRecyclerView;
        errorView = (LinearLayout) binding.errorView.getRoot();
        loadingView = binding.loadingView.getRoot();
        View groupResultsChangedDialog = binding.groupResultsChangedDialog;


        controller = Controller.getInstance();

        // Finishes before the adapter and listeners exist, so the rest of onCreate can assume an
        // active group.
        if (Controller.getInstance().getActiveGroup() == null) {
            Log.w(TAG, "No active group, cannot proceed.");

            this.finish();
            return;
        }

        // Tapping the changed-results banner drops all loaded rows and reloads from offset 0. With
        // firstLoad set, the celebrity and my-entries sections are rebuilt as well.
        groupResultsChangedDialog.setOnClickListener(view -> {
            groupResultsRecyclerViewAdapter.clearItems();
            currentGroups = 0;
            firstLoad = true;
            refresh();
        });
        setupToolbar(controller.getActiveGroup().getName());

        Intent intent = getIntent();
        isPreviousYearGroup = intent.getBooleanExtra(IS_PREVIOUS_YEAR_GROUP, false);
        isFromSearch = intent.getBooleanExtra("extra_from_search", false);
        isCelebrityGroup = intent.getBooleanExtra("extra_is_celebrity", false);

        // shareHelper is read when the button is clicked, so it is fine that it is assigned
        // further down in onCreate.
        groupHeaderInviteFriendsButton.setOnClickListener(v -> shareHelper.shareGroup(controller.getActiveGroup()));

        // The adapter receives the titles in this order. fetchSectionIndex relies on the celebrity
        // section being first and my entries coming right after it.
        sections.add(getResources().getString(R.string.group_results_celebrity_entries));
        sections.add(getResources().getString(R.string.group_results_my_entries));
        sections.add(getResources().getString(R.string.group_results_group_entries));

        groupResultsRecyclerViewAdapter = new StickyHeaderAdapter(new GroupResultsViewHolderCustodian(), groupOnClickListener, sections);
        groupResultsRecyclerViewAdapter.initializeItemsAndIndexes(true);

        groupResultsRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        groupResultsRecyclerView.setAdapter(groupResultsRecyclerViewAdapter);
        groupResultsRecyclerView.addItemDecoration(new StickyHeaderItemDecoration(groupResultsRecyclerViewAdapter));
        // Added here, removed once a short page arrives, and re-added on each first-load response.
        groupResultsRecyclerView.addOnScrollListener(pagingScrollListener);
        binding.errorView.reloadButton.setOnClickListener(v -> refresh());
        // Set before refresh so that the first response fills the top sections.
        firstLoad = true;
        shareHelper = new ShareHelper(this);
        refresh();

        AdViewController.initView(this);
        AdViewController.setAdViewVisibility(View.VISIBLE, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tapping a row replaces the controller's active entry with one built from a standing.
        // This line restores the entry captured at creation when the user returns.
        controller.setActiveEntry(entry);

        // Sync the ActionBar title with the active group's name, which may have changed
        // while this activity was in the background.
        if (Controller.getInstance().getActiveGroup() != null && Controller.getInstance().getActiveGroup().getName() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null && actionBar.getCustomView() != null) {
                TextView title = actionBar.getCustomView().findViewById(com.solrotix.sharedcomponents.R.id.tv_title);
                title.setText(Controller.getInstance().getActiveGroup().getName());
            }
        }
    }

    /**
     * Does nothing while a load is in progress. It marks InProgress before the request so that
     * repeated calls cannot stack. It does not reset currentGroups, so a caller that wants a full
     * reload must zero it first. It also rebuilds the header from the current active group.
     */
    public void refresh() {
        if (loadingState != LoadingState.InProgress) {
            errorView.setVisibility(View.INVISIBLE);

            setLoadingState(LoadingState.InProgress);
            Group group = controller.getActiveGroup();
            if (group != null) {
                controller.clearCurrentGroupResultEntries();
                getGroupDetails(group.getGroupId());
                setupTopHeader(isPreviousYearGroup);
            } else {
                // onCreate already finishes when there is no active group, so this is a fallback.
                Log.w(TAG, "Unable to find group, cannot open Activity.");
                this.finish();
            }
        }
    }

    /**
     * Cancels any pending request so that only one observer feeds processGroupDetailsResponse. It
     * then asks for PAGE_SIZE entries of the group starting at currentGroups. onNext skips
     * responses without a group.
     */
    private void getGroupDetails(final int groupId) {
        clearGroupSubscription();
        groupsSubscription = ApiManager.networkFacade().requestGroupDetails(new Observer<GroupDetailsResponse>() {
            @Override
            public void onCompleted() {
                setLoadingState(LoadingState.Complete);
                firstLoad = false;
            }

            @Override
            public void onError(Throwable e) {
                if (e != null && e.getMessage() != null) {
                    Log.e(TAG, e.getMessage());
                } else {
                    Log.e(TAG, "Error return from getGroupDetails()");
                }
                // Going back to NotLoaded lets the error view's reload button call refresh again.
                // Staying InProgress would block it.
                setLoadingState(LoadingState.NotLoaded);
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(GroupDetailsResponse groupDetailsResponse) {
                if (groupDetailsResponse != null && groupDetailsResponse.group != null) {
                    processGroupDetailsResponse(groupDetailsResponse);
                }
            }

        }, groupId, currentGroups, PAGE_SIZE);
    }


    /**
     * Unsubscribing stops the observer from receiving later callbacks. It runs before each new
     * request and in onDestroy, so no response reaches views after destruction.
     */
    private void clearGroupSubscription() {
        if (groupsSubscription != null) {
            groupsSubscription.unsubscribe();
            groupsSubscription = null;
        }
    }

    /**
     * Stores the response's group as the controller's active group. It then invalidates the
     * options menu so admin, invite and leave visibility are recomputed from the fresh data. On
     * the first load it rebuilds the celebrity and my-entries sections. On every page it marks the
     * current user's rows, appends them to the group-entries section and advances currentGroups.
     */
    private void processGroupDetailsResponse(GroupDetailsResponse groupDetailsResponse) {
        boolean adapterChanged = false;
        Group group = groupDetailsResponse.group;
        controller.setActiveGroup(group);
        invalidateOptionsMenu();
        if (firstLoad) {
            // Removing before adding keeps the listener registered only once, even when it is
            // still attached from an earlier load.
            groupResultsRecyclerView.removeOnScrollListener(pagingScrollListener);
            groupResultsRecyclerView.addOnScrollListener(pagingScrollListener);
            // Get the user's entries in this group.
            List<GroupResultEntry> entriesInGroup = GroupResultEntry.fromEntries(Entry.getEntriesInGroup(controller.getData().getEntries(), controller.getActiveGroup()));
            // Have to identify "my entries" as these have to be grouped at the top for each group.
            for (GroupResultEntry resultEntry : entriesInGroup) {
                // Rows flagged ours are the user's own entries, which are grouped at the top.
                resultEntry.ours = true;
            }

            // Empty sections are cleared before sections are created. Celebrity is created before
            // my entries, so fetchSectionIndex can place my entries at 1 when a celebrity section
            // exists.
            String celebrityEntriesSectionName = getResources().getString(R.string.group_results_celebrity_entries);
            // clear the celebrity section if the group has no featured entries
            clearSectionIfNoEntriesFound(celebrityEntriesSectionName, group.featuredEntries);

            String myEntriesSectionName = getResources().getString(R.string.group_results_my_entries);
            // clear the "my entries" section if the current user has no entries in the group
            clearSectionIfNoEntriesFound(myEntriesSectionName, entriesInGroup);

            // insert any needed sections in the group result list
            createSectionIfNeeded(celebrityEntriesSectionName, group.featuredEntries);
            createSectionIfNeeded(myEntriesSectionName, entriesInGroup);

            // add featured entries to the celebrity section
            boolean featuredAdded = addItemsToSection(celebrityEntriesSectionName, group.featuredEntries);

            // add entries for the user in group
            boolean entriesAdded = addItemsToSection(myEntriesSectionName, entriesInGroup);
            // adapterChanged is true if either top section received rows.
            adapterChanged = entriesAdded || featuredAdded;
        }

        // add regular group entries section
        if (group.entries != null) {
            for (GroupResultEntry groupResultList : group.entries) {
                // The display name is looked up for each row. Rows whose userName equals it are
                // marked as the user's own.
                String currentUser = OnboardingHelper.Companion.getCurrentUserOrEmpty().getDisplayName();
                // mark the current user's entries within the regular group results
                if (currentUser.equals(groupResultList.userName)) {
                    groupResultList.ours = true;
                }
            }
            // addItems comes first in the OR so it always runs, even when adapterChanged is
            // already true.
            adapterChanged = groupResultsRecyclerViewAdapter.addItems(group.entries, getResources().getString(R.string.group_results_group_entries)) || adapterChanged;
        }

        if (adapterChanged) {
            // The controller gets all rows loaded so far in the group-entries section, not just
            // this page.
            List currentData = groupResultsRecyclerViewAdapter.getItemsInSection(getResources().getString(R.string.group_results_group_entries));
            controller.setCurrentGroupResultEntries(currentData);
            // The offset advances only when the adapter reported a change. For example, a first
            // page of 50 moves it from 0 to 50, so the next request starts at 50.
            currentGroups += group.entries != null ? group.entries.size() : 0;
        }

        groupResultsRecyclerViewAdapter.notifyDataSetChanged();

        // A short page means the end of the list. For example, 37 entries with PAGE_SIZE 50
        // removes the listener, and scrolling then loads nothing more until a reset.
        if (group.entries == null || group.entries.size() < PAGE_SIZE) {
            groupResultsRecyclerView.removeOnScrollListener(pagingScrollListener);
        }
    }

    /**
     * Adds the section only when there is data and the adapter does not already have it. An index
     * of -1 marks an unknown title, which is skipped.
     */
    private void createSectionIfNeeded(final String sectionTitle, final List<GroupResultEntry> data) {
        if (data != null && data.size() > 0 && groupResultsRecyclerViewAdapter.hasSection(sectionTitle) == false) {
            int index = fetchSectionIndex(sectionTitle);
            if (index != -1) {
                groupResultsRecyclerViewAdapter.addSection(sectionTitle, index);
            }
        }
    }

    /**
     * Returns false without touching the adapter for a null or empty list. Otherwise it returns
     * the adapter's own result.
     */
    private boolean addItemsToSection(final String sectionTitle, final List<GroupResultEntry> data) {
        boolean entriesAdded = false;
        if (data != null && data.size() > 0) {
            entriesAdded = groupResultsRecyclerViewAdapter.addItems(data, sectionTitle);
        }
        return entriesAdded;
    }

    /**
     * Celebrity always goes to position 0. My entries goes to 1 when a celebrity section exists
     * and to 0 otherwise. For example, a group with no featured entries puts my entries at 0. Any
     * other title returns -1.
     */
    private int fetchSectionIndex(final String sectionTitle) {
        String sectionCelebrity = getResources().getString(R.string.group_results_celebrity_entries);
        if (sectionTitle.equals(sectionCelebrity)) {
            return 0;
        } else if (sectionTitle.equals(getResources().getString(R.string.group_results_my_entries))) {
            return groupResultsRecyclerViewAdapter.hasSection(sectionCelebrity) ? 1 : 0;
        } else {
            Log.e(TAG, "Unexpected section received to fetch its section index for results adapter");
            return -1;
        }
    }

    /**
     * Removes the section together with its rows when the list is null or empty, so no empty
     * header stays on screen.
     */
    private void clearSectionIfNoEntriesFound(String sectionTitle, List<GroupResultEntry> data) {
        if (data == null || data.size() == 0) {
            groupResultsRecyclerViewAdapter.clearSectionAndItsData(sectionTitle);
        }
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    /**
     * Acts only when the state actually changes. The spinner stays visible while either this
     * activity or the controller's user entry list is loading, and hides only when neither is.
     */
    private void setLoadingState(LoadingState loadingState) {
        if (this.loadingState != loadingState) {
            this.loadingState = loadingState;
            if (loadingView != null) {
                boolean isInProgress = Controller.getInstance().getUserEntryListLoadState() == LoadingState.InProgress
                        || getLoadingState() == LoadingState.InProgress;
                loadingView.setVisibility(isInProgress ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Supplies the listener below, which reacts to join and leave results from the controller.
     */
    @Override
    protected ControllerListener createControllerListener() {
        return new ControllerListener();
    }

    /**
     * Join and leave successes both clear the list and the controller's cached results, set
     * currentGroups to 0 and firstLoad to true, and rebuild the header. They call getGroupDetails
     * directly, so unlike refresh they neither check nor change loadingState. Every callback hides
     * the loading view that the header button showed.
     */
    class ControllerListener extends BaseActivity.ControllerListener {
        @Override
        public void joinGroupSuccess(final Controller controller, final Entry entry, final Group group) {
            groupResultsRecyclerViewAdapter.clearItems();
            controller.clearCurrentGroupResultEntries();
            setupTopHeader(isPreviousYearGroup);
            currentGroups = 0;
            firstLoad = true;
            getGroupDetails(group.getGroupId());
            if (!isFinishing()) {
                Toast.makeText(GroupResultsActivity.this, getResources().getString(R.string.message_group_join_success, group.getName()), Toast.LENGTH_LONG).show();
            }
            loadingView.setVisibility(View.INVISIBLE);
            AnalyticsHelper.trackJoinGroup(group, isCelebrityGroup, isFromSearch, false);
        }

        @Override
        public void joinGroupFailure(final Controller controller, final Entry entry, final Group group, final Exception exception) {
            // The exception's localized message, or null when there is no exception, goes to
            // AppUtil.getErrorMessageByErrorCode to choose the toast text.
            String exceptionMessage = exception != null ? exception.getLocalizedMessage() : null;
            if (!isFinishing()) {
                Toast.makeText(GroupResultsActivity.this, AppUtil.getErrorMessageByErrorCode(GroupResultsActivity.this, exceptionMessage), Toast.LENGTH_LONG).show();
            }
            loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void leaveGroupSuccess(final Controller controller, final Entry entry, final Group group) {
            setupTopHeader(isPreviousYearGroup);
            groupResultsRecyclerViewAdapter.clearItems();
            controller.clearCurrentGroupResultEntries();
            currentGroups = 0;
            firstLoad = true;
            getGroupDetails(group.getGroupId());
            Toast.makeText(GroupResultsActivity.this, getResources().getString(R.string.message_group_leave_success, entry, group), Toast.LENGTH_LONG).show();
            loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void leaveGroupFailure(final Controller controller, final Entry entry, final Group group, final Exception exception) {
            if (!isFinishing()) {
                Toast.makeText(GroupResultsActivity.this, getResources().getString(R.string.message_group_leave_failed), Toast.LENGTH_LONG).show();
            }
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The page arguments are ignored, and the offset comes from currentGroups. loadMore calls
     * getGroupDetails without setting loadingState, so a pending page request is replaced by the
     * new one through clearGroupSubscription.
     */
    private final PagingScrollListener pagingScrollListener = new PagingScrollListener() {
        @Override
        public void loadMore(final int currentPage, final int perPage, final int totalItemCount) {
            final boolean loadingInProgress = loadingState == LoadingState.InProgress;

            // Skipped while refresh has a load in progress, so a scroll cannot race a full reload.
            if (!loadingInProgress && controller.getActiveGroup() != null) {
                getGroupDetails(controller.getActiveGroup().getGroupId());
            }
        }
    };

    @Override
    protected Map<String, String> getAnalyticsPageData() {
        return AnalyticsUtils.getMapWithPageName("Group Results");
    }

    /**
     * Runs again after each invalidateOptionsMenu, so it reflects the group from the latest
     * response. Edit shows only for an admin entry, invite is hidden for private groups, and leave
     * is hidden when the entry is not in the group. Leave is also hidden when the group is locking
     * and isServerLocked is true, the value held in isBeforeSubmissionsClose.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.group_results_menu, menu);
        Group group = Controller.getInstance().getActiveGroup();
        Entry entry = Controller.getInstance().getActiveEntry();
        boolean isEntryAdmin = entry != null && entry.isAdmin(group);
        boolean isPrivateGroup = group != null && group.isPrivateAccess();
        boolean isGroupLocking = group != null && group.isLocking();
        boolean isBeforeSubmissionsClose = Controller.getInstance().isServerLocked();

        if (isEntryAdmin) {
            menu.findItem(R.id.edit_group).setVisible(true);
        }

        if (isPrivateGroup) {
            // Group sharing feature is disabled for private group
            menu.findItem(R.id.invite_friends).setVisible(false);
        }

        boolean isEntryInGroup =
                entry != null && entry.getGroups() != null
                        && entry.getGroups().contains(group);

        // Hide leaving for a locking group once the server is locked, or when the entry isn't in the group
        if ((isGroupLocking && isBeforeSubmissionsClose) || !isEntryInGroup) {
            menu.findItem(R.id.leave_group).setVisible(false);
        }
        return true;
    }

    /**
     * Only GroupResultsCellViewHolder rows react; other holders do nothing. Opening the bracket
     * replaces the controller's active entry with one built from the tapped standing, and onResume
     * puts the captured entry back afterwards.
     */
    private final View.OnClickListener groupOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder viewHolder = groupResultsRecyclerView.getChildViewHolder(view);
            if (viewHolder instanceof GroupResultsCellViewHolder) {
                GroupResultEntry groupResultEntry = ((GroupResultsCellViewHolder) viewHolder).getGroupResultEntry();
                if (GroupResultsCellViewHolder.shouldAllowEntryNavigation(controller, groupResultEntry)) {
                    // Blocks opening one of the user's own rows when the server is locked and the
                    // active entry has no champion selected. Every other allowed row opens.
                    if (!(controller.isServerLocked() && groupResultEntry.ours && !controller.getActiveEntry().isChampionSelected())) {
                        Entry activeEntry = Entry.fromGroupStanding(groupResultEntry);
                        controller.setActiveEntry(activeEntry);
                        Intent intent = new Intent(GroupResultsActivity.this, VertBracActivity.class);
                        intent.putExtra("extra_nav_from_group", true);
                        intent.putExtra("extra_use_active_entry", true);
                        intent.putExtra("extra_entry_id", groupResultEntry.entryID);
                        AnalyticsHelper.setPreviousPage("Group Results");
                        BracketNavigationUtil.startVerticalBracketActivity(GroupResultsActivity.this, intent);
                    }
                }
            }
        }
    };

    /**
     * Always returns true, including for unknown items. Edit and group details use request codes 1
     * and GROUP_DETAIL_REQUEST_CODE, and onActivityResult treats the two differently.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;

            case R.id.invite_friends:
                shareHelper.shareGroup(Controller.getInstance().getActiveGroup());
                break;

            case R.id.edit_group:
                Intent intent = new Intent(this, CreateGroupActivity.class);
                startActivityForResult(intent, 1);
                break;

            case R.id.leave_group:
                // Both buttons close the dialog. Only the positive one sends a leave for the
                // active entry and group, and the outcome arrives in ControllerListener.
                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Controller.getInstance().sendLeaveGroup(Controller.getInstance().getActiveEntry(),
                                Controller.getInstance().getActiveGroup());
                    }
                    dialog.cancel();
                };
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.group_leave_confirmation_title);
                    builder.setMessage(getResources().getString(R.string.group_leave_confirmation, Controller.getInstance().getActiveGroup().getName()));
                    builder.setPositiveButton(R.string.yes, dialogClickListener);
                    builder.setNegativeButton(R.string.no, dialogClickListener);
                    builder.show();
                }
                break;

            case R.id.group_details:
                Intent groupDetailsIntent = new Intent(this, GroupDetailsActivity.class);
                groupDetailsIntent.putExtra(IS_PREVIOUS_YEAR_GROUP, isPreviousYearGroup);
                groupDetailsIntent.putExtra("active_entry", true);
                startActivityForResult(groupDetailsIntent, GROUP_DETAIL_REQUEST_CODE);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        clearGroupSubscription();
        super.onDestroy();
    }

    /**
     * Only an OK result from group details triggers a full reset. Any result code 1 or RESULT_OK
     * then triggers refresh. For example, an OK result from edit (request 1) refreshes without
     * resetting, so the request starts at the current offset, such as 50.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == GROUP_DETAIL_REQUEST_CODE) {
            groupResultsRecyclerViewAdapter.clearItems();
            currentGroups = 0;
            firstLoad = true;
        }

        if (resultCode == 1 || resultCode == RESULT_OK) {
            refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The parameter shadows the field of the same name, and every caller passes that field. It
     * finishes with an error toast if there is no active group or no active entry. Otherwise it
     * fills the image, name and size. It then shows either the locked view, or the join button,
     * optional celebrity link and the passcode or invite control.
     */
    private void setupTopHeader(Boolean isPreviousYearGroup) {
        Group group = Controller.getInstance().getActiveGroup();
        if (group == null) {
            CrashlyticsHelper.log("Null group handling Group Results.");
            Log.w(TAG, "No active group, cannot proceed.");

            if (!isFinishing()) {
                Toast.makeText(GroupResultsActivity.this, R.string.message_general_error, Toast.LENGTH_LONG).show();
            }

            this.finish();
            return;
        }

        /* Display whichever of logoURL or imageURL is set. */
        if (!TextUtils.isEmpty(group.logoURL)) {
            Glide.with(this).load(group.logoURL).into(groupHeaderImage);
        } else if (!TextUtils.isEmpty(group.imageURL)) {
            Glide.with(this).load(group.imageURL).into(groupHeaderImage);
        } else {
            // Clearing the image first drops whatever an earlier load showed before the default
            // resource is set.
            groupHeaderImage.setImageURI(null);
            //Sets the default image if both logoURL and imageURL are null or empty.
            if (ActiveAppSectionManager.getInstance().isWomenTournament()) {
                groupHeaderImage.setImageResource(R.drawable.tcw_play_in_logo);
            } else {
                groupHeaderImage.setImageResource(R.drawable.tc_play_in_logo);
            }
        }
        groupHeaderName.setText(group.name);

        //Getting the size from the size display property.
        if (!TextUtils.isEmpty(group.sizeDisplay)) {
            groupHeaderSize.setText(group.sizeDisplay);
        } else {
            groupHeaderSize.setText(Integer.toString(group.size));
        }

        Entry entry = Controller.getInstance().getActiveEntry();

        //Finish when there is no active entry.
        if (entry == null) {
            CrashlyticsHelper.log("Null Entry handling Group Results.");
            if (!isFinishing()) {
                Toast.makeText(GroupResultsActivity.this, R.string.message_general_error, Toast.LENGTH_LONG).show();
            }
            this.finish();
            return;
        }
        // A locking group shows the locked view once the server is locked, hiding the join,
        // passcode and invite options.
        if (controller.isServerLocked() && group.isLocking()) {
            groupHeaderLockedView.setVisibility(View.VISIBLE);
            groupHeaderOptionsView.setVisibility(View.GONE);
        } else {
            // For a celebrity group with a non-empty message, the message is treated as a URL and
            // opened in WebBrowserActivity.
            if (group.isCelebrityGroup() && !TextUtils.isEmpty(group.message)) {
                groupHeaderLink.setOnClickListener(v -> {
                    Intent webBrowserIntent = new Intent(GroupResultsActivity.this, WebBrowserActivity.class);
                    webBrowserIntent.putExtra("browser_url", group.message);
                    startActivity(webBrowserIntent);

                });
                groupHeaderLinkView.setVisibility(View.VISIBLE);
            }
            setupJoinButton(group);

            // For a private group the entry hasn't joined (and not a previous year's group),
            // show the passcode field. Otherwise show the invite friends button.
            if (group.isPrivate && !entry.getGroups().contains(group) && !isPreviousYearGroup) {
                groupHeaderEnterPassword.setVisibility(View.VISIBLE);
                groupHeaderInviteFriendsButton.setVisibility(View.GONE);
            } else {
                // Clearing the hidden passcode field means a later join sends the empty text
                // rather than a stale passcode.
                groupHeaderEnterPassword.setText("");
                groupHeaderEnterPassword.setVisibility(View.GONE);
                groupHeaderInviteFriendsButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses the entry captured at creation, not the controller's current active entry. There are
     * three states: already joined, where a click leaves the group; at the group limit, where the
     * button is styled as disabled; and otherwise join, which sends the typed passcode.
     */
    private void setupJoinButton(final Group group) {
        String buttonText = "";
        int textColor = 0;
        int textBackground = 0;

        if (entry.getGroups().contains(group)) {
            buttonText = "Joined";
            textColor = R.color.button_blue;
            textBackground = R.drawable.tc_outline_button;
            setupGroupHeaderButton(buttonText, textColor, textBackground, view -> controller.sendLeaveGroup(entry, group));
        } else if (PostSubmissionDialog.hasReachedGroupLimit(entry)) {
            buttonText = "Max Groups Joined";
            textColor = R.color.disabled_button_gray;
            textBackground = R.drawable.tc_outline_disabled_button;
            // A null listener here leaves the button's existing click listener in place.
            setupGroupHeaderButton(buttonText, textColor, textBackground, null);
        } else { // Not in group and under the group limit, allow users to join.
            buttonText = "Join Group";
            textColor = com.evtetec.ads.R.color.white;
            textBackground = R.drawable.tc_button;
            setupGroupHeaderButton(buttonText, textColor, textBackground, view -> {
                String encryptionKey;
                // The join success and failure callbacks hide this loading view again.
                loadingView.setVisibility(View.VISIBLE);
                // The passcode is read at click time, so it holds whatever is in the field then.
                encryptionKey = groupHeaderEnterPassword.getText().toString();
                /** pass in the passcode entered for the group **/
                controller.sendJoinGroup(entry, group, encryptionKey, isPreviousYearGroup);
            });
        }
        groupHeaderLockedView.setVisibility(View.GONE);
        groupHeaderJoinGroupButton.setVisibility(View.VISIBLE);
    }

    private void setupGroupHeaderButton(String buttonText, int textcolor, int textbackground, View.OnClickListener listener) {
        groupHeaderJoinGroupButton.setText(buttonText);
        groupHeaderJoinGroupButton.setTextColor(getResources().getColor(textcolor));
        groupHeaderJoinGroupButton.setBackground(getResources().getDrawable(textbackground));
        // The text, color and background are always replaced, and the click listener is set only
        // when non-null.
        if (listener != null) {
            groupHeaderJoinGroupButton.setOnClickListener(listener);
        }
    }
}
