/*
 * Hosts one web page in a WebView, picked at creation by an endpoint key, page type, title
 * resource and optional picks string passed in the fragment arguments. onCreateView resolves the
 * URL with buildUrl and calls refresh, which blanks the WebView, shows a loading view and hands
 * the URL to a LoadWebviewTask whose delegate then hides the loading view. Visibility changes
 * drive the rest. When the fragment is shown, it sets up the action bar, tracks the page, starts a
 * time-spent summary, updates the nav selection and reloads if the active tournament flipped; when
 * hidden, it stops and reports that summary. JavaScript in the page calls back through the
 * link-language listener methods, which hand JSON messages and mini-browser requests to
 * LinkLanguageHelper.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.ads.AdService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.databinding.TcWebviewTabBinding;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.analytics.data.NameValuePair;
import com.solrotix.droid.tc.analytics.NavMethodType;
import com.solrotix.droid.tc.analytics.summary.BracketcastTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.MoreGamesTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.NewsTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.LoadWebviewTask;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.deeplink.DeepLinkData;
import com.solrotix.droid.tc.deeplink.DeeplinkHelper;
import com.solrotix.droid.tc.ui.error.UserErrorReporter;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.LinkLanguageHelper;
import com.solrotix.droid.tc.view.AdViewController;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.sharedcomponents.R;
import com.solrotix.web.EspnSimpleLinkLanguage;
import com.solrotix.web.JavascriptMethod;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class WebViewFragment extends AbstractTCFragment implements EspnSimpleLinkLanguage.EspnLinkLanguageListener,
        ActiveAppSectionManager.TournamentSelectionListener {

    /**
     * Argument keys: newInstance writes them and onCreateView reads them back, so a key changed in
     * one place must change in both.
     */
    private static final String EXTRA_PAGE_TYPE = "extra_page_type";
    private static final String EXTRA_TITLE_ID = "extra_title_id";
    private static final String EXTRA_PICKS_STRING = "extra_picks_string";
    private static final String EXTRA_ENDPOINT_KEY = "extra_endpoint_key";

    /**
     * Collects subscriptions that LinkLanguageHelper creates while handling page messages; it is
     * disposed only in onDestroy, not on stop or hide.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The load now in flight. refresh replaces it, and the delegate callbacks compare against it
     * so the result of a superseded load is ignored.
     */
    private LoadWebviewTask mLoadTask;

    private WebView webView;

    /**
     * Current page URL without any deep-link launch parameter; onCreateView sets it from the
     * arguments and onTournamentChanged rebuilds it.
     */
    private String url;
    private int titleId;
    /**
     * Tournament state as of the last load; updateSelectedTournament compares it with the
     * manager's current value to catch a switch made while this fragment was hidden.
     */
    private boolean isWomenTournament;

    private EndpointUrlKey endpointUrlKey;
    private PageType pageType;

    private TcWebviewTabBinding binding;

    @Inject
    AdService adService;
    @Inject
    OneIdService oneIdService;
    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback or page message uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * The only path here that fills all four arguments, and onCreateView reads each of them back.
     * bracketPicksString may be null and is used only for the analyzer endpoint.
     */
    public static WebViewFragment newInstance(EndpointUrlKey endpointUrlKey, PageType pageType, int titleId, String bracketPicksString) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TITLE_ID, titleId);
        args.putSerializable(EXTRA_PAGE_TYPE, pageType);
        args.putSerializable(EXTRA_ENDPOINT_KEY, endpointUrlKey);
        args.putString(EXTRA_PICKS_STRING, bracketPicksString);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Snapshot taken once per fragment instance; later switches are detected by comparing
        // against it.
        isWomenTournament = ActiveAppSectionManager.getInstance().isWomenTournament();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String picksString;
        // Arguments are re-read on each view creation, so url is rebuilt from them whenever the
        // view is recreated.
        endpointUrlKey = (EndpointUrlKey) getArguments().getSerializable(EXTRA_ENDPOINT_KEY);
        picksString = getArguments().getString(EXTRA_PICKS_STRING);
        url = buildUrl(endpointUrlKey, picksString);
        pageType = (PageType) getArguments().getSerializable(EXTRA_PAGE_TYPE);
        titleId = getArguments().getInt(EXTRA_TITLE_ID);

        binding = TcWebviewTabBinding.inflate(inflater, container, false);
        binding.setIsWomens(ActiveAppSectionManager.getInstance().isWomenTournament());

        rootView = (ViewGroup) binding.getRoot();
        loadingView = binding.loadingView.getRoot();
        tcSwitchLoadingView = binding.tcSwitchLoadingView.getRoot();
        errorView = binding.errorView.getRoot();
        // Reload from the error view uses the plain loading view, not the tournament-switch
        // overlay.
        binding.errorView.reloadButton.setOnClickListener(v -> refresh(false, true));

        webView = binding.tabWebView;
        // The bridge object is built with this fragment as its listener and is exposed to page
        // scripts as linklanguage, so page calls land in the listener methods below.
        webView.addJavascriptInterface(new EspnSimpleLinkLanguage(getActivity(), this), "linklanguage");
        if (pageType == PageType.BRACKETCAST) {
            // DOM storage is off by default in WebView; only the BRACKETCAST page turns it on.
            webView.getSettings().setDomStorageEnabled(true);
        }

        // Starts the first load; the view is returned while the task keeps loading.
        refresh(false, true);

        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending message subscriptions; anything added to a disposed
        // CompositeDisposable is disposed at once.
        compositeDisposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupActionBar();
        // Both calls do nothing while the fragment is hidden; onHiddenChanged repeats them when it
        // is shown.
        trackPage();
    }

    /**
     * Only the analyzer and predictor pages swap the title for the custom tb_title layout; other
     * page types leave the action bar as it was.
     */
    private void setupActionBar() {
        if (!isHidden()) {
            if (pageType == PageType.BRACKET_ANALYZER || pageType == PageType.BRACKET_PREDICTOR) {
                AppCompatActivity activity = ((AppCompatActivity) getActivity());
                ActionBar actionBar = activity.getSupportActionBar();
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setCustomView(R.layout.tb_title);
                actionBar.setDisplayShowCustomEnabled(true);
                TextView tv_title = (TextView)actionBar.getCustomView().findViewById(R.id.tv_title);
                // setText(int) treats titleId as a string resource id.
                tv_title.setText(titleId);
            }
        }
    }

    /**
     * Sends one page-view event for the page type, then starts the time-spent timer on the
     * matching summary. BRACKET_ANALYZER and BRACKET_PREDICTOR get a page view but no summary.
     * This runs on start and on each show; sendPageSummary stops and reports the timer on hide.
     */
    private void trackPage() {
        if (!isHidden() && pageType != null) {
            if(pageType == PageType.MORE_GAMES) {
                AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("More Games Tab"));
            } else if (pageType == PageType.BRACKETCAST) {
                AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("Bracketcast Tab"));
            } else if (pageType == PageType.NEWS) {
                // NEWS stores its nav method in the shared analytics data before tracking; later
                // page views such as BRACKET_PREDICTOR's read that value back.
                Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_NEWS);
                AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("News"));
            } else if (pageType == PageType.BRACKET_ANALYZER) {
                AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("Bracket Analyzer"));
            } else if (pageType == PageType.BRACKET_PREDICTOR) {
                Map<String, String> map = AnalyticsUtils.getMapWithPageName("Bracket Predictor");
                // Adds whatever nav method was last stored in the shared analytics data;
                // getNavMethod must not be null here.
                map.put("NavMethod", Controller.getInstance().getAnalyticsData().getNavMethod().getValue());
                AnalyticsHelper.trackPage(map);
            }

            if(pageType == PageType.MORE_GAMES) {
                MoreGamesTrackingSummary moreGamesTrackingSummary = SummaryHelper.getMoreGamesSummary();
                // Reuse the summary if one is open; start one only when none exists.
                if (moreGamesTrackingSummary == null) {
                    moreGamesTrackingSummary = SummaryHelper.startMoreGamesSummary();
                }
                moreGamesTrackingSummary.startTimeSpentTimer();
            } else if (pageType == PageType.BRACKETCAST) {
                BracketcastTrackingSummary bracketcastTrackingSummary = SummaryHelper.getBracketcastSummary();
                if (bracketcastTrackingSummary == null) {
                    bracketcastTrackingSummary = SummaryHelper.startBracketcastSummary();
                }
                bracketcastTrackingSummary.startTimeSpentTimer();
            } else if (pageType == PageType.NEWS) {
                NewsTrackingSummary newsTrackingSummary = SummaryHelper.getNewsSummary();
                if (newsTrackingSummary == null) {
                    newsTrackingSummary = SummaryHelper.startNewsSummary();
                }
                newsTrackingSummary.startTimeSpentTimer();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing a hidden fragment does not run onStart or onResume again, so their work is
        // repeated here, followed by a reload if the tournament changed while hidden.
        if (!hidden) {
            setAdViewVisibility();
            setupActionBar();
            trackPage();
            updateNavSelection();
            updateSelectedTournament();
        } else {
            // Hidden: stop the timer and report the summary that trackPage started.
            sendPageSummary();
        }
    }

    /**
     * The flags choose the overlay. A tournament switch with a new URL shows tcSwitchLoadingView
     * and starts the loading timer. A switch with an unchanged URL shows no overlay. Any other
     * call shows loadingView. For example, onTournamentChanged passes (true, false) when the
     * rebuilt URL matches, so the page reloads with no spinner. Does nothing until onCreateView
     * has set webView.
     */
    public void refresh(boolean tournamentChanged, boolean hasUrlChanged) {
        if (webView != null) {
            // Blanking first keeps the previous content from showing while the new load runs.
            webView.loadUrl("about:blank");
            if (tournamentChanged && hasUrlChanged) {
                binding.setIsWomens(ActiveAppSectionManager.getInstance().isWomenTournament());
                tcSwitchLoadingView.setVisibility(View.VISIBLE);
                startLoadingTimer();
            } else if (!tournamentChanged) {
                loadingView.setVisibility(View.VISIBLE);
            }
            errorView.setVisibility(View.INVISIBLE);

            // A local copy, so the deep-link parameter applies to this load only and the field
            // keeps the plain URL.
            String url = this.url;
            // A pending more-games deep link with a game adds launch=<game> and is then cleared,
            // so later refreshes don't relaunch it. A deep link for another section, or with no
            // game, is left in place.
            if (pageType == PageType.MORE_GAMES && DeeplinkHelper.getInstance().hasDeepLinkData()) {
                DeepLinkData data = DeeplinkHelper.getInstance().getData();
                if (data.isMoreGames() && data.getGame() != null) {
                    url = Uri.parse(url).buildUpon()
                            .appendQueryParameter("launch", data.getGame()).build().toString();

                    DeeplinkHelper.getInstance().clearData();
                }
            }

            // Replacing mLoadTask turns an earlier task's callbacks into no-ops through the
            // identity checks below.
            mLoadTask = new LoadWebviewTask();
            mLoadTask.loadWebView(webView, new LoadWebviewTask.Delegate() {
                @Override
                public void loadWebviewSuccess(LoadWebviewTask task) {
                    if (mLoadTask == task) {
                        hideLoadingView(false);
                        errorView.setVisibility(View.INVISIBLE);
                        mLoadTask = null;
                    }
                }

                @Override
                public void loadWebviewFailure(LoadWebviewTask task) {
                    if (mLoadTask == task) {
                        hideLoadingView(true);
                        mLoadTask = null;
                        // The error is reported after mLoadTask is cleared, using the exception
                        // the failed task holds.
                        UserErrorReporter.reportError(getContext(), task.getException());
                    }
                }
            }, url);
        }
    }

    @Override
    public void setAdViewVisibility() {
        // News hides the ad view; every other page type, including null, shows it.
        if(pageType == PageType.NEWS) {
            AdViewController.setAdViewVisibility(View.GONE, true);
        } else {
            AdViewController.setAdViewVisibility(View.VISIBLE, true);
        }
    }

    @Override
    public void setSharePageInfo(String shareUrl) {
        // no-op
    }

    @Override
    public void fetchFavorites(String response) {
        // no-op
    }

    @Override
    public void updateEvent(ObjectNode objectNode) {
        // no-op
    }

    @Override
    public void JSONMessage(String url, ObjectNode json, JavascriptMethod func) {
        // BRACKET_PREDICTOR messages use their own handler and all other pages share
        // processJsonMessage. Both receive compositeDisposable, so their subscriptions end when
        // the fragment is destroyed.
        if (PageType.BRACKET_PREDICTOR.equals(pageType)) {
            LinkLanguageHelper.processBracketPredictorJsonMessage(getActivity(), url, json, adService, oneIdService, compositeDisposable);
        } else {
            LinkLanguageHelper.processJsonMessage(getActivity(), url, json, adService, oneIdService, compositeDisposable);
        }
    }

    @Override
    public void loadMiniBrowserWithURLAndAd(String url, String adUrl) {
        // A null or empty URL is ignored; adUrl is passed through as given.
        if (TextUtils.isEmpty(url))
            return;
        LinkLanguageHelper.launchBrowser(getActivity(), url, adUrl, null);
    }

    @Override
    public boolean isInsider() {
        // Answered by the injected entitlement manager, so injection in onAttach must already have
        // run.
        return baseUserEntitlementManager.hasEspnPlus();
    }

    @Override
    public String getAppVersion() {
        return "10.0.2";
    }

    @Override
    public void openSignIn() {
    }

    @Override
    public void openSettings() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips these so it doesn't override the visible tab's ad and nav state.
        if (!isHidden()) {
            setAdViewVisibility();
            updateNavSelection();
        }
    }

    /**
     * Stops the matching timer and asks SummaryHelper to report, even when no summary exists. For
     * more games it first fills in defaults. WasPromoCard is always set to No. DidPlayGame,
     * GameTapped and TapInstallMoreApps are added only when no pair exists yet, so values recorded
     * during the visit are kept.
     */
    private void sendPageSummary() {
        if (pageType == PageType.MORE_GAMES) {
            MoreGamesTrackingSummary moreGamesTrackingSummary = SummaryHelper.getMoreGamesSummary();
            if (moreGamesTrackingSummary != null) {
                moreGamesTrackingSummary.stopTimeSpentTimer();
                moreGamesTrackingSummary.addPair(new NameValuePair("WasPromoCard", "No"));
                if (moreGamesTrackingSummary.getPair("DidPlayGame") == null) {
                    moreGamesTrackingSummary.addPair(new NameValuePair("DidPlayGame", "No"));
                }
                if (moreGamesTrackingSummary.getPair("GameTapped") == null) {
                    moreGamesTrackingSummary.addPair(
                            new NameValuePair("GameTapped", NavigationAnalyticsHelper.NavigationMethod.NONE.getValue()));
                }
                if (moreGamesTrackingSummary.getPair("TapInstallMoreApps") == null) {
                    moreGamesTrackingSummary.addPair(
                            new NameValuePair("TapInstallMoreApps", NavigationAnalyticsHelper.NavigationMethod.NONE.getValue()));
                }
            }
            SummaryHelper.reportMoreGamesSummary();
        } else if (pageType == PageType.BRACKETCAST) {
            BracketcastTrackingSummary bracketcastTrackingSummary = SummaryHelper.getBracketcastSummary();
            if (bracketcastTrackingSummary != null) {
                bracketcastTrackingSummary.stopTimeSpentTimer();
            }
            SummaryHelper.reportBracketcastSummary();
        } else if (pageType == PageType.NEWS) {
            NewsTrackingSummary newsTrackingSummary = SummaryHelper.getNewsSummary();
            if (newsTrackingSummary != null) {
                newsTrackingSummary.stopTimeSpentTimer();
            }
            SummaryHelper.reportNewsSummary();
        }
    }

    /**
     * Marks the navigation item for this page type as current; the predictor and analyzer pages
     * mark none.
     */
    private void updateNavSelection() {
        if (pageType == PageType.MORE_GAMES && !isHidden()) {
            ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(com.solrotix.droid.bracket_bound.R.id.navigation_moregames_id);
        } else if (pageType == PageType.BRACKETCAST && !isHidden()) {
            ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(com.solrotix.droid.bracket_bound.R.id.navigation_bracketcast_id);
        } else if (pageType == PageType.NEWS && !isHidden()) {
            ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(com.solrotix.droid.bracket_bound.R.id.navigation_news_id);
        }
    }

    private void updateSelectedTournament() {
        // The flag is a boolean, so a mismatch means exactly one flip. It is inverted here, and
        // onTournamentChanged then sets it from the manager again.
        boolean hasTournamentChanged = isWomenTournament != ActiveAppSectionManager.getInstance().isWomenTournament();
        if (hasTournamentChanged) {
            isWomenTournament = !isWomenTournament;
            onTournamentChanged(isWomenTournament);
        }
    }

    /**
     * Looks up the endpoint URL. For the analyzer with a non-null picks string, each picks=%@
     * becomes picks=<picks>; for example, picks ABC turns picks=%@ into picks=ABC. Every other
     * case returns the looked-up URL unchanged.
     */
    private String buildUrl(EndpointUrlKey endpointUrlKey, String bracketPicksString) {
        String url = ApiManager.manager().urlForKey(endpointUrlKey);
        // the analyzer endpoint carries a "%@" placeholder for the user's picks
        if (endpointUrlKey == EndpointUrlKey.TC_BRACKET_ANALYZER && bracketPicksString != null) {
            url = url.replaceAll("picks=%@", "picks=" + bracketPicksString);
        }
        return url;
    }

    @Override
    public void onTournamentChanged(boolean isWomenTournament) {
        // Only the three tab page types follow the tournament; the analyzer and predictor keep
        // their URL. The URL is rebuilt without picks and compared before it is assigned, and that
        // comparison picks the overlay in refresh.
        if (pageType == PageType.MORE_GAMES || pageType == PageType.BRACKETCAST || pageType == PageType.NEWS) {
            String newUrl = buildUrl(endpointUrlKey, null);
            boolean isNewUrl = !url.equals(newUrl);

            url = newUrl;
            // The parameter is not used; the field is read from the manager.
            this.isWomenTournament = ActiveAppSectionManager.getInstance().isWomenTournament();
            refresh(true, isNewUrl);
        }
    }

    @Override
    public void onTournamentAvailabilityChanged() {
        // noop
    }

    /**
     * Sent as a Serializable argument, so restoring saved arguments depends on these constant
     * names.
     */
    public enum PageType {
        MORE_GAMES,
        BRACKETCAST,
        NEWS,
        BRACKET_PREDICTOR,
        BRACKET_ANALYZER
    }

}
