/*
 * Shows the signed-in or guest user's bracket entries as a RecyclerView list and rebuilds that
 * list whenever the Controller singleton reports a load, sign-in, sign-out, entry or server-state
 * change. Each rebuild picks one of three screens: everything hidden at end of life, a no-bracket
 * panel with an optional log-in link, or the entry list with placeholder rows. A row's
 * more-options tap travels through a PublishSubject to a bottom sheet, and the chosen rename,
 * analyze or share action comes back through onClickMenuItem. Controller listeners live from
 * onStart to onStop, page tracking waits on two flags until the data it reports is loaded, and a
 * My Brackets summary timer runs while the fragment is started. The chosen sort order is kept in
 * shared preferences and applied on every rebuild.
 */
package com.solrotix.droid.tc.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.database.DatabaseHelper;
import com.solrotix.database.model.DBEntrySorting;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcHomeViewTabBinding;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.NavMethodType;
import com.solrotix.droid.tc.analytics.events.AnalyticsEventQueue;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.MyBracketsTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.control.LoadingState;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.EntryState;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.RecyclerViewItem;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.Router;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelperKt;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.droid.tc.ui.FirstHomeItemDecoration;
import com.solrotix.droid.tc.ui.adapter.SortEntriesAdapter;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.ShareHelper;
import com.solrotix.droid.tc.util.SharedPreferenceHelper;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.droid.tc.view.AdViewController;
import com.solrotix.network.util.Reachability;
import com.solrotix.onboarding.OneIdService;
import com.google.android.material.appbar.AppBarLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the bottom sheet's menu callback, the tournament selection listener and the first-entry
 * row's log-in listener, so all three routes end in methods of this class.
 */
