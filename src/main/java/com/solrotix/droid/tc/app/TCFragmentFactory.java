/*
 * Maps a navigation id to a page fragment, then swaps it into R.id.main_content in a single
 * transaction and records the page as the active app section. Fragments are tagged with their
 * FragmentPage constant name, so a later call finds and reuses an existing fragment instead of
 * building a new one. Web view pages are hidden rather than removed when left, which keeps them
 * loaded so they can be shown again. The shared mResetBracketcast flag ties createFragment to
 * resetBracketcastFragment and refreshBracketcastFragment, deciding when the Bracketcast page
 * reloads. onActivityResult sends paywall results on to the entries page.
 */
package com.solrotix.droid.tc.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrotix.billing.paywall.PaywallActivityIntentBuilderKt;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.NavMethodType;
import com.solrotix.droid.tc.analytics.summary.BracketAnalyzerTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.BracketPredictorTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.deeplink.DeepLinkData;
import com.solrotix.droid.tc.deeplink.DeeplinkHelper;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.AppSection;
import com.solrotix.network.EndpointUrlKey;

/**
 * A single-constant enum, so every caller shares one instance and one mResetBracketcast flag.
 */
public enum TCFragmentFactory {
    INSTANCE;

    /**
     * Fragment back stack tag
     */
    private static final String BACK_STACK = "fragBackstack";

    /**
     * Each constant's name() is the tag passed to transaction.add and findFragmentByTag, so
     * renaming a constant stops existing fragments from being found; appSection is what gets
     * reported to ActiveAppSectionManager after a switch.
     */
    private enum FragmentPage {
        MOREGAMES(R.id.navigation_moregames_id, AppSection.MORE_GAMES),
        LEADERS(R.id.navigation_leaders_id, AppSection.LEADERS),
        BRACKETCAST(R.id.navigation_my_bracket_id, AppSection.BRACKETCAST),
        NEWS(R.id.navigation_news_id, AppSection.NEWS),
        DEFAULT(R.id.navigation_my_bracket_id, AppSection.MY_BRACKETS),
        BRACKET_PREDICTOR(R.id.navigation_bracket_predictor, AppSection.BRACKET_PREDICTOR),
        BRACKET_ANALYZER(R.id.navigation_bracket_analyzer, AppSection.BRACKET_ANALYZER);

        final int resId;
        final AppSection appSection;

        FragmentPage(final int resId, AppSection appSection) {
            this.resId = resId;
            this.appSection = appSection;
        }
    }

    /**
     * When true, the next time an existing Bracketcast fragment is shown it reloads; selecting My
     * Brackets or calling resetBracketcastFragment sets it, and a refresh or a newly built
     * Bracketcast fragment clears it.
     */
    private boolean mResetBracketcast = false;

