/*
 * Static entry point that sends page views and events to the analytics library. Each public
 * tracker builds a string map, then trackPage or trackEvent checks the config switch, appends
 * shared context (section, game state, entitlements and paywall, carrier, push setting, tournament
 * gender) and forwards the map with the two active tracking types. trackPage also takes the page
 * name out of the map, records it as the current page and makes the static section call before the
 * page call, sending the shared previousPage field along. Payment-result events instead go onto
 * AnalyticsEventQueue as ContextualAnalyticsEvent instances built here.
 */
package com.solrotix.droid.tc.analytics;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.solrotix.analytics.EspnAnalytics;
import com.solrotix.analytics.EspnAnalyticsTrackingType;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.ads.AdUtils;
import com.solrotix.droid.tc.analytics.events.AnalyticsEventQueue;
import com.solrotix.droid.tc.analytics.events.ContextualAnalyticsEvent;
import com.solrotix.droid.tc.analytics.summary.BracketAnalyzerTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.BracketPredictorTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.BracketViewTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.BracketcastTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.FeaturedTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.GamecastTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.LeadersTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.LiveBracketTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.MoreGamesTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.MyBracketsTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.NewsTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SessionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.summary.TCStoryPageTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.VideoPlayerTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.VideoTrackingSummary;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.ThirdPartyLibraryConfig;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.AppSection;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.solrotix.droid.tc.util.Maps;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;

public class AnalyticsHelper {

    /**
     * Event labels for summary trackers: toString returns the label, so passing
     * BRACKET_ANALYZER.toString() as an event name sends "Summary - Bracket Analyzer".
     */
    public enum SummaryEvent {

        APP_SUMMARY("App Summary"),
        BRACKET_PREDICTOR("Summary - Bracket Predictor"),
        BRACKET_ANALYZER("Summary - Bracket Analyzer"),
        ESPN_PLUS_LINK_ACCOUNT("Summary - E+ link Account"),
        ESPN_PLUS_PAYWALL("Summary - E+ Paywall"),
        ACCOUNT_RESTORE_ATTEMPT("Summary - Account Restore Attempt"),
        ACCOUNT_RESTORE_SUCCESS("Summary - Account Restore Success");

        private final String summary;

        SummaryEvent(final String summary) {
            this.summary = summary;
        }

        @Override
        public String toString() {
            return summary;
        }
    }

    /**
     * Matches one whitespace character, but trackStatic uses it with replaceAll, so every space is
     * removed: a section named "My Brackets" becomes "MyBrackets".
     */
    private static final String REGEX_STRING_SPACE = "\\s";

    // Previous page name, sent along with every page call
    static String previousPage;

    /**
     * Record the name of the previous page.
     */
    public static void setPreviousPage(final String appSectionLabel) {
        // trackPage reads this field only when it sends, so a value set after a page call applies
        // to the next page call.
        previousPage = appSectionLabel;
    }

    /**
     * Mutates the caller's map: it removes "pageName" and adds the global keys. The key is
     * expected to be present, as getBasicMap and the getMapWithPageName helpers put it there. When
     * analytics is off it returns before touching the map.
     */
    public static void trackPage(final Map<String, String> args) {
        if(!isAnalyticsEnabled()) {
            return;
        }

        // Removed rather than read so the page name goes out only as its own argument and not
        // again inside the context data.
        String pageName = args.remove("pageName");
        //Update the current page
        ActiveAppSectionManager.getInstance().setCurrentPage(pageName);

        //Add any available data to the analytics call
        addCustomGlobalsToMap(args);

        //Static Nielsen call and metadata update
        trackStatic(pageName);

        //send analytics call
        EspnAnalytics.trackPage(TournamentChallengeApplication.getSingleton(), previousPage, pageName, args, getActiveTrackingTypes());
    }