public class EntriesFragment extends AbstractTCFragment implements
        EntriesBottomSheetDialogFragment.OnBottomSheetDialogInteraction,
        ActiveAppSectionManager.TournamentSelectionListener, FirstEntryLaunchLoginListener {

    private static final String TAG = "EntriesFragment";

    /**
     * Taken from the hosting MainActivity and used by setSortingMethod to read the sort options
     * from the database.
     */
    private DatabaseHelper helper;

    private View entriesView;
    private RecyclerView mRecyclerView;
    private HomeScreenAdapter mAdapter;
    private Spinner spnSortingMethod;

    private TcHomeViewTabBinding binding;
    private DividerItemDecoration decoration;
    private FirstHomeItemDecoration firstItemDecoration;

    @Inject
    OneIdService oneIdService;

    private Controller mController;

    private View noBracket;
    private TextView mLoginView;

    private AppBarLayout sortMethodCard;

    /**
     * Set true in each onStart and cleared by the first getPage call that yields a name, so at
     * most one page view is tracked per start.
     */
    private boolean mNeedsPageTrack;
    /**
     * Holds tracking back until the startup feed, and for a logged-in user the entry list, have
     * finished loading; loadingSuccess and userEntryListLoadSuccess clear it.
     */
    private boolean mBlockPageTrack;
    /**
     * One instance serves as both Controller listener and property listener, so onStop can remove
     * exactly what onStart added.
     */
    private final ControllerAdapter mControllerListener = new ControllerAdapter();

    private static final String FRAGMENT_TAG = "EntryBottomSheetDialogMenu";
    /**
     * Created once and reused for every entry; onNext shows it only when it is not already added.
     */
    private final EntriesBottomSheetDialogFragment dialog = new EntriesBottomSheetDialogFragment();

    private SortEntriesAdapter sortEntriesAdapter;
    private final Entry.PostLockEntryListingComparator mPostLockComparator
            = new Entry.PostLockEntryListingComparator();

    /**
     * Passed to the adapter; each Entry it emits opens the bottom sheet for that entry.
     */
    private final PublishSubject<Entry> moreOptionsEntrySubject = PublishSubject.create();
    /**
     * Cleared in onPause so the next onResume can add a fresh subscription, and unsubscribed for
     * good in onDestroy.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    /**
     * The entry whose menu is open; set when the bottom sheet is shown and read by
     * onClickMenuItem.
     */
    private Entry entryData;
    private ShareHelper share;

    public static EntriesFragment newInstance() {
        return new EntriesFragment();
    }

    @Inject BaseUserEntitlementManager baseUserEntitlementManager;
    
    /**
     * Set just before a create request goes out, so createEntrySuccess in PRE_LOCK knows to open
     * the new bracket; cleared once it has.
     */
    private boolean mWaitForEntryCreationComplete = false;
    /**
     * Holds the session lookups started by updateAdapter; disposing it in onDestroy drops results
     * that would arrive after the fragment is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Must run first, because the session service and entitlement manager used below are
        // injected here.
        AndroidSupportInjection.inject(this);

        final FragmentActivity activity = getActivity();
        binding = TcHomeViewTabBinding.inflate(inflater,container, false);
        rootView = (FrameLayout) binding.getRoot();

        // The cast needs the host to be MainActivity; the helper must be set before
        // setSortingMethod runs.
        helper = ((MainActivity) activity).getHelper();
        mController = Controller.getInstance();

        spnSortingMethod = binding.entriesView.spnSortMethod;
        // Needs spnSortingMethod and helper assigned above; it also builds sortEntriesAdapter,
        // which updateAdapter needs before it can reapply the stored sort.
        setSortingMethod();
        mRecyclerView = binding.entriesView.homeList;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider_simple));

        firstItemDecoration = new FirstHomeItemDecoration();

        entriesView = binding.entriesView.getRoot();
        sortMethodCard = binding.entriesView.cardContainerSort;
        loadingView = binding.loadingView.getRoot();
        tcSwitchLoadingView = binding.tcSwitchLoadingView.getRoot();
        errorView = binding.errorView.getRoot();

        // Picks the women's or men's look for the layout; onTournamentChanged updates this later.
        binding.setIsWomens(ActiveAppSectionManager.getInstance().isWomenTournament());

        binding.errorView.reloadButton.setOnClickListener(v -> EntriesFragment.this.refresh());

        noBracket = binding.noBracket.getRoot();

        binding.noBracket.btnLiveBracket.setOnClickListener(v -> {
            Uri uri = new Uri.Builder().scheme("tcmen").authority("showMoreGames").build();
            Route route = Router.getInstance().getRouteToDestination(uri);
            if (route != null) {
                route.travel(getContext(), v);
            }
        });

        mLoginView = binding.noBracket.noBracketLogIn;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Controller controller = Controller.getInstance();

        //Check how far along in the bracket loading process we are
        if (controller.getBracketLoadState() == LoadingState.NotLoaded) {
            // Only NotLoaded starts a full load and only CannotLoad retries the bracket load;
            // loads in progress or complete are left alone.
            controller.load();
        } else if (controller.getBracketLoadState() == LoadingState.CannotLoad) {
            controller.beginBracketLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActiveAppSectionManager
                .getInstance()
                .setCurrentNavSelectionId(R.id.navigation_my_bracket_id);

        // Runs on every resume, so the list is fetched again after returning from rename, bracket
        // or paywall screens.
        refresh();

        Subscription subs = moreOptionsEntrySubject
                .subscribe(onNext(), handleException());

        // Since onPause clears the composite, it is empty on a normal resume and the new
        // subscription is the one kept.
        if (!subscription.hasSubscriptions()) {
            subscription.add(subs);
        }
    }

    private Action1<Entry> onNext() {

            return (entryData) -> {
                // The entry is stored only when the sheet is actually shown, so a second emission
                // while it is open does not change the target entry.
                if (getFragmentManager() != null && dialog != null && !dialog.isAdded()) {
                    dialog.show(getFragmentManager(), FRAGMENT_TAG, entryData.isChampionSelected());
                    this.entryData = entryData;
                }
            };
    }

    private Action1<Throwable> handleException() {
        return e -> LogHelper.e(FRAGMENT_TAG, e.getMessage());
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mAdapter != null) {
            // Saves the group rows' view state before the fragment stops.
            mAdapter.saveEntriesGroupViewState();
        }

        // Mirrors the adds in onStart so a stopped fragment gets no Controller events.
        mController.removeControllerListener(mControllerListener);
        mController.removePropertyChangeListener(mControllerListener);

        // Stop the time spent timer of the My Brackets summary
        final MyBracketsTrackingSummary summary = SummaryHelper.getMyBracketsSummary();
        if (summary != null) {
            summary.stopTimeSpentTimer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reattached on each start so menu choices reach this fragment.
        dialog.setItemListener(this);

        mController.addPropertyChangeListener(mControllerListener);
        mController.addControllerListener(mControllerListener);
        // Replays current state through the listener; propertyChange acts only on "serverState",
        // so the first event has no effect and the second posts updateAdapter.
        mControllerListener.propertyChange(new PropertyChangeEvent(mController, "userEntryListLoadState", null, mController.getUserEntryListLoadState()));
        mControllerListener.propertyChange(new PropertyChangeEvent(mController, "serverState", null, mController.getServerState()));

        // Game state is refreshed unless the server is locked, and even when it is locked if the
        // Controller asks for game updates.
        if (!Controller.getInstance().isServerLocked() || Controller.getInstance().isUpdateGames()) {
            mController.refreshGameState();
        }

        mNeedsPageTrack = true;

        // For example, startup feed InProgress blocks tracking; feed Complete with a logged-in
        // user whose entry list is still InProgress also blocks; feed Complete with a logged-out
        // user leaves it unblocked, so pageTrack below tracks at once.
        if (mController.getStartupFeedLoadState() != LoadingState.Complete) {
            mBlockPageTrack = true;
        } else if (mController.getStartupFeedLoadState() == LoadingState.Complete
                && OnboardingHelper.Companion.isLoggedIn()
                && mController.getUserEntryListLoadState() != LoadingState.Complete) {
            mBlockPageTrack = true;
        }

        pageTrack();

        // While this is true, setAdViewVisibility hides the ad before lock and leaves it unchanged
        // after lock for logged-in users, until userEntryListLoadSuccess clears it.
        onStartAdViewLoad = true;
        setAdViewVisibility();

        // At end of life both the list and the no-bracket panel stay hidden.
        if (mController.getServerState() == ServerState.EOL) {
            entriesView.setVisibility(View.GONE);
            noBracket.setVisibility(View.GONE);
        }

        // Start timer right before the user lands on EntriesFragment
        MyBracketsTrackingSummary summary = SummaryHelper.getMyBracketsSummary();
        // Creates the summary on first visit; onStop stops this timer and onDestroyView reports
        // the summary.
        if (summary == null) {
            summary = SummaryHelper.startMyBracketsSummary();
        }

        summary.startTimeSpentTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear keeps the composite usable for the next onResume, unlike the unsubscribe in
        // onDestroy.
        subscription.clear();
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
        compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This fragment reports summary when it's destroyed
        SummaryHelper.reportMyBracketsSummary();
    }

    public void refresh() {
        // Posted to the UI thread because refresh is also reached from Controller callbacks such
        // as signInSuccess; it relies on the fragment having an activity.
        getActivity().runOnUiThread(() -> {
            loadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.INVISIBLE);
        });

        // Logged-in users wait for userEntryListLoadSuccess or Failure to end the loading state;
        // guests get the list rebuilt from current data and the loading view hidden straight away.
        if (OnboardingHelper.Companion.isLoggedIn()) {
            mController.beginUserEntriesDownload();
        } else {
            updateAdapter();
            hideLoadingView(false);
        }
    }

    private void pageTrack() {
        final String page = getPage();
        pageTrackWithName(page);
    }

    private String getPage() {
        // Returns an empty string when no page view is due; checks run in order, so end of life
        // wins over an empty list, and an empty list shows "No Entries" when locked and "Get
        // Started" otherwise.
        String page = "";

        if (mNeedsPageTrack && !mBlockPageTrack) {
            if (mController.getServerState() == ServerState.EOL) {
                page = "End Of Life";
            } else if (mController.getData().getEntries().isEmpty() && mController.isServerLocked()) {
                page = "My Brackets - No Entries";
            } else if (mController.getData().getEntries().isEmpty()) {
                page = "My Brackets - Get Started";
            } else {
                page = "My Brackets - Entry List";
            }

            // Consumed here, so any later caller, including launchPaywall, gets an empty string
            // until the next onStart.
            mNeedsPageTrack = false;
        }

        return page;
    }

    private static void pageTrackWithName(final String page) {
        // An empty name means nothing is due, so nothing is sent.
        if (!page.isEmpty()) {
            AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName(page));
        }
    }

    private void showDecorations(final boolean show) {
        // Both decorations are removed first so repeated calls never stack duplicates.
        mRecyclerView.removeItemDecoration(decoration);
        mRecyclerView.removeItemDecoration(firstItemDecoration);
        if (show) {
            // With rows shown the list gets dividers on a transparent background; otherwise it is
            // plain white with no dividers.
            mRecyclerView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            mRecyclerView.addItemDecoration(decoration);
            mRecyclerView.addItemDecoration(firstItemDecoration);
        } else {
            mRecyclerView.setBackgroundColor(getResources().getColor(com.evtetec.ads.R.color.white));
        }
    }

    private void updateAdapter() {
        updateAdapter(null);
    }

    private void updateAdapter(@Nullable final Entry newEntry) {
        // Returns when not attached, because the work below needs resources and the activity.
        if (!isAdded()) {
            return;
        }
        // The session is read on an IO thread and its result handled on the main thread, since the
        // handler changes views.
        compositeDisposable.add(oneIdService.getSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(session -> {
                    // Copied so that showEntryData can add placeholder rows without touching the
                    // Controller's list.
                    final List<RecyclerViewItem> entries = new ArrayList<>(mController.getData().getEntries());
                    // Dividers appear when there are entries or the session reports an S2 token
                    // present, even with an empty list.
                    showDecorations(entries.size() != 0 || session.getS2TokenPresent());
                    // While either load is running, an empty locked list falls through to
                    // showEntryData instead of the no-bracket panel.
                    final boolean loadingEntries = mController.getUserEntryListLoadState() == LoadingState.InProgress
                            || mController.getEntryChangeLoadState() == LoadingState.InProgress;

                    if (mController.getServerState() == ServerState.EOL) {
                        entriesView.setVisibility(View.GONE);
                        noBracket.setVisibility(View.GONE);
                    } else if (entries.isEmpty() && mController.isServerLocked() && noBracket != null && !loadingEntries) {
                        noBracket.setVisibility(View.VISIBLE);
                        entriesView.setVisibility(View.GONE);
                        if (!session.getS2TokenPresent()) {
                            showLogin();
                        }
                    } else {
                        showEntryData(newEntry, entries);
                    }
                }, error -> LogHelper.e(TAG, error.getLocalizedMessage())));
    }

    private void showEntryData(Entry newEntry, final List<RecyclerViewItem> entries) {
        noBracket.setVisibility(View.GONE);
        entriesView.setVisibility(View.VISIBLE);

        // Placeholder rows: an empty list becomes one FIRST_ENTRY row; before lock, with a maximum
        // of 3 and 2 entries, a MORE_ENTRIES row goes in at position 0, giving 3 rows.
        if (entries.isEmpty()) {
            entries.add(new EntryState(HomeScreenViewHolder.ViewType.FIRST_ENTRY));
        } else if (entries.size() < mController.getMaxUserEntries() &&
                !mController.isServerLocked()) {
            entries.add(0, new EntryState(HomeScreenViewHolder.ViewType.MORE_ENTRIES));
        }

        // The adapter is built once and then fed new data; it is shared with the sort spinner's
        // listener.
        if (mAdapter == null) {
            mAdapter = new HomeScreenAdapter(entries,
                    mController.getPromoModule(),
                    new FirstBracketButtonClickListener(),
                    new CreateBracketClickListener(),
                    new BracketPredictorButtonClickListener(),
                    new LearnMoreClickListener(), getActivity(),
                    moreOptionsEntrySubject, SummaryHelper.getMyBracketsSummary(),
                    baseUserEntitlementManager, EntriesFragment.this);

        } else if (entries.size() != 1
                || entries.get(0).getItemViewType() != HomeScreenViewHolder.ViewType.FIRST_ENTRY.ordinal()
                || mAdapter.getItemCount() != 1
                || mAdapter.getItemViewType(0) != HomeScreenViewHolder.ViewType.FIRST_ENTRY.ordinal()) {
            mAdapter.updateEntryData(entries,
                    mController.getPromoModule());
        } else {
            LogHelper.d(TAG, "Entries skipped due to it is the same as the previous one");
        }

        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mRecyclerView.getLayoutParams();

        // Counts only Entry rows, so a MORE_ENTRIES row plus one entry gives 1 and hides the sort
        // bar.
        final int entriesCount = FeedExtensionsKt.getItemCountByClass(entries, Entry.class);

        if (entriesCount > 1) {
            sortMethodCard.setVisibility(View.VISIBLE);
            // With the sort bar shown, the list scrolls under the app bar; with no behavior it
            // keeps its fixed place.
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        } else {
            sortMethodCard.setVisibility(View.GONE);
            params.setBehavior(null);
        }

        mRecyclerView.setAdapter(mAdapter);

        // sortEntriesAdapter is null when the sort query failed in setSortingMethod; then the
        // stored order is not applied.
        if (spnSortingMethod != null && sortEntriesAdapter != null) {
            final String sortType = SharedPreferenceHelper.getValueSharedPrefs(
                    getContext(),
                    "FavoritePreferences",
                    "SORTING_METHOD_ID",
                    "entryID");

            // Passing false means no animation; the adapter is then sorted directly with the
            // stored value, falling back to "entryID".
            spnSortingMethod.setSelection(sortEntriesAdapter.getIndex(sortType), false);
            mAdapter.sortDataBySelection(sortType);
        }

        // Scroll to the entry if needed.
        if (newEntry != null) {
            // Only createEntrySuccess in PRE_LAUNCH passes an entry, so only a new pre-launch
            // entry is scrolled to.
            smoothScrollToEntry(newEntry);
        }
    }

    private void showLogin() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The text is the prompt, two spaces, then the log-in label; the click span covers the
        // trailing label, found as total length minus that label's length.
        final SpannableString string =
                new SpannableString(activity.getString(R.string.home_no_entries_have_account) + "  " +
                        activity.getString(R.string.home_log_in));

        final int color = ContextCompat.getColor(activity, R.color.home_have_account_color);
        string.setSpan(new ForegroundColorSpan(color), 0, activity.getString(R.string.home_have_account).length(), 0);

        // The click span overrides the link colour and removes the underline.
        string.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                final int color = ContextCompat.getColor(activity, R.color.home_log_in_color);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull final View widget) {
                // Opens the log-in flow; a successful sign-in comes back through signInSuccess,
                // which rebuilds the list.
                OnboardingHelperKt.launchLoginAndHandleResponse(oneIdService, TAG, activity, true, OnboardingLocation.BRACKET);
            }
        }, (string.length() - activity.getString(R.string.home_log_in).length()), string.length(), 0);
        mLoginView.setText(string);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        mLoginView.setMovementMethod(LinkMovementMethod.getInstance());

        mLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns Controller callbacks into list rebuilds, loading-view changes and page tracking; most
     * success callbacks just call updateAdapter.
     */
    class ControllerAdapter extends ControllerListenerAdapter implements PropertyChangeListener {
        @Override
        public void loadingSuccess(final Controller controller) {
            // The startup load has finished, so tracking is unblocked and the pending page view is
            // tried again.
            mBlockPageTrack = false;
            pageTrack();
        }

        @Override
        public void signInSuccess(final Controller controller) {
            // refresh shows the loading view and starts the entry download; the list is also
            // rebuilt at once on the UI thread.
            refresh();

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> updateAdapter());
            }
        }

        @Override
        public void signOut(final Controller controller) {
            updateAdapter();
        }

        @Override
        public void subscribeSuccess(final Controller controller) {
            updateAdapter();
        }

        @Override
        public void userEntryListLoadSuccess(final Controller controller) {
            // Order matters: the list is rebuilt before tracking so getPage sees the loaded
            // entries, and onStartAdViewLoad is cleared before the ad visibility is recomputed.
            updateAdapter();
            mBlockPageTrack = false;
            pageTrack();
            onStartAdViewLoad = false;
            setAdViewVisibility();
            // hide error view if it's seen
            errorView.setVisibility(View.INVISIBLE);

            // While the bracket is still loading the loading view stays up; bracketLoadingSuccess
            // or Failure hides it later.
            if (mController.getBracketLoadState() != LoadingState.InProgress) {
                hideLoadingView(false);
            }
        }

        @Override
        public void userEntryListLoadFailure(final Controller controller, Exception error) {
            if (mController.getBracketLoadState() != LoadingState.InProgress) {
                // Passes true, where the success paths pass false.
                hideLoadingView(true);
            }
        }

        @Override
        public void renameEntrySuccess(final Controller controller, final Entry entry) {
            updateAdapter();
        }

        @Override
        public void createEntrySuccess(final Controller controller, final Entry entry) {
            // Before launch, the list is rebuilt and scrolled to the new entry; before lock, the
            // bracket opens only when this screen sent the request; any other case just logs a
            // warning.
            if (mController.getServerState() == ServerState.PRE_LAUNCH) {
                updateAdapter(entry);
            } else if (mController.getServerState() == ServerState.PRE_LOCK && mWaitForEntryCreationComplete) {
                BracketNavigationUtil.startVerticalBracketActivity(getContext(), entry.getEntryId(), true);
                mWaitForEntryCreationComplete = false;
            } else {
                LogHelper.w(TAG, "Not sure what to do on create entry success.");
            }
        }

        @Override
        public void createEntryFailure(final Controller controller, final Entry entry, Exception error) {
            // The toast needs a live activity; the error is logged either way.
            super.createEntryFailure(controller, entry, error);

            if ((getActivity() != null) && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), "Failed to create entry", Toast.LENGTH_SHORT).show();
            }
            Log.e(TAG, "Error creating entry", error);
        }

        @Override
        public void joinGroupSuccess(final Controller controller, final Entry entry, final Group group) {
            updateAdapter();
        }

        @Override
        public void leaveGroupSuccess(final Controller controller, final Entry entry, final Group group) {
            updateAdapter();
        }

        @Override
        public void bracketLoadingSuccess(Controller controller) {
            updateAdapter();
            hideLoadingView(false);
        }

        @Override
        public void bracketLoadingFailure(Controller controller) {
            hideLoadingView(false);
        }

        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
            // Only "serverState" changes act; the rebuild is posted to rootView from the UI thread
            // so it runs in a later pass of the main queue.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if ("serverState".equals(evt.getPropertyName()) && rootView != null) {
                        rootView.post(EntriesFragment.this::updateAdapter);
                    }
                });
            }
        }
    }

    @Override
    public void onClickMenuItem(EntriesBottomSheetDialogFragment.EntryMenuOption selectedItem) {
        // Every menu branch uses entryData, set when the sheet was shown, and dismisses the sheet
        // when done.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        switch (selectedItem) {
            case RENAME:
                // The entry is made active on the Controller before the rename screen starts.
                Controller.getInstance().setActiveEntry(entryData);
                final Intent i = new Intent(activity, RenameEntryActivity.class);
                activity.startActivity(i);
                dismissDialog();
                break;
            case ANALYZE:

                // With the entitlement, an analytics event is posted and a web view opens with the
                // entry's pick string; without it the paywall opens.
                if (baseUserEntitlementManager.hasEspnPlus()){
                    AnalyticsEventQueue.INSTANCE.post(AnalyticsHelper.buildAnalyticsEvent("eplus analyze",
                            "Menu"));
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("PICKS_STRING", entryData.getPickString());
                    intent.putExtra("WEB_VIEW_TYPE", R.id.navigation_bracket_analyzer);
                    activity.startActivity(intent);
                } else{
                    launchPaywall();
                }

                dismissDialog();
                break;
            case SHARE:
                // Kept in a field so the share helper stays referenced after this method returns.
                share = new ShareHelper(activity, entryData, entryData.isChampionSelected());
                share.shareEntry();
                dismissDialog();
                break;
        }
    }

    private void dismissDialog() {
        // Dismisses only a visible sheet, so onPause can call this when none is shown.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    private void smoothScrollToEntry(@NonNull final Entry entry) {
        // NO_POSITION means the entry is not in the list, so nothing scrolls.
        final int position = mAdapter.findItemPosition(entry);
        if (position != RecyclerView.NO_POSITION) {
            if (sortMethodCard.getVisibility() == View.VISIBLE) {
                // Collapses the sort bar first so the target row is not hidden under it.
                sortMethodCard.setExpanded(false, true);
            }

            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onLaunchLoginClick() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Same log-in flow as the no-bracket panel's link.
            OnboardingHelperKt.launchLoginAndHandleResponse(this.oneIdService, TAG, activity, true, OnboardingLocation.BRACKET);
        }
    }

    /**
     * Handles the first-bracket row: with an S2 token, a blank entry is requested and the wait
     * flag set; without one, pre-launch marks a pending blank entry and opens onboarding, and any
     * later state opens an unsaved bracket with id 0.
     */
    public class FirstBracketButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            // Read before the session lookup, so the branch uses the state at tap time.
            final ServerState serverState = mController.getServerState();

            oneIdService.getSession()
                    .subscribe(session -> {
                                if (session.getS2TokenPresent()) {
                                    mWaitForEntryCreationComplete = true;
                                    mController.checkCreateBlankEntry();
                                } else {
                                    if (serverState == ServerState.PRE_LAUNCH) {
                                        mController.setPendingCreateEmptyEntry(true);
                                        OnboardingHelper.launchOnboardingActivity(getContext(), null, true, OnboardingLocation.BRACKET);
                                    } else {
                                        BracketNavigationUtil.startVerticalBracketActivity(getContext(), 0, true);
                                    }
                                }
                            },
                            error -> LogHelper.d(TAG, error.getMessage()));
        }
    }

    /**
     * Before launch, a blank entry is sent without the wait flag, so createEntrySuccess rebuilds
     * and scrolls; later, a local entry flagged for a submission summary is sent for logged-in
     * users or opened unsaved with id 0 for guests.
     */
    public class CreateBracketClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            if (mController.getServerState() == ServerState.PRE_LAUNCH) {
                mController.sendCreateEntry(Entry.createBlankEntry());
            } else {
                final Entry entry = Entry.createLocalEntry();
                entry.setNeedsSummaryAtSubmission(true);
                if (OnboardingHelper.Companion.isLoggedIn()) {
                    mWaitForEntryCreationComplete = true;
                    mController.sendCreateEntry(entry);
                } else {
                    BracketNavigationUtil.startVerticalBracketActivity(getContext(), 0, true);
                }
            }
        }
    }

    /**
     * The nav method and analytics event are recorded before the reachability check, so offline
     * taps are counted too; online users go to the predictor or the paywall, and offline users get
     * a toast.
     */
    class BracketPredictorButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_BRACKET_PREDICTOR);
            AnalyticsEventQueue.INSTANCE.post(AnalyticsHelper.buildAnalyticsEvent("Create with Bracket Predictor",
                    Controller.getInstance().getAnalyticsData().getNavMethod().getValue()));

            if (Reachability.reachability.isReachable) {
                if (baseUserEntitlementManager.hasEspnPlus()) {
                    launchBracketPredictor();
                } else {
                    launchPaywall();
                }
            } else if ((getActivity() != null) && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void launchPaywall() {
        // getPage yields a name only while a page view is still due, and calling it consumes that
        // flag.
        AnalyticsHelper.setPreviousPage(getPage());

        if (getActivity() != null) {
            final Map<String, String> map = new HashMap<>();
            map.put("type", "article");
            // Builds a showPaywall deep link with type=article and opens it through the navigation
            // helper.
            final String url = Utils.buildDeeplinkUri("showPaywall", map).toString();
            NavigationUtil.startActivityFromDeeplink(url, getActivity());
        }
    }

    private void launchBracketPredictor() {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("WEB_VIEW_TYPE", R.id.navigation_bracket_predictor);
            getContext().startActivity(intent);

            // Tags an open bracket-submission summary as a predictor bracket; without one, only
            // the screen opens.
            BracketSubmissionTrackingSummary summary = SummaryHelper.getBracketSubmissionSummary();
            if (summary != null) {
                summary.setBracketType("Bracket Predictor");
            }
        }
    }

    class LearnMoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                // Reads the learn-more URL from the config table; an SQLException is logged and
                // skips both navigation and the analytics event below.
                if (getActivity() != null) {
                    Uri uri = Uri.parse(DbManager.helper().getConfigGetStartedDao().queryConfigGetStarted().getLearnButtonUrl());
                    NavigationUtil.startActivityFromDeeplink(uri.toString(), getActivity());
                }

                // Posted even without an activity, as long as the config read succeeded.
                AnalyticsEventQueue.INSTANCE.post(AnalyticsHelper.buildAnalyticsEvent("EPLUS Learn More",
                        Controller.getInstance().getAnalyticsData().getNavMethod().getValue()));
            } catch (SQLException e) {
                LogHelper.e(TAG, "Error getting config information from Database", e);
            }
        }
    }

    /**
     * Set true in onStart and false once the user entry list has loaded.
     */
    private boolean onStartAdViewLoad = false;

    /**
     * Before lock, the ad shows only for a logged-in user with entries after the list has loaded;
     * after lock, it is left alone while a logged-in user's list loads and shown otherwise; any
     * other state shows it. For example, onStart in PRE_LOCK with 2 entries gives GONE, then
     * userEntryListLoadSuccess gives VISIBLE.
     */
    @Override
    public void setAdViewVisibility() {
        int adViewVisibility;
        switch (Controller.getInstance().getServerState()) {
            case PRE_LAUNCH:
            case PRE_LOCK:
                if (OnboardingHelper.Companion.isLoggedIn()) {
                    if (!mController.getData().getEntries().isEmpty() && !onStartAdViewLoad) {
                        adViewVisibility = View.VISIBLE;
                    } else {
                        adViewVisibility = View.GONE;
                    }
                } else {
                    adViewVisibility = View.GONE;
                }
                break;
            case POST_LOCK:
                if (onStartAdViewLoad && OnboardingHelper.Companion.isLoggedIn()) {
                    // Leave the ad view as it is until the entries are loaded
                    return;
                } else {
                    adViewVisibility = View.VISIBLE;
                }
                break;
            default:
                adViewVisibility = View.VISIBLE;
                break;
        }
        AdViewController.setAdViewVisibility(adViewVisibility, true);
    }

    void onPaywallResult(int resultCode) {
        // A negative code, such as Activity.RESULT_OK (-1), opens the predictor, but only while
        // online and before lock.
        if (Reachability.reachability.isReachable
                && resultCode < 0
                && Controller.getInstance().getServerState() == ServerState.PRE_LOCK) {
            launchBracketPredictor();
        }
    }

    private void setSortingMethod() {
        // Seeds the default "entryID" order on first run so later reads always find a value.
        if (!SharedPreferenceHelper.containsKey(
                getContext(),
                "FavoritePreferences",
                "SORTING_METHOD_ID")) {
            SharedPreferenceHelper.putValueSharedPrefs(
                    getContext(),
                    "FavoritePreferences",
                    "SORTING_METHOD_ID",
                    "entryID");
        }

        spnSortingMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final DBEntrySorting sortObject = sortEntriesAdapter.getItem(position);
                SharedPreferenceHelper.putValueSharedPrefs(
                        getContext(),
                        "FavoritePreferences",
                        "SORTING_METHOD_ID",
                        sortObject.getSort());
                if (mAdapter != null) {
                    mAdapter.sortDataBySelection(sortObject.getSort());
                }
            }
        });

        // On SQLException the adapter stays null, the spinner gets no options and the stored sort
        // is not reapplied in showEntryData.
        try {
            sortEntriesAdapter = new SortEntriesAdapter(helper.getEntrySortingDao().queryEntrySorting(), getContext());
        } catch (SQLException e) {
            LogHelper.e(TAG, e.getMessage());
            CrashlyticsHelper.logException(e);
        }

        spnSortingMethod.setAdapter(sortEntriesAdapter);
    }

    @Override
    public void onTournamentAvailabilityChanged() {

    }

    @Override
    public void onTournamentChanged(boolean isWomen) {
        binding.setIsWomens(isWomen);
        startLoadingTimer();
    }
}
