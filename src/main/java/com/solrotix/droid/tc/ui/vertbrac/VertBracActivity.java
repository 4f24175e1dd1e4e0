/*
 * Hosts the round-by-round bracket screen: a ViewPager holds one page per bracket round, with a
 * tab per round, and the user picks winners or, once picks are locked, watches live results.
 * onCreate binds views and wires listeners, and onStart resolves the entry through setupEntry and
 * chooses editable or locked mode from BracketUtility. Pages report back through onPageRendered,
 * and the first full set of renders marks the screen initialized. In locked mode, onResume starts
 * two Handler polls, for live games and entry stats, and onPause cancels them. A pick in
 * onTeamClick goes to the shared Controller singleton, then walks forward through later rounds,
 * clearing picks that relied on the replaced winner.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.ActivityVerticalPagerBinding;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.BracketViewTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.app.ActivityControllerListener;
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver;
import com.solrotix.droid.tc.broadcastreceiver.RootBroadcastReceiver;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.GetEntryInfoTask;
import com.solrotix.droid.tc.control.LoadEntryTask;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.ui.AbstractBaseActivity;
import com.solrotix.droid.tc.ui.autofill.AutofillBracketActivity;
import com.solrotix.droid.tc.ui.dialogs.PostSubmissionDialog;
import com.solrotix.droid.tc.ui.onboarding.LoginDialog;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.droid.tc.view.AdViewController;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.widgets.fontable.EspnFontableTextView;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjection;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Also acts as the listener that every bracket page calls back into: scroll changes, team clicks,
 * render completion and dialog dismissal all land here, and most state below is shared across
 * those callbacks.
 */
public class VertBracActivity extends AbstractBaseActivity implements ScrollViewListener, OnTeamSelectedListener, OnPageRenderedListener, DismissedListener {

    private static final String TAG = "VertBracActivity";

    public static final String EXTRA_ENTRY_ID = "extra_entry_id";
    public static final String EXTRA_SERIALIZED_ENTRY = "extra_saved_entry";
    public static final String EXTRA_USE_ACTIVE_ENTRY = "extra_use_active_entry";
    public static final String EXTRA_USE_RANDOM = "extra_use_random";
    public static final String EXTRA_SHOW_GENERIC_TITLE = "extra_show_generic_title";
    public static final String EXTRA_LAUNCH_AUTOFILL = "extra_launch_autofill";

    /**
     * Compared against the resultCode, not the requestCode, in onActivityResult, so any child
     * activity returning one of these values triggers the matching branch.
     */
    public static final int REFRESH_BRACKET_RESULT = 111;
    public static final int POST_SUBMISSION_RESULT = 112;
    public static final int SUBMIT_REQ_CODE = 1;
    public static final int AUTOFILL_BRACKET_REQUEST_CODE = 3;
    /**
     * Delay in milliseconds between live bracket reloads in locked mode: 30000 ms, so one reload
     * every 30 seconds while resumed.
     */
    private static final int POLLING_DURATION = 30000;
    private static final int ANIMATION_DURATION = 200;

    private ActivityVerticalPagerBinding binding;

    private ViewPager bracketPager;
    private View regionBottomBar;
    private View statusBar;
    private TabLayout roundTabLayout;
    private View loadingView;
    private TextView importView;
    private CustomPagerAdapter bracketPagerAdapter;
    private final Handler uiHandler = new Handler();
    private boolean isDisplayed = true; // to check for animation status.
    // current round displayed.
    private int currentRound = 0;
    /**
     * Upper-cased region name to its bottom-bar view. It keeps insertion order so that iteration
     * index 0..3 lines up with region_0..region_3 and with the finishedInState slots in
     * updateRegionProgress. It stays empty in locked mode.
     */
    private final Map<String, View> regionsToId = new LinkedHashMap<String, View>();
    // highlight this one.
    private int lastRegionPicked = 0;
    private LoginDialog loginDialog = null;
    /**
     * Set on every onStart from BracketUtility.useLockedBracketState(). True selects the read-only
     * view with live results and polling; false selects editing with region progress and import.
     */
    private boolean useLockedState;
    /**
     * Raised only by ControllerListener.createEntryFailure and never reset here; callers read it
     * through didFail().
     */
    private boolean didFail = false;
    private Entry activeEntry = null;
    private TextView entryPoints;
    private TextView entryPercentile;
    private TextView entryMaxScore;
    private View infoButton;
    private EspnFontableTextView autoFillButton;
    private AutoFillTooltipView autoFillTooltipView;

    @Inject
    OneIdService oneIdService;

    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;

    private boolean launchAutofill;

    private ControllerListener controllerListener;