    /**
     * Null args is replaced by a new map so the globals still have somewhere to go; a non-null
     * map, such as a summary's getSummaryMap result, is mutated in place.
     */
    public static void trackEvent(final String eventName, Map<String, String> args) {
        if(!isAnalyticsEnabled()) {
            return;
        }

        if(args == null) {
            args = Maps.newMap();
        }

        addCustomGlobalsToMap(args);

        //send analytics call
        EspnAnalytics.trackEvent(TournamentChallengeApplication.getSingleton(), eventName, args, 0, getActiveTrackingTypes());
    }

    /**
     * Read on every call, so a config change takes effect on the next tracking call; page, event,
     * pause and resume calls all depend on it.
     */
    private static boolean isAnalyticsEnabled() {
        return ThirdPartyLibraryConfig.getInstance().isOmnitureOn();
    }

    //////////////// HANDLING CUSTOM EVARS TO BE INCLUDED IN EVERY CALL ///////////////

    private static void addCustomGlobalsToMap(final Map<String, String> map) {
        // Globals are written after the caller's entries, so a caller key with the same name, such
        // as "Section", is overwritten; addPaywallInfoToMap also reads the caller's "a.action",
        // which is why the caller's data must already be in the map.
        addSectionToMap(map);
        addGameStateToMap(map);
        addPaywallInfoToMap(map);
        addGeneralInfo(map);
        addTournamentInfo(map);
    }

    /**
     * Sets "Section" on every call, using "No Section" when no section is active.
     */
    private static void addSectionToMap(final Map<String, String> map) {
        AppSection currentSection = ActiveAppSectionManager.getInstance().getCurrentAppSection();
        if (currentSection != null) {
            map.put("Section", currentSection.getName());
        } else {
            map.put("Section", "No Section");
        }
    }

    /**
     * Builds a new array on each call; every send in this class names both types.
     */
    public static EspnAnalyticsTrackingType[] getActiveTrackingTypes() {
        return new EspnAnalyticsTrackingType[]{EspnAnalyticsTrackingType.OMNITURE, EspnAnalyticsTrackingType.NIELSEN};
    }