    /**
     * Create and show the appropriate fragment with details for the given nav id.
     *
     * @param navId id for nav option resulting in fragment creation
     * @param fragmentManager FragmentManager
     * @param addToBackstack add to backstack
     * @param toolbar toolbar
     * @param toolbarElevation toolbar elevation
     */
    public void createFragment(int navId, final FragmentManager fragmentManager, boolean addToBackstack, final Toolbar toolbar, float toolbarElevation, final Bundle intentExtras) {
        // Stays null for an unknown navId, which skips the whole transaction below after the
        // default case logs it.
        FragmentPage selectedFragment = null;

        String repopulateFragmentPicksString = null;
        Fragment fragment = null;

        switch (navId) {
            case R.id.navigation_bracketcast_id:
                selectedFragment = FragmentPage.BRACKETCAST;
                // Reuses a fragment still held by the manager under this page's tag, including a
                // hidden web view, so its loaded page survives the switch.
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());
                if (fragment == null) {
                    mResetBracketcast = false;
                    fragment = WebViewFragment.newInstance(EndpointUrlKey.TC_BRACKETCAST, WebViewFragment.PageType.BRACKETCAST, R.string.bracketcast, null);
                }
                break;
            case R.id.navigation_my_bracket_id:
                selectedFragment = FragmentPage.DEFAULT;
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());
                if (fragment == null) {
                    fragment = EntriesFragment.newInstance();
                }
                // The nav method stored here is read by the predictor and analyzer summaries when
                // one of those pages opens next, so it describes how the user arrived.
                Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_BRACKETS);
                mResetBracketcast = true;
                break;
            case R.id.navigation_leaders_id:
                selectedFragment = FragmentPage.LEADERS;
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());
                if (fragment == null) {
                    fragment = LeadersFragment.newInstance();
                }
                break;
            case R.id.navigation_moregames_id:
                selectedFragment = FragmentPage.MOREGAMES;
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());
                if (fragment == null) {
                    fragment = WebViewFragment.newInstance(EndpointUrlKey.TC_MORE_GAMES, WebViewFragment.PageType.MORE_GAMES, R.string.more_games, null);
                }
                break;
            case R.id.navigation_news_id:
                selectedFragment = FragmentPage.NEWS;
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());
                if (fragment == null) {
                    fragment = WebViewFragment.newInstance(EndpointUrlKey.TC_NEWS, WebViewFragment.PageType.NEWS, R.string.news, null);
                }
                break;
            case R.id.navigation_bracket_predictor:
                selectedFragment = FragmentPage.BRACKET_PREDICTOR;
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());
                if (fragment == null) {
                    fragment = WebViewFragment.newInstance(EndpointUrlKey.TC_BRACKET_PREDICTOR, WebViewFragment.PageType.BRACKET_PREDICTOR, R.string.bracket_predictor, null);
                }

                //Analytics Tracking
                BracketPredictorTrackingSummary bracketPredictorTrackingSummary = SummaryHelper.startBracketPredictorSummary();
                if (bracketPredictorTrackingSummary != null) {
                    bracketPredictorTrackingSummary.setNavMethodWithPage(Controller.getInstance().getAnalyticsData().getNavMethod().getValue());
                    bracketPredictorTrackingSummary.setPaywallVisits(Controller.getInstance().getAnalyticsData().getPayWallVisits());

                    if (Controller.getInstance().getAnalyticsData().getProduct() != null) {
                        bracketPredictorTrackingSummary.setProduct(Controller.getInstance().getAnalyticsData().getProduct());
                    }
                }
                //End

                Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_BRACKET_PREDICTOR);
                break;
            case R.id.navigation_bracket_analyzer:
                selectedFragment = FragmentPage.BRACKET_ANALYZER;
                fragment = fragmentManager.findFragmentByTag(selectedFragment.name());

                // The picks string only reaches a newly built analyzer fragment; an analyzer
                // fragment found by tag keeps its existing state and the extras are not applied.
                if (intentExtras != null) {
                    repopulateFragmentPicksString = intentExtras.getString("PICKS_STRING");
                }

                if (fragment == null) {
                    fragment = WebViewFragment.newInstance(EndpointUrlKey.TC_BRACKET_ANALYZER, WebViewFragment.PageType.BRACKET_ANALYZER, R.string.bracket_analyzer, repopulateFragmentPicksString);
                }

                //Analytics Tracking
                BracketAnalyzerTrackingSummary bracketAnalyzerTrackingSummary = SummaryHelper.startBracketAnalyzerSummary();
                if (bracketAnalyzerTrackingSummary != null) {
                    bracketAnalyzerTrackingSummary.setNavMethod(Controller.getInstance().getAnalyticsData().getNavMethod().getValue());
                    bracketAnalyzerTrackingSummary.setPaywallVisits(Controller.getInstance().getAnalyticsData().getPayWallVisits());
                }
                //End
                Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_BRACKET_ANALYZER);
                break;
            default:
                CrashlyticsHelper.log("Unable to create fragment for page " + navId);
                break;
        }

        if (selectedFragment != null) {
            // Leaders and Bracketcast get a flat toolbar (elevation 0); every other page gets the
            // caller's toolbarElevation.
            if (selectedFragment == FragmentPage.LEADERS ||
                    selectedFragment == FragmentPage.BRACKETCAST) {
                toolbar.setElevation(0);
            } else {
                toolbar.setElevation(toolbarElevation);
            }

            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Found before the new fragment is added, so it is the page being left, or null on the
            // first navigation.
            final Fragment currentFragment = getCurrentFragment(fragmentManager);
            if (currentFragment != null) {
                // A visible web view is hidden so its page stays loaded; other fragment types are
                // removed, and the next visit finds no tag match and builds a new instance.
                if (isWebViewFragment(currentFragment) && !currentFragment.isHidden()) {
                    transaction.hide(currentFragment);
                } else if (!isWebViewFragment(currentFragment)) {
                    transaction.remove(currentFragment);
                }
            }

            // An already added web view is shown again; any other fragment is added under the page
            // tag so later lookups can find it.
            if (fragment.isAdded() && isWebViewFragment(fragment)) {
                transaction.show(fragment);
                // Reloads Bracketcast once per reset and then clears the flag, so showing it again
                // without a new reset does not reload it.
                if (isBracketcastFragment(fragment) && mResetBracketcast) {
                    ((WebViewFragment) fragment).refresh(false, true);
                    mResetBracketcast = false;
                } else if (openMoreGamesFromDeeplink(fragment)) {
                    ((WebViewFragment) fragment).refresh(false, true);
                }
            } else {
                transaction.add(R.id.main_content, fragment, selectedFragment.name());
            }

            // Every entry uses the same back stack name.
            if (addToBackstack) {
                transaction.addToBackStack(BACK_STACK);
            }
            transaction.commit();

            // Set right after commit, which only schedules the transaction, so the section is
            // recorded before the fragment is actually on screen.
            ActiveAppSectionManager.getInstance().setCurrentAppSection(selectedFragment.appSection);
            ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(navId);
        }
    }

    /**
     * Checks pages in enum order and returns the first tagged fragment that is both added and
     * visible; hidden web views fail isVisible and are skipped, and null means nothing is showing
     * yet.
     */
    public Fragment getCurrentFragment(final FragmentManager fragmentManager) {
        Fragment currentFragment = null;

        for (FragmentPage page : FragmentPage.values()) {
            final Fragment fragment = fragmentManager.findFragmentByTag(page.name());
            if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                currentFragment = fragment;
                break;
            }
        }

        return currentFragment;
    }

    public boolean isWebViewFragment(final Fragment fragment) {
        // Compares the exact class, so a subclass of WebViewFragment counts as a non-web fragment
        // and is removed rather than hidden when left.
        return (null != fragment) && (fragment.getClass().equals(WebViewFragment.class));
    }


    /**
     * Identifies Bracketcast by its tag, which createFragment gives it when adding it.
     */
    private boolean isBracketcastFragment(Fragment fragment) {
        boolean retval = false;
        if (null != fragment) {
            String tag = fragment.getTag();
            if ((null != tag) && tag.equals(FragmentPage.BRACKETCAST.name())) {
                retval = true;
            }
        }
        return retval;
    }

    private boolean isMoreGamesFragment(Fragment fragment) {
        boolean retval = false;
        if (fragment != null) {
            String tag = fragment.getTag();
            if (tag != null && tag.equals(FragmentPage.MOREGAMES.name())) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * True only when deep link data exists, it targets More Games with a non-null game, and the
     * fragment carries the MOREGAMES tag.
     */
    private boolean openMoreGamesFromDeeplink(Fragment fragment) {
        boolean shouldRefresh = false;
        if (DeeplinkHelper.getInstance().hasDeepLinkData()) {
            DeepLinkData deepLinkData = DeeplinkHelper.getInstance().getData();
            if (deepLinkData.isMoreGames() && deepLinkData.getGame() != null && isMoreGamesFragment(fragment)) {
                shouldRefresh = true;
            }
        }
        return shouldRefresh;
    }

    /**
     * This lets us know when we will need to reset the bracketcast
     * web fragment
     */
    public void resetBracketcastFragment() {
        // Defers the reload: createFragment acts on this flag the next time an existing
        // Bracketcast fragment is shown.
        mResetBracketcast = true;
    }

    /**
     * Refresh the bracketcast fragment
     *
     * @param fragmentManager FragmentManager
     */
    public void refreshBracketcastFragment(final FragmentManager fragmentManager) {
        // Reloads at once if a Bracketcast fragment exists; the cast relies on that tag only ever
        // being given to a WebViewFragment in createFragment.
        Fragment bracketcastFragment = fragmentManager.findFragmentByTag(FragmentPage.BRACKETCAST.name());
        if (bracketcastFragment != null) {
            WebViewFragment webViewFragment = (WebViewFragment) bracketcastFragment;
            webViewFragment.refresh(false, true);
            mResetBracketcast = false;
        }
    }

    /**
     * Handle the onActivityResult event if it applies to the current fragment.
     *
     * @param fragmentManager The Fragment Manager.
     * @param requestCode     The request code that has been used to complete the operation.
     * @param resultCode      The result code that was returned by the previous operation.
     * @param data            The intent returned by the previous operation. May be null.
     */
    public void onActivityResult(final FragmentManager fragmentManager, final int requestCode, final int resultCode, Intent data) {

        // Only the paywall request code is handled; the result goes to the entries fragment if the
        // manager still holds it under the DEFAULT tag, otherwise it is dropped.
        switch (requestCode) {
            case PaywallActivityIntentBuilderKt.REQUEST_CODE_PAYWALL:
                Fragment entriesFragment = fragmentManager.findFragmentByTag(FragmentPage.DEFAULT.name());
                if (entriesFragment != null) {
                    EntriesFragment mEntriesFragment = (EntriesFragment) entriesFragment;
                    mEntriesFragment.onPaywallResult(resultCode);
                }
                break;
        }
    }
}