    /**
     * Reposts itself after each run, so a single postDelayed in onResume turns into a reload every
     * POLLING_DURATION until onPause clears the handler.
     */
    private final Runnable mRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            LogHelper.d(TAG, "Refreshing bracket");
            Controller.getInstance().beginLoadLiveBracket();
            uiHandler.postDelayed(mRefreshRunnable, POLLING_DURATION);
        }
    };
    String pageName;
    /**
     * Starts one LoadEntryTask for the controller's current active entry. The next run is
     * scheduled by LoadEntryTaskDelegate, not here, so polling stops whenever the delegate sees
     * the activity paused or polling disabled.
     */
    private final Runnable refreshEntryStatus = new Runnable() {
        @Override
        public void run() {
            Controller controller = Controller.getInstance();
            new LoadEntryTask(VertBracActivity.this, controller.getActiveEntry()).execute(new LoadEntryTask.Delegate[]{new LoadEntryTaskDelegate()});
        }
    };

    /**
     * Any login state change dismisses an open login dialog, but only while it is still attached
     * to an activity with a fragment manager. Registered in onCreate and removed in onDestroy.
     */
    private final LoginStatusChangedBroadcastReceiver mLoginReceiver = new LoginStatusChangedBroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final LoginState loginState) {
            if (loginDialog != null && loginDialog.getActivity() != null && loginDialog.getActivity().getSupportFragmentManager() != null) {
                loginDialog.dismissAllowingStateLoss();
            }
        }
    };
    /**
     * False until every page has rendered once, and false again during refreshBracket. While
     * false, tab taps do not move the pager and onResume skips its immediate refresh.
     */
    private boolean isInitialized = false;
    /**
     * Counts onPageRendered calls across the activity's lifetime and is never reset; a full set of
     * renders is detected by modulo with the round count.
     */
    private short renderCount = 0;
    /**
     * Tracks the span between onResume and onPause, so that async entry loads finishing after a
     * pause do not reschedule polling.
     */
    private boolean isActivityResumed = false;

    /**
     * Expects binding to be inflated already through callSetContentView, because every view lookup
     * below reads from it. Without a controller or bracket rounds, the screen shows a toast and
     * finishes before any listener or receiver is registered, so onDestroy must cope with
     * controllerListener being null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        AdViewController.initView(this);
        launchAutofill = getIntent().getBooleanExtra(EXTRA_LAUNCH_AUTOFILL, false);
        setSupportActionBar(binding.tabanimToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bracketPager = binding.viewpager;
        regionBottomBar = binding.regionBottomBar;
        statusBar = binding.verticalBracketStatusBar;
        roundTabLayout = binding.tabanimTabs;
        loadingView = binding.loadingView.getRoot();
        importView = binding.importIcon;
        infoButton = binding.verticalBracketInfoButton;
        autoFillButton = binding.autoFillButton;
        autoFillTooltipView = binding.autoFillToolTip;
        boolean isWomen = ActiveAppSectionManager.getInstance().isWomenTournament();
        int colorId = Utils.getActionBarColor(this, isWomen);
        roundTabLayout.setBackgroundColor(colorId);

        Controller controller = Controller.getInstance();
        if (controller == null) {
            Log.w(TAG, "null controller ref");
            if (!isFinishing()) {
                Toast.makeText(this, "Unable to open up bracket.", Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        } else if (!controller.hasData()) {
            Log.d(TAG, "controller.hasData() == false");
        } else if (controller.getData().getBracketRounds() == null) {
            Log.d(TAG, "controller.getData().getbracketRounds() == null");
        }
        // The earlier branches only log; this combined check is the real gate, and anything
        // failing it falls to the finishing else branch.
        if (controller != null && controller.hasData() && controller.getData().getBracketRounds() != null) {
            Collection<String> rounds = controller.getData().getBracketRounds();

            roundTabLayout.setSmoothScrollingEnabled(true);
            roundTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            bracketPagerAdapter = new CustomPagerAdapter(this);
            bracketPager.setPageMargin(0);

            // Keeps every round's page alive, e.g. 6 rounds gives a limit of 5. Neighbour pages
            // then stay available for scroll syncing and getScrollView, and all of them render so
            // the onPageRendered count can complete.
            bracketPager.setOffscreenPageLimit(rounds.size() - 1);

            bracketPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                // Lives in the anonymous listener so the region bar height is measured once, on
                // the first page change, and reused for every later show or hide animation.
                Integer originalHeight = null;

                @Override
                public void onPageSelected(final int position) {
                    bracketPagerAdapter.updatePageState(position);
                    currentRound = position;
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bracketPager.getWindowToken(), 0);
                    animateHideTooltip();
                    updateAutofillButton();
                    // Returns the height it measured or was given, and storing it back keeps the
                    // first measurement for every later call.
                    originalHeight = doRegionBarAnimation(position, rounds, originalHeight, ANIMATION_DURATION);

                    updateRegionProgress(position, true);
                    // Every page change scrolls the new round back to its top, because region 0
                    // gives y = 0.
                    scrollBracketToRegion(currentRound, 0);
                }
            });

            // The listener is kept in a field so onDestroy can unregister the same instance from
            // the singleton controller.
            controller.addControllerListener(controllerListener = new ControllerListener(this));
            RootBroadcastReceiver.addObserver(mLoginReceiver);

            // Starts each visit with no unsaved changes, so the back-press confirmation only
            // appears after a pick is made on this screen.
            controller.setActivePickModified(false);

            infoButton.setOnClickListener(view -> {
                AnalyticsHelper.setPreviousPage("Bracket - User");
                Intent intent = new Intent(VertBracActivity.this, VertBracInfoActivity.class);
                intent.putExtra("entry", activeEntry);
                startActivity(intent);
            });

            autoFillButton.setOnClickListener(view -> onAutoFillButtonClicked());

            autoFillTooltipView.setOnCloseTooltip(() -> {
                animateHideTooltip();
                return null;
            });
        } else {
            if (!isFinishing()) {
                Toast.makeText(TournamentChallengeApplication.getSingleton(), "Unable to initialize Vertical Bracket", Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }
    }

    /**
     * The result comes back under AUTOFILL_BRACKET_REQUEST_CODE, but onActivityResult branches
     * only on resultCode.
     */
    private void onAutoFillButtonClicked() {
        Intent autofillIntent = new Intent(this, AutofillBracketActivity.class);
        NavigationUtil.startActivityWithDefaultAnimationForResult(this, autofillIntent, AUTOFILL_BRACKET_REQUEST_CODE);
    }

    /**
     * Returns at once when the tooltip is already GONE, so repeated calls from scrolls and tab
     * changes do nothing. Otherwise it records the tooltip as seen before fading, then hides the
     * view in onAnimationEnd so it stops taking touches.
     */
    private void animateHideTooltip() {
        if (autoFillTooltipView.getVisibility() == View.GONE) {
            return;
        }
        Controller controller = Controller.getInstance();
        controller.setUserSeenAutofillTooltip();

        autoFillTooltipView.animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                autoFillTooltipView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Puts the serialized entry back into both this screen and the Controller singleton, so later
     * Controller.getActiveEntry() calls in the pick and summary code see the restored entry.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey(EXTRA_SERIALIZED_ENTRY)) {
            LogHelper.d(TAG, "onRestoreInstanceState:: hasEntry");
            activeEntry = (Entry) savedInstanceState.getSerializable(EXTRA_SERIALIZED_ENTRY);
            Controller.getInstance().setActiveEntry(activeEntry);
        } else {
            LogHelper.d(TAG, "onRestoreInstanceState:: noEntry found in bundle");
        }
    }

    /**
     * Both save overloads write activeEntry under the same key that onRestoreInstanceState reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_SERIALIZED_ENTRY, activeEntry);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogHelper.d(TAG, "onSaveInstanceState:: saving entry...");
        outState.putSerializable(EXTRA_SERIALIZED_ENTRY, activeEntry);
    }

    /**
     * Runs on every onStart. Entry resolution order: an entry already held (for example,
     * restored), then the controller's active entry when EXTRA_USE_ACTIVE_ENTRY is set, then a
     * lookup by EXTRA_ENTRY_ID when it is 0 or more, and finally a blank entry, which forces the
     * generic title. It always returns a non-null entry whose picks are non-null.
     */
    private Entry setupEntry(final Controller controller) {

        boolean showGenericTitle = getIntent().getBooleanExtra(EXTRA_SHOW_GENERIC_TITLE, false);

        if (activeEntry == null) {
            if (getIntent().getBooleanExtra(EXTRA_USE_ACTIVE_ENTRY, false)) {
                activeEntry = controller.getActiveEntry();
            } else {
                int entryId = getIntent().getIntExtra(EXTRA_ENTRY_ID, -1);
                if (entryId >= 0) {
                    activeEntry = controller.getData().getEntryByEntryId(entryId);
                }
            }

            // Covers both a missing ID (the default -1) and an ID absent from the controller data.
            if (activeEntry == null) {
                activeEntry = Entry.createBlankEntry();
                showGenericTitle = true;
            }
        }

        // Later code reads entry.getPicks().getWinners() without a null check on picks, so an
        // empty Picks object is attached here.
        if (activeEntry.getPicks() == null) {
            activeEntry.setPicks(new Picks());
        }

        // The controller keeps its own reference; pick updates in onTeamClick go through the
        // controller rather than through this field.
        controller.setActiveEntry(activeEntry);
        controller.beginLoadActiveEntry();

        updateToolbarTitle(showGenericTitle);

        BracketViewTrackingSummary summary = SummaryHelper.getBracketViewSummary();
        if (summary != null) {
            summary.setEntryId(String.valueOf(activeEntry.getEntryId()));
            summary.setUserId(activeEntry.getName());
        }

        // When round points are missing, the info button stays hidden until
        // GetEntryInfoTaskDelegate succeeds; otherwise it is shown at once.
        if (activeEntry.getRoundPointsList() == null) {
            new GetEntryInfoTask(activeEntry.getEntryId()).execute(new GetEntryInfoTask.Delegate[]{new GetEntryInfoTaskDelegate()});
        } else {
            infoButton.setVisibility(View.VISIBLE);
        }

        return activeEntry;

    }

    /**
     * The default title wins whenever there is no entry or its name is empty, even if a generic
     * title was asked for. The generic title is chosen only for a named entry, and the entry's own
     * name is used otherwise.
     */
    private void updateToolbarTitle(boolean showGenericTitle) {
        if (getSupportActionBar() != null) {
            String title;
            if (activeEntry == null || TextUtils.isEmpty(activeEntry.getName())) {
                title = getString(R.string.edit_bracket_default_title);
            } else if (showGenericTitle) {
                boolean isWomen = ActiveAppSectionManager.getInstance().isWomenTournament();
                title = isWomen ? getResources().getString(R.string.create_entry_toolbar_title_womens, "2022") : getResources().getString(R.string.create_entry_toolbar_title_mens, "2022");
            } else {
                title = activeEntry.getName();
            }
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Does nothing in locked mode. It expects at most four regions, since only four view IDs are
     * listed, and the LinkedHashMap keeps the same order as the controller's region list.
     */
    private void setRegions() {
        final Controller controller = Controller.getInstance();
        if (!useLockedState) {
            List<String> regions = controller.getData().getBracketRegions();
            int[] ids = new int[]{R.id.region_0, R.id.region_1, R.id.region_2, R.id.region_3};
            for (int i = 0; i < controller.getData().getNumberOfRegions(); i++) {
                String regionText = regions.get(i).toUpperCase();
                View region = findViewById(ids[i]);
                regionsToId.put(regionText, region);
                setRegionText(regionText, region);
            }
        }
    }

    /**
     * Starts an asynchronous live reload; the results come back through
     * ControllerListener.loadLiveBracketSuccess.
     */
    private void refresh() {
        Controller controller = Controller.getInstance();
        controller.beginLoadLiveBracket();
    }

    /**
     * Polling runs only in locked mode. Before initialization, the first live refresh is left to
     * onPageRendered, and here only the delayed polls are queued. Entry stats polling starts only
     * when the controller allows it, using the controller's interval.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActivityResumed = true;
        if (useLockedState) {
            if (isInitialized) {
                refresh();
            }
            uiHandler.postDelayed(mRefreshRunnable, POLLING_DURATION);
            Controller controller = Controller.getInstance();
            if (controller.shouldPollEntryFeed()) {
                uiHandler.postDelayed(refreshEntryStatus, controller.getEntryPollingIntervalMillis());
            }
        }
    }

    /**
     * The dialog is kept in a field so mLoginReceiver can dismiss it when the login state changes.
     */
    public void launchLoginDialog() {
        loginDialog = LoginDialog.getInstance(this, oneIdService);
        loginDialog.show(getSupportFragmentManager(), "loginDialog");
    }

    /**
     * controllerListener is null when onCreate finished early, so removal is guarded; removing the
     * receiver is not guarded by that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controllerListener != null) {
            Controller.getInstance().removeControllerListener(controllerListener);
        }
        controllerListener = null;
        RootBroadcastReceiver.removeObserver(mLoginReceiver);
    }

    /**
     * Clearing with a null token drops every pending callback on uiHandler, which covers both the
     * bracket poll and the entry status poll.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isActivityResumed = false;
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on every start, but the pager, tab and region setup inside the adapter check runs only
     * the first time, because the adapter stays set afterwards.
     */
    @Override
    protected void onStart() {
        super.onStart();

        final Controller controller = Controller.getInstance();
        setupEntry(controller);

        // Has to be evaluated before the adapter block and the mode branch below, and after
        // setupEntry, which does not depend on it.
        useLockedState = BracketUtility.useLockedBracketState();

        if (bracketPager.getAdapter() == null) {

            bracketPager.setAdapter(bracketPagerAdapter);
            roundTabLayout.setupWithViewPager(bracketPager);
            // Tab taps move the pager only after initialization, so the selection made by
            // selectRound after rendering is not overridden by taps during loading; the tooltip is
            // hidden on every tap either way.
            roundTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(bracketPager) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (isInitialized) {
                        super.onTabSelected(tab);
                    }
                    animateHideTooltip();
                }
            });

            if (useLockedState) {
                regionBottomBar.setVisibility(View.GONE);
                List<Game> games = controller.getData().getGames();
                boolean foundStartedGame = false;
                // Opening round in locked mode. If the first state has no game whose actual team 1
                // score is above zero, the search stops and currentRound stays as it was. Once any
                // started game is found the flag stays true, so every later state is scanned and
                // currentRound ends at the latest state containing a started game.
                for (BracketState state : BracketState.values()) {
                    for (int gameId = state.minGame; gameId < state.maxGame; gameId++) {
                        Game gm = games.get(gameId);
                        if (gm.getActualTeam1() != null) {
                            if (gm.getActualTeam1().getScore() > 0) {
                                currentRound = state.ordinal();
                                foundStartedGame = true;
                                break;
                            }
                        }
                    }
                    if (!foundStartedGame) {
                        break;
                    }
                }
            } else {
                setRegions();
            }
        }

        // Editable mode resumes the submission time-spent timer, which onStop pauses, and wires
        // the import icon. Locked mode shows the status bar with entry stats and the ad view and
        // hides import.
        if (!useLockedState) {

            updateRegionProgress(currentRound, true);

            // submission tracking summary
            BracketSubmissionTrackingSummary summary = SummaryHelper.getBracketSubmissionSummary();
            // Reuses a summary kept in SummaryHelper across visits and starts a new one only when
            // none exists.
            if (summary == null) {
                summary = SummaryHelper.startBracketSubmissionSummary();
            }

            summary.startTimeSpentTimer();
            statusBar.setVisibility(View.GONE);
            importView.setOnClickListener(view -> {
                AnalyticsHelper.trackEvent("import_launch", null);
                Intent bracinIntent = new Intent(VertBracActivity.this, BracketImportActivity.class);
                NavigationUtil.startActivityWithSlideInAnimationForResult(VertBracActivity.this, bracinIntent, SUBMIT_REQ_CODE);
            });
        } else {
            statusBar.setVisibility(View.VISIBLE);
            entryPoints = binding.entryPointsValue;
            entryPercentile = binding.entryPctValue;
            entryMaxScore = binding.entryMaxScoreValue;

            // Binds the stat views right before the first update; updateEntryStatus relies on
            // these fields, which are set only in locked mode.
            updateEntryStatus(activeEntry);

            AdViewController.setAdViewVisibility(View.VISIBLE, true);

            importView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the user's premium entitlement from the injected entitlement manager.
     */
    private boolean isInsider() {
        return baseUserEntitlementManager.hasEspnPlus();
    }

    /**
     * True when the active entry's ID is found among the entries in the controller's own data.
     */
    private boolean viewingOwnersBracket() {
        final Controller controller = Controller.getInstance();

        return controller.getData().getEntryByEntryId(activeEntry.getEntryId()) != null;
    }

    /**
     * Builds "round-entryId", with round as the current round only when the server is locked and 0
     * otherwise. For example, round 2 and entry 57 give "2-57" when locked and "0-57" when not; it
     * returns null when there is no entry.
     */
    private String createEntryRoundKey() {
        final Controller controller = Controller.getInstance();
        int round = controller.isServerLocked() ? currentRound : 0;
        if (activeEntry != null) {
            return round + "-" + activeEntry.getEntryId();
        }
        return null;
    }

    /**
     * Expects the locked-mode stat views bound in onStart. Percentile uses "#.##", so 87.456 shows
     * as "87.46" and 50.0 as "50".
     */
    private void updateEntryStatus(Entry activeEntry) {
        entryPoints.setText(String.valueOf(activeEntry.getPoints()));
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        entryPercentile.setText(decimalFormat.format(activeEntry.getOverallPercentile()));
        entryMaxScore.setText(String.valueOf(activeEntry.getMaxScore()));
    }

    /**
     * Pauses only the editable-mode submission timer, which onStart restarts; the view summary
     * timer is handled by pauseSummary.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!useLockedState) {
            BracketSubmissionTrackingSummary summary = SummaryHelper.getBracketSubmissionSummary();
            if (summary != null) {
                summary.stopTimeSpentTimer();
            }
        }
    }

    /**
     * Counts, per region, the picks made in the given round and shows "done/total" or a completed
     * marker for each region view. Rounds after El8 have no per-region split and return early.
     * When setClickEvent is true and the current round is before El8, each region view also gets a
     * click handler that scrolls to that region and makes it the highlighted one.
     */
    private void updateRegionProgress(final int round, boolean setClickEvent) {

        if (round > BracketState.El8.ordinal()) {
            return;
        }

        final Controller controller = Controller.getInstance();
        Entry entry = controller.getActiveEntry();
        BracketState bs = BracketState.getBracketStateForRound(round);
        Picks picks = null;
        if (entry != null) {
            picks = entry.getPicks();
        }
        if (picks != null) {
            int[] winners = picks.getWinners();
            // Four slots, one per region, matching the order of regionsToId.
            int[] finishedInState = new int[4];
            // this should always be true, but just in case of an exception, no progress.
            if (winners != null && winners.length > bs.maxGame) {
                for (int i = bs.minGame; i < bs.maxGame; i++) {
                    if (winners[i] > 0) {
                        // Maps a game to its region by offset within the round. For example, a
                        // state with minGame 32 and gamesPerRegion 4 puts game 41 in region
                        // (41-32)/4 = 2.
                        int region = (i - bs.minGame) / bs.gamesPerRegion;
                        ++finishedInState[region];
                    }
                }
            }

            // index follows the LinkedHashMap order, so the nth region view gets
            // finishedInState[n]; with an empty map, as in locked mode, nothing is updated.
            int index = -1;
            for (String k : regionsToId.keySet()) {
                View regionParent = regionsToId.get(k);
                ++index;
                String proText = finishedInState[index] + "/" + bs.gamesPerRegion;
                boolean isInFocus = index == lastRegionPicked;
                boolean isCompleted = finishedInState[index] == bs.gamesPerRegion;
                setRegionProgress(proText, regionParent, isInFocus, isCompleted);

                // The handler redraws with the current round and rebinds listeners, so the
                // highlight follows the most recently tapped region.
                if (setClickEvent && currentRound < BracketState.El8.ordinal()) {
                    final int theRegion = index;
                    regionParent.setOnClickListener((regionClick) -> {
                        scrollBracketToRegion(bracketPager.getCurrentItem(), theRegion);
                        lastRegionPicked = theRegion;
                        updateRegionProgress(currentRound, true);
                    });
                }
            }
        }
    }

    /**
     * Does nothing when the round's scroll view is missing or empty.
     */
    private void scrollBracketToRegion(int currentItem, int region) {
        BracketState bracketState = BracketState.getBracketStateForRound(currentItem);
        ObservableVerticalScrollView bracketRoundObservableScrollView = bracketPagerAdapter.getScrollView(bracketState);

        if (bracketRoundObservableScrollView == null || bracketRoundObservableScrollView.getChildCount() <= 0) {
            return;
        }

        View firstChild = bracketRoundObservableScrollView.getChildAt(0);
        int firstGameHeight = firstChild.getHeight();
        // Treats the first child as the full round's content split into four equal region bands. A
        // 4000 px child and region 2 give y = 2 * (4000 / 4) = 2000, with integer division
        // dropping remainders.
        int y = region * (firstGameHeight / 4);
        // Posted so the scroll happens after any pending layout of the scroll view.
        bracketRoundObservableScrollView.post(() -> bracketRoundObservableScrollView.smoothScrollTo(0, y));
    }

    // sets the status indicator.
    private void setRegionProgress(final String progress, final View regionParent, final boolean inFocus, final boolean isCompleted) {
        // Posted to the UI thread so callers on other threads can use it. Focus decides the colour
        // of all three labels, and completion swaps the progress count for the completed marker.
        runOnUiThread(() -> {
            TextView notCompletedIndicator = regionParent.findViewById(R.id.region_text_indicator);
            TextView progressIndicator = regionParent.findViewById(R.id.region_text_progress);
            TextView completeIndicator = regionParent.findViewById(R.id.region_completed_indicator);
            progressIndicator.setText(progress);
            if (inFocus) {
                notCompletedIndicator.setTextColor(getResources().getColor(R.color.region_text_complete));
                progressIndicator.setTextColor(getResources().getColor(R.color.region_text_complete));
                completeIndicator.setTextColor(getResources().getColor(R.color.region_text_complete));
            } else {
                notCompletedIndicator.setTextColor(getResources().getColor(R.color.region_text_incomplete));
                progressIndicator.setTextColor(getResources().getColor(R.color.region_text_incomplete));
                completeIndicator.setTextColor(getResources().getColor(R.color.region_text_incomplete));
            }
            if (isCompleted) {
                completeIndicator.setVisibility(View.VISIBLE);
                progressIndicator.setVisibility(View.GONE);
            } else {
                completeIndicator.setVisibility(View.GONE);
                progressIndicator.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets the region label only; progress text and colours come from setRegionProgress.
     */
    private void setRegionText(String region, View regionParent) {
        TextView notCompletedIndicator = regionParent.findViewById(R.id.region_text_indicator);
        notCompletedIndicator.setText(region);
    }

    /**
     * Shows the region bar on early rounds and hides it on the last two. With 6 rounds, size - 3
     * is 3, so positions 4 and 5 hide it and 0 to 3 show it. isDisplayed makes each transition
     * animate only once, and locked mode never animates because the bar is already GONE there.
     */
    private Integer doRegionBarAnimation(int position, final Collection<String> rounds, Integer originalHeight, final int animDuration) {
        if (useLockedState) {
            return originalHeight;
        }
        if (originalHeight == null) {
            originalHeight = regionBottomBar.getHeight();
            Log.i(TAG, "Initialized height to be " + originalHeight);
        }

        if (isDisplayed && position > rounds.size() - 3) {
            isDisplayed = false;
            beginHideBottomBarsAnimation(originalHeight, animDuration);
        } else if (!isDisplayed && position <= rounds.size() - 3) {
            isDisplayed = true;
            beginShowBottomBarsAnimation(originalHeight, animDuration);
        }

        return originalHeight;
    }

    /**
     * Grows the bar's layout height from 0 to the measured height each animation frame through
     * BracketUtility.updateSize.
     */
    private void beginShowBottomBarsAnimation(Integer originalHeight, final int animDuration) {
        final int previousHeight = originalHeight;
        Animation showVertBarAnim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) regionBottomBar.getLayoutParams();
                layoutParams.height = BracketUtility.updateSize(0, previousHeight, interpolatedTime);
                regionBottomBar.setLayoutParams(layoutParams);
            }
        };

        showVertBarAnim.setDuration(animDuration);
        regionBottomBar.startAnimation(showVertBarAnim);
    }

    /**
     * Mirror of the show animation, shrinking the layout height from the measured height to 0.
     */
    private void beginHideBottomBarsAnimation(Integer originalHeight, final int animDuration) {
        final int previousHeight = originalHeight;
        Animation hideVertBarAnim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) regionBottomBar.getLayoutParams();
                layoutParams.height = BracketUtility.updateSize(previousHeight, 0, interpolatedTime);
                regionBottomBar.setLayoutParams(layoutParams);
            }
        };

        hideVertBarAnim.setDuration(animDuration);
        regionBottomBar.startAnimation(hideVertBarAnim);
    }

    // keeps the neighbouring round scrolled in step with this one.
    @Override
    public void onScrollChanged(final ScrollView scrollView, int x, int y, int oldx, int oldy, BracketState state) {
        animateHideTooltip();
        // Re-applies the reported position to the scrolled view itself before any twin is synced.
        scrollView.scrollTo(x, y);

        // for championship, scroll alone... it's on its own.
        if (state == BracketState.Game) {
            PagedBracketRound round = bracketPagerAdapter.getPage(state);
            if (round != null && round instanceof ChampionshipBracketRound) {
                ((ChampionshipBracketRound) round).scrolled(oldy - y);
            }
            return;
        }

        // Syncs the round next to the one being scrolled: the following round when the user is on
        // or past that round, and the previous round otherwise. The championship page is never a
        // sync target.
        BracketState next;
        if (currentRound >= state.ordinal()) {
            next = BracketState.getNext(state);
        } else {
            next = BracketState.getPrevious(state);
        }

        if (next != null && next != BracketState.Game) {
            ObservableVerticalScrollView scrollTwin = bracketPagerAdapter.getScrollView(next);
            if (scrollTwin != null) {
                scrollTwin.scrollTo(x, y);
            }
        }
    }

    /**
     * The toolbar Up arrow goes through onBackPressed so the unsaved-picks prompt still applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected((item));
    }

    /**
     * Handles a pick. A tap on a game outside the visible round only pages to that round.
     * Otherwise the winner is stored on the game and through the controller, passed into the next
     * round's matching slot, and cleared from later games that held the old winner. Region
     * progress and the autofill controls are then refreshed.
     */
    @Override
    public void onTeamClick(GameView gameView, TeamView teamView) {
        // Flags the entry so reportSummary sends, rather than abandons, the submission summary.
        Entry activeEntry = Controller.getInstance().getActiveEntry();
        if (activeEntry != null) {
            activeEntry.setNeedsSummaryAtSubmission(true);
        }

        Game gameModel = gameView.getGame();
        Game guessWinnerModel = null;

        final Controller controller = Controller.getInstance();

        BracketState bracketRound = BracketState.getBracketState(gameModel.getGameId());
        if (bracketRound == null) {
            LogHelper.w(TAG, "Unable to find bracket round for game " + gameModel.getGameId());
            return;
        }

        // The click is used up by paging, and no pick is recorded until the user taps again on the
        // visible round.
        if (bracketRound.ordinal() != bracketPager.getCurrentItem()) {
            bracketPager.setCurrentItem(bracketRound.ordinal(), true);
            return;
        }

        if (teamView == null || teamView.getTeam() == null) {
            // no team was selected, so skip all of the below processing.
            return;
        }

        BracketState nextBracketRound = BracketState.getNext(bracketRound);

        int nextGameId;
        int currentGameId = gameModel.getGameId();

        // With no next state, which is the final round, there is no next game: nextGameId is -1
        // and guessWinnerModel stays null.
        if (nextBracketRound == null) {
            nextBracketRound = bracketRound;
            nextGameId = -1;
        } else {
            nextGameId = BracketUtility.nextGame(gameModel.getGameId(), nextBracketRound);
            guessWinnerModel = controller.getData().getGames().get(nextGameId);
        }

        Team winnerTeamModel = teamView.getTeam();

        // The previous winner, or -1 when none, is the team ID used below to find and clear
        // dependent picks in later rounds.
        int originalWinnerTeamId = gameModel.getGuessWinner() == null ? -1 : gameModel.getGuessWinner().getTeamId();

        // The guard skips rounds with no per-region split, where the division would be by zero.
        if (bracketRound.gamesPerRegion > 0) {
            lastRegionPicked = (gameModel.getGameId() - bracketRound.minGame) / bracketRound.gamesPerRegion;
        }

        List<Game> games = controller.getData().getGames();

        gameModel.setGuessWinner(winnerTeamModel);

        controller.setActivePickModified(true);

        // Both the game model and the controller's active entry get the pick; the controller also
        // marks the entry as modified for the back-press prompt.
        controller.updateActiveEntry(gameModel, winnerTeamModel);

        if (guessWinnerModel != null) {
            // Even game IDs feed the next game's team 1 slot and odd ones team 2: game 6 fills
            // team 1, game 7 fills team 2.
            if (gameModel.getGameId() % 2 == 0) {
                guessWinnerModel.setGuessTeam1(winnerTeamModel);
            } else {
                guessWinnerModel.setGuessTeam2(winnerTeamModel);
            }
            // The next game's pick is cleared when it is empty or was the team just replaced,
            // since that team no longer reaches it.
            if (guessWinnerModel.getGuessWinner() == null || guessWinnerModel.getGuessWinner().getTeamId() == originalWinnerTeamId) {
                guessWinnerModel.setGuessWinner(null);
                controller.updateActiveEntry(guessWinnerModel, null);
            }
        }

        gameView.updateTeam(gameModel);

        // walk forward through later rounds, clearing picks that depended on the replaced winner.
        boolean doItAgain = true;
        while (doItAgain && bracketPagerAdapter.updateGame(nextBracketRound, guessWinnerModel, winnerTeamModel, currentGameId % 2 == 0)) {
            // The loop runs while the adapter reports the page update as applied and a matching
            // slot was cleared, moving one round forward each pass.
            int followingGameId = BracketUtility.nextGame(nextGameId, nextBracketRound);
            Game tempNextGame = null;

            // Past the last game ID there is no further game; nextBracketRound falls back to the
            // clicked round, and tempNextGame stays null.
            if (followingGameId < games.size()) {
                tempNextGame = games.get(followingGameId);
                nextBracketRound = BracketState.getNext(nextBracketRound);
            } else {
                nextBracketRound = bracketRound;
            }

            if (tempNextGame != null) {
                // Slots in the game whose ID equals Game.maxGame are left alone, and only its pick
                // is checked below.
                if (tempNextGame.getGameId() != BracketState.Game.maxGame) {
                    if (guessWinnerModel.getGameId() % 2 == 0 && tempNextGame.getGuessTeam1() != null && tempNextGame.getGuessTeam1().getTeamId() == originalWinnerTeamId) {
                        tempNextGame.setGuessTeam1(null);
                    } else if (tempNextGame.getGuessTeam2() != null && tempNextGame.getGuessTeam2().getTeamId() == originalWinnerTeamId) {
                        tempNextGame.setGuessTeam2(null);
                    } else {
                        // Neither slot held the old winner, so nothing further forward can depend
                        // on it and this is the last pass.
                        doItAgain = false;
                    }
                }

                if (tempNextGame.getGuessWinner() == null || tempNextGame.getGuessWinner().getTeamId() == originalWinnerTeamId) {
                    tempNextGame.setGuessWinner(null);
                    controller.updateActiveEntry(tempNextGame, null);
                }
            }

            // Shifts the window forward one game; winnerTeamModel becomes null so later adapter
            // updates carry no new team and only reflect the clears.
            guessWinnerModel = tempNextGame;
            currentGameId = nextGameId;
            nextGameId = followingGameId;
            winnerTeamModel = null;
        }
        // Passes false so existing region click handlers are kept rather than rebound.
        updateRegionProgress(bracketRound.ordinal(), false);
        updateAutofillButton();
        updateAutofillToolTip();
        // Marks the tooltip as seen after the first pick even if it was never dismissed.
        if (!controller.userHasSeenAutofillTooltip()) {
            controller.setUserSeenAutofillTooltip();
        }
    }

    /**
     * Hides the button without an entry and disables it when every pick is made. It is enabled and
     * shown when some but not all picks exist; with no picks at all, visibility and enabled state
     * are left as they were.
     */
    private void updateAutofillButton() {
        Controller controller = Controller.getInstance();
        if (controller.getActiveEntry() == null) {
            autoFillButton.setVisibility(View.GONE);
            return;
        }
        if (controller.isBracketFilledIn()) {
            autoFillButton.setEnabled(false);
        } else if (!controller.isBracketWithNoPicks()) {
            autoFillButton.setEnabled(true);
            autoFillButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the tooltip only while the autofill button is visible and the user has not seen it
     * yet; otherwise it fades it out.
     */
    private void updateAutofillToolTip() {
        if (autoFillButton.getVisibility() != View.VISIBLE || Controller.getInstance().userHasSeenAutofillTooltip()) {
            animateHideTooltip();
        } else {
            autoFillTooltipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Branches only on resultCode, whatever the request code: a refresh result redraws every page
     * and a post-submission result may show the share dialog. Any other code, including plain
     * cancel or OK, is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.v(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        switch (resultCode) {
            case REFRESH_BRACKET_RESULT:
                LogHelper.d(TAG, "Import successful, redrawing views");
                refreshBracket();
                return;
            case POST_SUBMISSION_RESULT:
                final Controller controller = Controller.getInstance();
                Entry entry = controller.getActiveEntry();
                if (entry != null) {
                    // When both the entry limit and the group limit are reached, the share dialog
                    // is skipped and the screen closes as if it had been dismissed.
                    if (PostSubmissionDialog.hasReachedEntriesLimit(true) && PostSubmissionDialog.hasReachedGroupLimit(entry)) {
                        handleDialogClose(DialogType.POST_SUBMIT);
                        return;
                    }
                    PostSubmissionDialog dialog = PostSubmissionDialog.newInstance(entry.getChampionTeam());
                    dialog.show(getFragmentManager(), "SHARE_DIALOG");
                } else {
                    handleDialogClose(DialogType.POST_SUBMIT);
                }
                return;
            default:
                LogHelper.w(TAG, "Not sure how to handle activity result: " + resultCode);
        }
    }

    /**
     * Redraws all pages after an import. isInitialized drops to false so tab taps wait, and
     * onPageRendered clears the loading view and calls selectRound again once the new set of
     * renders completes.
     */
    private void refreshBracket() {
        isInitialized = false;
        loadingView.setVisibility(View.VISIBLE);
        for (BracketState round : BracketState.values()) {
            PagedBracketRound page = bracketPagerAdapter.getPage(round);
            page.reDrawViews(VertBracActivity.this, null, true, VertBracActivity.this);
        }

        final Controller controller = Controller.getInstance();
        // Jumps to the last round, e.g. index 5 for 6 rounds, where the imported champion shows.
        currentRound = controller.getData().getBracketRounds().size() - 1;
        selectRound();
        updateAutofillButton();
    }

    /**
     * Asks for confirmation only in editable mode with unsaved picks. Choosing yes finishes and
     * then runs the default back handling; choosing no keeps the screen.
     */
    @Override
    public void onBackPressed() {
        final Controller controller = Controller.getInstance();
        boolean activePickModified = controller.isActivePickModified();
        if (!useLockedState && activePickModified && !isFinishing()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.error_bracket_unsubmitted)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes,
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int id) {
                                    VertBracActivity.this.finish();
                                    VertBracActivity.super.onBackPressed();
                                }
                            })
                    .setNegativeButton(R.string.no, null).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Exposes whether creating the entry failed during this activity's life.
     */
    public boolean didFail() {
        return didFail;
    }

    /**
     * The inflated binding is stored for onCreate and onStart, which read all views from it.
     */
    @Override
    protected void callSetContentView() {
        binding = ActivityVerticalPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Each page reports once per render. The screen treats a multiple of the round count as a
     * complete pass: with 6 rounds, the 6th, 12th and later calls each select the round, refresh
     * when the server is locked, and mark the screen initialized.
     */
    @Override
    public void onPageRendered(BracketState round) {
        LogHelper.d(TAG, "onPageRendered: " + round);
        if (++renderCount % Controller.getInstance().getData().getBracketRounds().size() == 0) {
            loadingView.setVisibility(View.GONE);
            selectRound();
            if (Controller.getInstance().isServerLocked()) {
                refresh();
            }

            isInitialized = true;
            LogHelper.d(TAG, "onPageRendered: Initialized");

            // One-shot: the flag is cleared before launching import, so later render passes such
            // as refreshBracket do not reopen it. The random-fill choice is forwarded from the
            // launching intent.
            if (launchAutofill) {
                launchAutofill = false;
                Intent bracinIntent = new Intent(VertBracActivity.this, BracketImportActivity.class);
                bracinIntent.putExtra("extra_launch_randomfill", getIntent().getBooleanExtra(VertBracActivity.EXTRA_USE_RANDOM, false));
                NavigationUtil.startActivityWithSlideInAnimationForResult(VertBracActivity.this, bracinIntent, SUBMIT_REQ_CODE);
            }
        }
    }

    /**
     * Marks the tab views directly rather than through TabLayout selection and then moves the
     * pager. It expects currentRound to be a valid tab index.
     */
    private void selectRound() {
        LinearLayout tabs = (LinearLayout) roundTabLayout.getChildAt(0);
        tabs.getChildAt(roundTabLayout.getSelectedTabPosition()).setSelected(false);
        tabs.getChildAt(currentRound).setSelected(true);
        bracketPager.setCurrentItem(currentRound);
    }

    /**
     * A post-submit dismissal closes the bracket. Any other dialog type opens the post-submission
     * screen, using pageName as last set by getAnalyticsPageData as the previous page.
     */
    @Override
    public void handleDialogClose(DialogType type) {
        switch (type) {
            case POST_SUBMIT:
                LogHelper.d(TAG, "handling dialog close, finishing activity");
                finish();
                break;
            default:
                AnalyticsHelper.setPreviousPage(pageName);
                Intent share = new Intent(this, PostSubmissionActivity.class);
                NavigationUtil.startActivityWithSlideUpAnimationForResult(this, share, SUBMIT_REQ_CODE);
                break;
        }
    }

    /**
     * Chooses the page name from the first navigation extra that is true, in the order featured,
     * group, leaderboard, user. The user extra and no extra both give "Bracket - User". The result
     * is also kept in pageName for handleDialogClose.
     */
    @Override
    protected Map<String, String> getAnalyticsPageData() {
        Intent navIntent = getIntent();
        if (navIntent.getBooleanExtra("extra_nav_from_featured", false)) {
            pageName = "Bracket - Featured";
        } else if (navIntent.getBooleanExtra("extra_nav_from_group", false)) {
            pageName = "Bracket - Group";
        } else if (navIntent.getBooleanExtra("extra_nav_from_leaderboard", false)) {
            pageName = "Bracket - Leaderboard";
        } else if (navIntent.getBooleanExtra("extra_nav_from_user", false)) {
            pageName = "Bracket - User";
        } else {
            pageName = "Bracket - User";
        }

        // Each call to this method counts one more bracket view.
        SummaryHelper.incrementBracketViewCount();

        return AnalyticsUtils.getMapWithPageName(pageName);
    }

    /**
     * A summary kept in SummaryHelper survives across visits, so bracket type, navigation method
     * and entry details are written only when a new one is started.
     */
    @Override
    protected void startSummary() {
        super.startSummary();

        BracketViewTrackingSummary summary = SummaryHelper.getBracketViewSummary();

        // only start a summary if one hasn't already been previously started.
        if (summary == null) {
            summary = SummaryHelper.startBracketViewSummary();
            Intent navIntent = getIntent();
            String bracketType = "User";
            if (navIntent.getBooleanExtra("extra_nav_from_featured", false)) {
                bracketType = "Featured";
            } else if (navIntent.getBooleanExtra("extra_nav_from_group", false)) {
                bracketType = "Group";
            } else if (navIntent.getBooleanExtra("extra_nav_from_leaderboard", false)) {
                bracketType = "Leaders";
            }
            summary.setBracketType(bracketType);
            summary.setNavigationMethod(bracketType);

            Controller controller = Controller.getInstance();
            Entry entry = controller.getActiveEntry();
            if (entry != null) {
                summary.setEntryId(String.valueOf(entry.getEntryId()));
                summary.setUserId(entry.getName());
            }
        }
    }

    /**
     * Each resume counts a view and restarts the view timer; pauseSummary stops it.
     */
    @Override
    protected void resumeSummary() {
        super.resumeSummary();
        BracketViewTrackingSummary summary = SummaryHelper.getBracketViewSummary();

        // increment the number of times the BracketCast Screen is viewed
        SummaryHelper.incrementBracketcastViewCount();
        if (summary != null) {
            summary.startTimeSpentTimer();
        }
    }

    @Override
    protected void pauseSummary() {
        super.pauseSummary();
        BracketViewTrackingSummary summary = SummaryHelper.getBracketViewSummary();

        if (summary != null) {
            summary.stopTimeSpentTimer();
        }
    }

    /**
     * Editable mode sends the submission summary only when a pick was made, flagged in
     * onTeamClick, and otherwise abandons it. Locked mode reports the view summary instead.
     */
    @Override
    protected void reportSummary() {
        super.reportSummary();

        if (!useLockedState) {
            BracketSubmissionTrackingSummary submissionSummary = SummaryHelper.getBracketSubmissionSummary();

            if (submissionSummary != null) {
                Controller controller = Controller.getInstance();
                Entry entry = controller.getActiveEntry();
                if (entry != null && entry.needsSummaryAtSubmission()) {
                    SummaryHelper.reportBracketSubmissionSummary();
                } else {
                    SummaryHelper.abandonBracketSubmissionSummary();
                }
            }
        } else {
            SummaryHelper.reportBracketViewSummary();
        }
    }

    /**
     * Registered with the singleton controller in onCreate and removed in onDestroy; its callbacks
     * redraw pages and track entry creation results.
     */
    class ControllerListener extends ActivityControllerListener {

        public ControllerListener(Activity activity) {
            super(activity);
        }

        /**
         * Groups changed game IDs by round so each affected page redraws once with only its own
         * games; an empty list changes nothing.
         */
        @Override
        public void loadLiveBracketSuccess(final Controller controller, final List<Integer> updatedGames, boolean didGoFinal) {
            LogHelper.d(TAG, "loadLiveBracketSuccess: numGamesChanged=" + updatedGames.size() + ", final=" + didGoFinal);

            if (updatedGames.isEmpty()) {
                return;
            }

            // EnumMap iterates rounds in declaration order, so pages redraw from earliest to
            // latest.
            Map<BracketState, Set<Integer>> map = new EnumMap<BracketState, Set<Integer>>(BracketState.class);

            for (Integer gid : updatedGames) {
                BracketState key = BracketState.getBracketState(gid);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }

                map.get(key).add(gid);
                // When the update marks the final, every changed game's cached height is cleared
                // before its page redraws.
                if (didGoFinal) {
                    BracketUtility.clearHeightCache(gid);
                }
            }
            for (BracketState round : map.keySet()) {
                PagedBracketRound page = bracketPagerAdapter.getPage(round);
                Set<Integer> ids = map.get(round);
                if (ids != null && !ids.isEmpty()) {
                    LogHelper.d(TAG, "Refreshing views for " + round + " didGoFinal=" + didGoFinal);
                    page.reDrawViews(VertBracActivity.this, ids, didGoFinal, VertBracActivity.this);
                }
            }
        }

        /**
         * A successful save clears the modified flag, so leaving no longer prompts about unsaved
         * picks.
         */
        @Override
        public void createEntrySuccess(Controller controller, Entry entry) {
            super.createEntrySuccess(controller, entry);
            Log.d(TAG, "Created Entry successfully");
            Controller.getInstance().setActivePickModified(false);
        }

        /**
         * Records the failure for didFail() after the base listener's own handling.
         */
        @Override
        public void createEntryFailure(Controller controller, Entry entry, Exception exception) {
            super.createEntryFailure(controller, entry, exception);
            didFail = true;
        }
    }

    /**
     * Applies the fetched stats to the entry and the status bar. On success or failure it
     * reschedules the next entry poll only while resumed and allowed by the controller, removing
     * any pending run first so at most one stays queued.
     */
    private class LoadEntryTaskDelegate implements LoadEntryTask.Delegate {

        @Override
        public void loadEntryTaskSuccess(final LoadEntryTask task) {
            Entry entry = task.getEntry();
            entry.setOverallPercentile(task.mPercentile);
            entry.setOverallRank(task.mRank);
            entry.setPoints(task.mTotalPoints);
            entry.setPotentialPoints(task.mPossiblePoints);
            updateEntryStatus(entry);
            Controller controller = Controller.getInstance();
            if (isActivityResumed && controller.shouldPollEntryFeed()) {
                VertBracActivity.this.uiHandler.removeCallbacks(refreshEntryStatus);
                VertBracActivity.this.uiHandler.postDelayed(refreshEntryStatus, Controller.getInstance().getEntryPollingIntervalMillis());
            }
        }

        /**
         * A failed load only logs, keeps the old stats and still reschedules, so polling goes on
         * after transient errors.
         */
        @Override
        public void loadEntryTaskFailure(final LoadEntryTask task) {
            Log.w(TAG, "Failed to load entry", task.getException());
            Controller controller = Controller.getInstance();
            if (isActivityResumed && controller.shouldPollEntryFeed()) {
                VertBracActivity.this.uiHandler.removeCallbacks(refreshEntryStatus);
                VertBracActivity.this.uiHandler.postDelayed(refreshEntryStatus, Controller.getInstance().getEntryPollingIntervalMillis());
            }
        }
    }

    /**
     * Completes the entry when round points were missing in setupEntry. On success the fetched
     * entry replaces the held one everywhere; on failure only the title changes.
     */
    private class GetEntryInfoTaskDelegate implements GetEntryInfoTask.Delegate {

        @Override
        public void getEntryInfoTaskSuccess(final GetEntryInfoTask task) {

            if (task.getEntry() != null && task.getEntry().getRoundPointsList() != null) {
                // Copies the round points onto the old object before the field is replaced, so
                // anything still holding the previous entry also sees them.
                activeEntry.setRoundPointsList(task.getEntry().getRoundPointsList());
                infoButton.setVisibility(View.VISIBLE);
                // From here the fetched entry is the active one both here and in the controller,
                // so its title and tiebreaker picks drive the updates below.
                activeEntry = task.getEntry();
                Controller.getInstance().setActiveEntry(task.getEntry());
                PagedBracketRound page = bracketPagerAdapter.getPage(BracketState.Game);
                boolean showGenericTitle = getIntent().getBooleanExtra(EXTRA_SHOW_GENERIC_TITLE, false);
                updateToolbarTitle(showGenericTitle);
                if (page != null && page instanceof ChampionshipBracketRound) {
                    ((ChampionshipBracketRound) page).updateTiebreaker(task.getEntry().getPicks());
                }
            }
        }

        /**
         * A failed info load falls back to the generic title, whatever the intent asked for.
         */
        @Override
        public void getEntryInfoTaskFailure(final GetEntryInfoTask task) {
            updateToolbarTitle(true);
        }
    }
}