    private static void addGameStateToMap(final Map<String, String> map) {
        ServerState serverState = Controller.getInstance().getServerState();
        // Any state not listed falls to the default branch and adds no "Game State" key.
        switch (serverState) {
            case EOL:
                map.put("Game State", "End Of Life");
                break;
            case POST_LOCK:
                map.put("Game State", "Post-Lock");
                break;
            case PRE_LAUNCH:
                map.put("Game State", "Pre-Launch");
                break;
            case PRE_LOCK:
                map.put("Game State", "Pre-Lock");
                break;
            case WAITING:
                map.put("Game State", "Loading");
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private static void addPaywallInfoToMap(final Map<String, String> map) {

        //Entitlement System
        String entitlements = BamSdkUtil.baseUserEntitlementManager.getJoinedEntitlements();
        // Empty result is sent as "no entitlements"; otherwise commas become pipes, so "a,b" is
        // sent as "a|b".
        map.put("Entitlements", entitlements.isEmpty() ? "no entitlements" : entitlements.replace(",", "|"));
        Set<String> providers = BamSdkUtil.baseUserEntitlementManager.getProviderNames();
        // Providers are pipe-joined through setToString; an empty set reuses the "no entitlements"
        // label.
        map.put("PurchaseMethod", providers.isEmpty() ? "no entitlements" : setToString(providers));
        map.put("DisneyPlusBundle", disneyPlusBundle());

        map.put("SubscriberType", BamSdkUtil.baseUserEntitlementManager.getSubscriptionStatus());

        //Paywall
        String action = map.get("a.action");
        //Only do this when not in failure state
        if (!(action == null ? "" : action).equals("Purchase Error")) {
            map.put("PaywallShown", Controller.getInstance().getAnalyticsData().isPayWallShown() ? "Yes" : "No");
        }

        // UNID
        map.put("UNID", AnalyticsDataProvider.INSTANCE.getUnid());
    }

    private static String disneyPlusBundle() {
        return BamSdkUtil.baseUserEntitlementManager.isBundle() ? "Yes" : "No";
    }

    /**
     * getBasicMap supplies pageName and NavMethod, so trackPage removes the name and sends
     * NavMethod as context data.
     */
    public static void buildLinkAccountPage(final String navMethod) {
        trackPage(getBasicMap(navMethod, "ESPN+ - Link Account"));
    }

    private static void addGeneralInfo(final Map<String, String> map) {

        TelephonyManager manager = (TelephonyManager) TournamentChallengeApplication.getSingleton()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        // The carrier key is left out when the operator name is null or empty.
        if (StringUtils.isNotEmpty(carrierName)) {
            map.put("Carrier Name", carrierName);
        }

        //Omniture app name
        map.put("FeedVariable", AnalyticsDataProvider.INSTANCE.getOmnitureAppName());
        // Reports the system-level notification setting for the app as it is at send time.
        map.put("PushNotificationsEnabled", NotificationManagerCompat.from(TournamentChallengeApplication.getSingleton()).areNotificationsEnabled() ? "Yes" : "No");
    }

    /**
     * Gender: Mens or Womens (TCVERSION)
     */
    private static void addTournamentInfo(Map<String, String> map) {
        map.put("TCVERSION", Config.INSTANCE.isWomen() ? "womens" : "mens");
    }

    //////////////// EVENT TRACKING METHODS ///////////////

    public static void trackAppLaunch(final String type) {
        Map<String, String> data = Maps.newMap();
        // TextUtils.isEmpty treats null and "" alike, so both become "Unknown Mechanism"; the
        // other trackers use the same fallback pattern.
        data.put("Mechanism", TextUtils.isEmpty(type) ? "Unknown Mechanism" : type);
        trackEvent("App Launch", data);
    }

    public static void trackSportscenterEvent(final String screen) {
        Map<String, String> data = Maps.newMap();
        data.put("Screen", TextUtils.isEmpty(screen) ? "No Screen" : screen);
        trackEvent("Sportscenter", data);

        // Sets a SummaryHelper flag in addition to the event, after the event has been sent.
        SummaryHelper.setOpenedSportscenterFlag();
    }

    public static void trackSignIn(final LoginStatusChangedBroadcastReceiver.LoginState state) {
        Map<String, String> map = Maps.newMap();
        // Only LOGGED_IN and SIGN_UP get sign-in methods; any other state is reported as "Logout",
        // while Action stays "Sign-In" in every case.
        switch (state) {
            case LOGGED_IN:
                map.put("Method", "ESPN-Sign In");
                break;
            case SIGN_UP:
                map.put("Method", "ESPN-Register");
                break;
            default:
                map.put("Method", "Logout");
        }

        map.put("Action", "Sign-In");

        OnboardingLocation location = OnboardingHelper.Companion.getCurrentOnboardingLocation();
        // "-" stands in when no onboarding location is current.
        map.put("location", location != null ? location.getLocationName() : "-");
        trackEvent("Sign-In", map);
    }

    public static void trackAlert(final boolean isAdded, final String type) {
        Map<String, String> data = Maps.newMap();
        if (isAdded) {
            data.put("Action", "Added");
        } else {
            data.put("Action", "Removed");
        }
        data.put("Type", TextUtils.isEmpty(type) ? "Unknown Alert Type" : type);
        trackEvent("Alert", data);
    }

    public static void trackTournamentSelection(final boolean womensTournamentSelected) {
        Map<String, String> map = Maps.newMap();
        // The same string is used both as the event name and as a.action.
        String event = womensTournamentSelected ? "Toggle TC Womens" : "Toggle TC Mens";

        map.put("a.action", event);
        trackEvent(event, map);
    }

    public static void trackArticleSummary(final TCStoryPageTrackingSummary summary) {
        Map<String, String> map = AnalyticsUtils.getMapWithPageName("Article View");
        map.putAll(summary.getSummaryMap());
        trackPage(map);
        // The reset runs after the page call, so that call still reports the paywall state as it
        // was; later calls report "No" until the flag is set again.
        Controller.getInstance().getAnalyticsData().setPayWallShown(false); //Reset
    }

    public static void trackShare(final String contentType, final String sharePackage, final String eventName) {
        Map<String, String> map = Maps.newMap();
        map.put("Content", TextUtils.isEmpty(contentType) ? "No Identifier" : contentType);
        map.put("Share Mechanism", sharePackage);
        // Share Success is hard-coded to "Yes"; this tracker is only used to record shares.
        map.put("Share Success", "Yes");
        trackEvent(eventName, map);

        BracketSubmissionTrackingSummary summary = SummaryHelper.getBracketSubmissionSummary();
        // The submission summary is updated only while one exists, so shares outside a submission
        // flow change only the event.
        if (summary != null) {
            summary.setDidShareFlag();
            summary.setShareMechanism(sharePackage);
        }
    }

    public static void trackVideoPlayerSummary(final VideoPlayerTrackingSummary summary) {
        trackEvent("Video Player Summary", summary.getSummaryMap());
    }

    public static void trackVideoSummary(final VideoTrackingSummary summary) {
        trackEvent("Video Summary", summary.getSummaryMap());
    }

    public static void trackAdvertisementClicked(final String adId, final String type) {
        Map<String, String> map = Maps.newMap();
        map.put("AdvertisementID", TextUtils.isEmpty(adId) ? "Unknown Advertisement Id" : adId);
        map.put("Ad Type", TextUtils.isEmpty(type) ? "Unknown Ad Type" : type);
        trackEvent("Advertisement Click", map);
        SummaryHelper.incrementAdClickCount();
    }

    public static void trackAdvertisementViewed(final String adId, final String type) {
        // Only bumps the view count; no analytics call is made here.
        SummaryHelper.incrementAdViewCount();
    }

    public static void trackInterstitialView() {
        SummaryHelper.incrementAdViewCount();
        // Uses the ad helper's page-map builder, which must supply the "pageName" key trackPage
        // removes.
        trackPage(AdUtils.getMapWithPageName("Full Page Interstitial"));
    }

    public static void trackGamecastPage() {
        trackPage(AnalyticsUtils.getMapWithPageName("GameCast"));
        SummaryHelper.incrementGamecastViewCount();
    }

    public static void trackMatchPreviewPage() {
        trackPage(AnalyticsUtils.getMapWithPageName("Matchup Preview"));
    }

    public static void trackExternalLinkClicked(final String title, final String url) {
        Map<String, String> map = Maps.newMap();
        map.put("Name", TextUtils.isEmpty(title) ? "Unknown Link Name" : title);
        map.put("Url", TextUtils.isEmpty(url) ? "Unknown Link Url" : url);
        trackEvent("External Link Clicked", map);
    }

    public static void trackJoinGroup(final Group group,
                                      final boolean isCeleb,
                                      final boolean fromSearch,
                                      final boolean didCreate) {
        Map<String, String> data = Maps.newMap();
        String navigationMethod;
        String groupType;


        // group is dereferenced, so it must be non-null.
        groupType = (group.isPrivateAccess() ?
                "Group - Private" :
                "Group - Public");


        // isCeleb wins over fromSearch: isCeleb and fromSearch both true gives "Group - Celeb";
        // both false gives "Tab Bar".
        navigationMethod = isCeleb ? "Group - Celeb" :
                fromSearch ? "Search" : "Tab Bar";


        if (didCreate) {
            data.put("Didcreate", "Yes");
        } else {
            data.put("Didcreate", "No");
        }

        data.put("Type", groupType);
        data.put("Navigation Method", navigationMethod);
        trackEvent("Join Group", data);
    }

    public static void trackGamecastSummary(final GamecastTrackingSummary summary) {
        // Like the summary trackers below, this sends the summary's own map, which trackEvent then
        // fills with the global keys in place.
        trackEvent("GameCast Event", summary.getSummaryMap());
    }

    public static void trackBracketSubmissionSummary(final BracketSubmissionTrackingSummary summary) {
        trackEvent("Bracket Submission", summary.getSummaryMap());
    }

    public static void trackMyBracketsSummary(final MyBracketsTrackingSummary summary) {
        trackEvent("Summary - My Brackets", summary.getSummaryMap());
    }

    public static void trackLiveBracketSummary(final LiveBracketTrackingSummary summary) {
        trackEvent("Summary - Live Bracket", summary.getSummaryMap());
    }

    public static void trackLeadersSummary(final LeadersTrackingSummary summary) {
        trackEvent("Summary - Leaders", summary.getSummaryMap());
    }

    public static void trackFeaturedSummary(final FeaturedTrackingSummary summary) {
        trackEvent("Summary - Featured", summary.getSummaryMap());
    }

    public static void trackBracketViewSummary(final BracketViewTrackingSummary summary) {
        trackEvent("Bracket View", summary.getSummaryMap());
    }

    public static void trackMoreGamesSummary(final MoreGamesTrackingSummary summary) {
        trackEvent("Summary - More Games", summary.getSummaryMap());
    }

    public static void trackNewsSummary(final NewsTrackingSummary summary) {
        trackEvent("Summary - News", summary.getSummaryMap());
    }

    public static void trackBracketcastSummary(final BracketcastTrackingSummary summary) {
        trackEvent("Summary - Bracketcast", summary.getSummaryMap());
    }

    public static void trackBracketAnalyzerSummary(final BracketAnalyzerTrackingSummary summary) {
        trackEvent(SummaryEvent.BRACKET_ANALYZER.toString(), summary.getSummaryMap());
    }

    public static void trackBracketPredictorSummary(final BracketPredictorTrackingSummary summary) {
        trackEvent(SummaryEvent.BRACKET_PREDICTOR.toString(), summary.getSummaryMap());
    }

    public static void trackSessionSummary(final SessionTrackingSummary summary) {
        trackEvent(SummaryEvent.APP_SUMMARY.toString(), summary.getSummaryMap());
    }

    public static void trackAppError(final String message) {
        Map<String, String> map = Maps.newMap();
        map.put("Error", TextUtils.isEmpty(message) ? "Unknown Error Message" : message);
        trackEvent("Error", map);
    }

    public static void trackOnPause(final Context context) {
        if(!isAnalyticsEnabled()) {
            return;
        }
        // Lifecycle hooks use the same config switch and tracking types as page and event calls.
        EspnAnalytics.onPause(context, getActiveTrackingTypes());
    }

    public static void trackOnResume(final Context context) {
        if(!isAnalyticsEnabled()) {
            return;
        }
        EspnAnalytics.onResume(context, getActiveTrackingTypes());
    }

    public static void trackUpdatePayment(boolean isSuccess, final String navMethod) {
        HashMap<String, String> extraData = new HashMap<>();
        // These events go through AnalyticsEventQueue instead of trackEvent; each carries a.action
        // set to the event name, NavMethod and SponsorShown "No".
        extraData.put("SponsorShown", "No");
        if (isSuccess) {
            AnalyticsEventQueue.INSTANCE.post(buildAnalyticsEvent("Update Account Payment Success", navMethod, extraData));
        } else {
            AnalyticsEventQueue.INSTANCE.post(buildAnalyticsEvent("Update Account Payment Fail", navMethod, extraData));
        }
    }

    ////////////// NIELSEN ////////////////

    private static void trackStatic(final String pageName) {
        // Stays empty when no section is active; otherwise whitespace is stripped from the section
        // name.
        String section = "";
        AppSection currentAppSection = ActiveAppSectionManager.getInstance().getCurrentAppSection();
        if (currentAppSection != null) {
            section = currentAppSection.getName().replaceAll(REGEX_STRING_SPACE, "");
        }
        // A JSONException is logged and sent to the crash reporter and not rethrown, so trackPage
        // still goes on to send the page call.
        try {
            EspnAnalytics.trackStatic(TournamentChallengeApplication.getSingleton(), pageName, section);
        } catch (JSONException e) {
            LogHelper.e("AnalyticsHelper", "Failed to build JSON object for Nielsen Static call and metadata update", e);
            CrashlyticsHelper.logException(e);
        }
    }

    //////////// PRIVATE HELPER METHODS //////////////

    // Joins the set's values with "|"
    private static String setToString(final Set<String> props) {
        // Pipes go only between items: {"a","b"} gives "a|b", a single item gives no pipe, and
        // order follows the set's iterator.
        StringBuilder sb = new StringBuilder();
        Iterator<String> iter = props.iterator();
        while (iter.hasNext()) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }

    public static ContextualAnalyticsEvent buildAnalyticsEvent(final String pageName,
                                                               final String navMethod) {

        // pageName and navMethod are captured and written only when populateContextData is called
        // on the event.
        return new ContextualAnalyticsEvent(pageName) {

            @Override
            protected void populateContextData(HashMap<String, String> contextData) {
                contextData.put("a.action", pageName);
                contextData.put("NavMethod", navMethod);
            }
        };
    }

    public static ContextualAnalyticsEvent buildAnalyticsEvent(final String pageName,
                                                               final String navMethod,
                                                               final HashMap<String, String> eventData) {

        return new ContextualAnalyticsEvent(pageName) {

            @Override
            protected void populateContextData(HashMap<String, String> contextData) {
                contextData.put("a.action", pageName);
                contextData.put("NavMethod", navMethod);
                // eventData goes in last, so its keys override a.action or NavMethod on a clash;
                // the map is held by reference, so changes made before population are included.
                contextData.putAll(eventData);
            }
        };
    }

    public static void buildEspnPaywallPageViewEvent(final String navMethod,
                                                     final String productName,
                                                     final String sponsorShown,
                                                     final AnalyticsData analyticsData) {
        Map<String, String> map = getBasicMap(navMethod, "ESPN+ Paywall");
        map.put("&&products", productName);
        map.put("BuyLocation", navMethod);
        map.put("SponsorShown", sponsorShown);

        // PaywallVisits is added only when analyticsData reports the paywall as shown.
        if (analyticsData.isPayWallShown()) {
            map.put("PaywallVisits", Integer.toString(analyticsData.getPayWallVisits()));
        }
        AnalyticsHelper.trackPage(map);
    }

    public static void buildAccountHoldPageViewEvent(final String navMethod,
                                                     final String productName,
                                                     String programData) {
        Map<String, String> map = getBasicMap(navMethod, "Base Account Hold Roadblock");
        map.put("&&products", productName);
        map.put("programdata", programData);
        map.put("SponsorShown", "No");
        map.put("AccountBlockType", "ESPN+");
        AnalyticsHelper.trackPage(map);
    }

    public static void buildConfirmPurchasePageViewEvent(final String navMethod,
                                                         final String productName) {
        Map<String, String> map = getBasicMap(navMethod, "Confirm Purchase");
        map.put("&&products", "D2C;" + productName);
        AnalyticsHelper.trackPage(map);
    }

    public static void buildPurchaseSuccessPageViewEvent(final String navMethod,
                                                         final String productName,
                                                         final String price,
                                                         final String purchaseId) {

        // Keeps only digits, commas and periods, so "$4.99" becomes "4.99" and the products value
        // reads "D2C;Name;1;4.99".
        String formattedPrice = price.replaceAll("[^0-9,\\.]", "");
        Map<String, String> map = getBasicMap(navMethod, "Purchase - Success");
        map.put("&&products", "D2C;" + productName + ";1;" + formattedPrice);
        map.put("PurchaseID", purchaseId);
        map.put("BuyLocation", navMethod);

        AnalyticsHelper.trackPage(map);
    }

    /**
     * pageName is the key trackPage strips out; NavMethod stays in the map as context data.
     */
    private static Map<String, String> getBasicMap(String navMethod, String name) {
        Map<String, String> map = Maps.newMap();
        map.put("pageName", name);
        map.put("NavMethod", navMethod);

        return map;
    }
}
