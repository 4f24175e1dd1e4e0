/*
 * Turns command names with Jackson ObjectNode parameters into Android actions: the in-app browser
 * or an external app, a paywall deeplink, sharing, the article viewer, video playback, and two
 * bracket-predictor actions. processBracketPredictorJsonMessage handles its own two commands and
 * hands every other name to processJsonMessage, whose default branch only logs. Article commands
 * turn the "articles" JSON array into FeaturedCarouselNowItems through createArticlesList and
 * createFeaturedCarouselNowItem, which read nested share, link and action objects with small
 * null-tolerant getters. The class holds only constants; navigation goes through NavigationUtil
 * and Controller's analytics data.
 */
package com.solrotix.droid.tc.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evtetec.ads.AdService;
import com.evtetec.player.data.PlaybackTarget;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.NavMethodType;
import com.solrotix.droid.tc.analytics.summary.BracketPredictorTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.app.MoreGamesAnalyticsHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.GetEntryInfoTask;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.ui.articleviewer.ArticleViewerActivity;
import com.solrotix.droid.tc.ui.video.TournamentChallengeVideoPlayerHelperKt;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.share.Action;
import com.solrotix.share.Link;
import com.solrotix.share.Share;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Has no instance state; every entry point is static and the public constructor does nothing.
 */
public final class LinkLanguageHelper {
    private static final String TAG = LinkLanguageHelper.class.getSimpleName();

    /**
     * Values of the method argument that pick a branch in the two dispatch methods.
     */
    private static final String LOAD_BROWSER = "loadMinibrowserWithURL";
    private static final String LOAD_EXTERNAL = "loadExternalURL";
    private static final String LAUNCH_ARTICLE = "showArticleWithUrlAndTracking";
    private static final String SHOW_PAYWALL = "showPaywall";
    private static final String LAUNCH_VIDEO = "loadVideo";
    private static final String SELECT_USER_BRACKET = "selectUserBracket";
    private static final String SAVE_PICKSTRING = "savePickstring";

    /**
     * Top-level parameter keys; processJson finds them at any depth of the parameters object, not
     * only at its top.
     */
    private static final String URL_PARAM = "url";
    private static final String LINK_PARAM = "link";
    private static final String TITLE_PARAM = "title";
    private static final String BRACKET_ID = "bracketID";
    private static final String PICKSTRING_PARAM = "pickstring";

    /**
     * Keys read from each element of the "articles" array and from its nested "article" object;
     * several constants share one key string, such as "id" and "url".
     */
    private static final String VIDEO_ID = "id";
    private static final String ARTICLE_ID = "id";
    private static final String ARTICLE_HEADLINE = "headline";
    private static final String ARTICLE_URL = "url";
    private static final String ARTICLE_DESCRIPTION = "description";
    private static final String ARTICLE_PREMIUM = "isPremium";
    private static final String ARTICLE_PUBLISHED = "publishedDate";
    private static final String ARTICLE_LINK_TEXT = "linkText";
    private static final String ARTICLE_BYLINE = "byline";
    private static final String ARTICLE_ARTICLES = "articles";
    private static final String ARTICLE_ARTICLE = "article";
    private static final String ARTICLE_LAST_MODIFIED = "lastModified";
    private static final String ARTICLE_SHARE = "share";
    private static final String ARTICLE_TYPE = "type";
    private static final String ARTICLE_TYPE_EXTERNAL = "External";

    private static final String ARTICLE_SHARE_HEADLINE = "headline";
    private static final String ARTICLE_SHARE_DESCRIPTION = "description";
    private static final String ARTICLE_SHARE_LINK = "link";

    private static final String ARTICLE_SHARE_LINK_ACTION = "action";
    private static final String ARTICLE_SHARE_LINK_ACTION_URL = "url";
    private static final String ARTICLE_SHARE_LINK_ACTION_TYPE = "type";
    private static final String ARTICLE_SHARE_LINK_ACTION_FULL_URL = "fullURL";

    private static final String ARTICLE_SHARE_LINK_TEXT = "text";

    public LinkLanguageHelper() {
    }

    /**
     * Runs one command. method must be non-null, because a switch on a null String throws; the
     * article and video branches read parameters directly, so those need a non-null object. Names
     * that match no case are only logged.
     */
    public static void processJsonMessage(final Activity context, String method,
            ObjectNode parameters, AdService adService, OneIdService oneIdService,
            CompositeDisposable compositeDisposable) {
        switch (method) {
            case LOAD_BROWSER: {
                // The url key wins; link is read only when url is missing or empty, so {link: "x"}
                // opens x.
                String url = processJson(parameters, URL_PARAM);
                if (TextUtils.isEmpty(url)) {
                    url = processJson(parameters, LINK_PARAM);
                }
                // Reported before the emptiness check, so analytics records the call even when no
                // browser opens.
                MoreGamesAnalyticsHelper.INSTANCE.externalUrlCalled(url, method);

                String title = processJson(parameters, TITLE_PARAM);

                if (TextUtils.isEmpty(title)) {
                    title = context.getResources().getString(R.string.default_webview_title);
                }

                // A null ad key is passed, so launchBrowser adds no ad extra; the title is the
                // fallback resource string whenever the JSON gives none.
                if (!TextUtils.isEmpty(url)) {
                    launchBrowser(context, url, null, title);
                }

                break;
            }
            case SHOW_PAYWALL: {
                // Runs only when BamSdkUtil's check returns false and an activity is present; the
                // deeplink carries type=article and is resolved by NavigationUtil's router lookup.
                if(!BamSdkUtil.INSTANCE.hasEspnPlus() && context != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(ARTICLE_TYPE, ARTICLE_ARTICLE);

                    Uri paywallUri = Utils.buildDeeplinkUri(SHOW_PAYWALL, params);

                    NavigationUtil.startActivityFromDeeplink(paywallUri.toString(), context);
                }

                break;
            }
            // Matches the command "share", the same string used as the article share key. Unlike
            // getArticleShare, the action fields are read from the top level of parameters, and
            // the text key becomes the share description.
            case ARTICLE_SHARE: {
                if (parameters != null) {
                    Action action = new Action();
                    action.url = getJsonString(parameters, ARTICLE_SHARE_LINK_ACTION_URL);
                    action.type = getJsonString(parameters, ARTICLE_SHARE_LINK_ACTION_TYPE);
                    action.fullURL = getJsonString(parameters, ARTICLE_SHARE_LINK_ACTION_FULL_URL);

                    Link link = new Link();
                    link.action = action;

                    Share share = new Share();
                    share.description = getJsonString(parameters, ARTICLE_SHARE_LINK_TEXT);
                    share.link = link;

                    ShareHelper.shareArticle(context, share);
                }

                break;
            }
            case LOAD_EXTERNAL: {
                String url = processJson(parameters, URL_PARAM);

                if (TextUtils.isEmpty(url)) {
                    url = processJson(parameters, LINK_PARAM);
                }

                MoreGamesAnalyticsHelper.INSTANCE.externalUrlCalled(url, method);

                // Clearing component and selector and adding BROWSABLE makes this an implicit
                // ACTION_VIEW that the system resolves from the URI; NEW_TASK lets the target
                // start in its own task.
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                webIntent.setComponent(null);
                webIntent.setSelector(null);
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
                break;
            }
            case LAUNCH_ARTICLE: {
                // Stays 0 when id is absent or cannot be read, since the exception is swallowed.
                int articleId = 0;

                try {
                    articleId = parameters.get(ARTICLE_ID).asInt();
                } catch (Exception e) {
                    // do nothing
                }

                int position = -1;
                int index = 0;

                ArrayList<FeaturedCarouselNowItems> filteredList = new ArrayList<>();

                JsonNode articlesNode = parameters.get(ARTICLE_ARTICLES);
                // items holds every parsable non-External article and is what the viewer pages
                // through; filteredList only shows whether the requested id yielded a parsable
                // item.
                ArrayList<FeaturedCarouselNowItems> items = articlesNode != null
                        ? createArticlesList(articlesNode) : new ArrayList<FeaturedCarouselNowItems>();

                if (articlesNode != null && articlesNode.isArray()) {
                    Iterator<JsonNode> elements = articlesNode.elements();

                    while (elements.hasNext()) {
                        JsonNode articleNode = elements.next();

                        try {
                            // The scan stops at the first element whose id matches; an element
                            // without id throws here, is skipped, and the scan goes on. Example:
                            // articles [{id 5, External}, {id 7}, {id 9}] and id 9 give items [7,
                            // 9] and position 1. With id 5 the item still parses, but position
                            // stays -1 because External articles are left out of items.
                            if (articleNode.get(ARTICLE_ID).asInt() == articleId) {
                                FeaturedCarouselNowItems articleItem = createFeaturedCarouselNowItem(articleNode);
                                if (articleItem != null) {
                                    filteredList.add(articleItem);
                                }
                                position = findArticlePosition(items, articleId);
                                break;
                            }
                        } catch (Exception e) {
                            // do nothing
                        }

                        index++;
                    }
                }

                // The viewer opens only when the matching article parsed; the same position is
                // sent as both start position and placement.
                if (filteredList.size() > 0) {
                    Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_TAP);

                    Intent articleIntent = new Intent(context, ArticleViewerActivity.class);
                    articleIntent.putExtra("article_data_list", items);
                    articleIntent.putExtra("Article_position", position);
                    articleIntent.putExtra("article_newslane_placement", position);
                    articleIntent.putExtra("extra_news_content_id", articleId);
                    context.startActivity(articleIntent);
                }
                break;
            }
            case LAUNCH_VIDEO: {
                // Requires an id field; without one, get returns null and asInt throws.
                int videoId = parameters.get(VIDEO_ID).asInt();

                // News navigation plays into a Dismissed target; any other navigation method uses
                // a Story target with an empty string.
                PlaybackTarget location =
                        Controller.getInstance().getAnalyticsData().getNavMethod() == NavMethodType.NAVMETHOD_NEWS
                                ? PlaybackTarget.Dismissed.INSTANCE : new PlaybackTarget.Story("");

                TournamentChallengeVideoPlayerHelperKt
                        .launchVideoPlayer(context, Integer.toString(videoId), adService, oneIdService, location, compositeDisposable);
                break;
            }
            default: {
                LogHelper.e(TAG, "Not sure how to handle command " + method);
                break;
            }
        }
    }

    /**
     * Handles two bracket-predictor commands and passes every other name to processJsonMessage, so
     * this entry point accepts the commands of both methods.
     */
    public static void processBracketPredictorJsonMessage(final Activity context, String method,
            ObjectNode parameters, AdService adService, OneIdService oneIdService, CompositeDisposable compositeDisposable) {
        switch (method) {
            case SELECT_USER_BRACKET: {
                final int bracketID = parameters.get(BRACKET_ID).asInt();

                GetEntryInfoTask entryTask = new GetEntryInfoTask(bracketID);
                // Runs asynchronously, and both callbacks finish the calling activity. Success
                // appends the fetched entry to the shared entries list and then opens the bracket
                // screen; failure selects the My Bracket tab and returns to the main activity.
                entryTask.execute(new GetEntryInfoTask.Delegate() {
                    @Override
                    public void getEntryInfoTaskSuccess(GetEntryInfoTask task) {
                        Entry entry = task.getEntry();
                        Controller.getInstance().getData().getEntries().add(entry);
                        BracketNavigationUtil.startVerticalBracketActivity(context, bracketID, false);

                        context.finish();
                    }

                    @Override
                    public void getEntryInfoTaskFailure(GetEntryInfoTask task) {
                        ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(
                                R.id.navigation_my_bracket_id);

                        Intent intent = NavigationUtil.getMainActivityIntent(context);
                        context.startActivity(intent);

                        context.finish();
                    }
                });
                // The summary takes the nav method as it was before this command; this must run
                // first, since the next step overwrites it with the bracket-predictor value.
                BracketPredictorTrackingSummary summaryData = SummaryHelper.getBracketPredictorSummary();

                if (summaryData != null) {
                    summaryData.setNavMethodWithPage(
                            Controller.getInstance().getAnalyticsData().getNavMethod().getValue());
                }

                Controller.getInstance().getAnalyticsData().setNavMethod(NavMethodType.NAVMETHOD_BRACKET_PREDICTOR);
                break;
            }

            case SAVE_PICKSTRING: {
                String pickstring = processJson(parameters, PICKSTRING_PARAM);
                // The handler is not kept; whatever it does starts in its constructor.
                new BracketPredictorLoginHandler(context, pickstring, oneIdService);
                break;

            }

            default: {
                processJsonMessage(context, method, parameters, adService, oneIdService, compositeDisposable);
                break;
            }
        }

    }

    /**
     * Builds the list the article viewer pages through. It skips elements of type External and
     * drops elements that fail to parse, so indexes here can differ from indexes in the JSON
     * array.
     */
    private static ArrayList<FeaturedCarouselNowItems> createArticlesList(JsonNode articlesJson) {
        ArrayList<FeaturedCarouselNowItems> list = new ArrayList<>();

        Iterator<JsonNode> articles = articlesJson.elements();

        while (articles.hasNext()) {
            JsonNode article = articles.next();

            String type = getJsonString(article, ARTICLE_TYPE);

            if (!ARTICLE_TYPE_EXTERNAL.equals(type)) {
                FeaturedCarouselNowItems item = createFeaturedCarouselNowItem(article);
                if (item != null) {
                    list.add(item);
                }
            }
        }

        return list;
    }

    /**
     * Linear search that returns the first index whose id matches, or -1 when none does.
     */
    private static int findArticlePosition(ArrayList<FeaturedCarouselNowItems> items, int articleId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == articleId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null instead of throwing: a missing inner "article" object makes getJsonString fail
     * on null, and any such exception is logged. Top-level fields come from the element, text
     * fields from its nested article, and the nested url becomes the only entry of links.
     */
    private static FeaturedCarouselNowItems createFeaturedCarouselNowItem(JsonNode articleNode) {
        FeaturedCarouselNowItems item;

        try {
            item = new FeaturedCarouselNowItems();
            item.id = getJsonInt(articleNode, ARTICLE_ID);
            item.premium = getJsonBoolean(articleNode, ARTICLE_PREMIUM);
            item.published = getJsonString(articleNode, ARTICLE_PUBLISHED);
            item.type = getJsonString(articleNode, ARTICLE_TYPE);

            JsonNode innerArticleNode = articleNode.get(ARTICLE_ARTICLE);
            item.headline = getJsonString(innerArticleNode, ARTICLE_HEADLINE);
            item.lastModified = getJsonString(innerArticleNode, ARTICLE_LAST_MODIFIED);
            item.description = getJsonString(innerArticleNode, ARTICLE_DESCRIPTION);

            item.links = new String[1];
            item.links[0] = getJsonString(innerArticleNode, ARTICLE_URL);
            item.byline = getJsonString(innerArticleNode, ARTICLE_BYLINE);
            item.linkText = getJsonString(innerArticleNode, ARTICLE_LINK_TEXT);

            item.share = getArticleShare(innerArticleNode);

            // Both calls run only after every field, share included, has been filled in.
            item.buildArticleData();
            item.setShareProperties(item.share);
        } catch (Exception e) {
            LogHelper.e(TAG, "Unable to parse article: " + e.getMessage());
            item = null;
        }


        return item;
    }

    /**
     * findValue searches this node and its descendants, so a key nested inside another object can
     * also match; the value comes back as text, and null means not found.
     */
    private static String processJson(ObjectNode parametersNode, String paramName) {
        JsonNode node = parametersNode.findValue(paramName);
        return node != null ? node.asText() : null;
    }

    /**
     * Reads only a direct child, and a missing key gives null; the node passed in must itself be
     * non-null.
     */
    private static String getJsonString(JsonNode articleNode, String param) {
        JsonNode node = articleNode.get(param);

        return node != null ? node.asText() : null;
    }

    /**
     * A missing key defaults to false.
     */
    private static boolean getJsonBoolean(JsonNode articleNode, String param) {
        JsonNode node = articleNode.get(param);

        return node != null ? node.asBoolean() : false;
    }

    /**
     * A missing key defaults to 0, which is also the id that LAUNCH_ARTICLE falls back to.
     */
    private static int getJsonInt(JsonNode articleNode, String param) {
        JsonNode node = articleNode.get(param);

        return node != null ? node.asInt() : 0;
    }

    /**
     * The share, its link and the link's action are each null when their key is absent, so callers
     * can receive a partly filled share.
     */
    private static Share getArticleShare(JsonNode articleNode) {
        Share ret = null;

        JsonNode node = articleNode.get(ARTICLE_SHARE);

        if (node != null) {
            ret = new Share();
            ret.headline = getJsonString(node, ARTICLE_SHARE_HEADLINE);
            ret.description = getJsonString(node, ARTICLE_SHARE_DESCRIPTION);
            ret.link = getArticleShareLink(node);
        }

        return ret;
    }

    private static Link getArticleShareLink(JsonNode articleNode) {
        Link ret = null;

        JsonNode node = articleNode.get(ARTICLE_SHARE_LINK);

        if (node != null) {
            ret = new Link();
            ret.action = getArticleShareLinkAction(node);
            ret.text = getJsonString(node, ARTICLE_SHARE_LINK_TEXT);
        }

        return ret;
    }

    private static Action getArticleShareLinkAction(JsonNode articleNode) {
        Action ret = null;

        JsonNode node = articleNode.get(ARTICLE_SHARE_LINK_ACTION);

        if (node != null) {
            ret = new Action();
            ret.url = getJsonString(node, ARTICLE_SHARE_LINK_ACTION_URL);
            ret.type = getJsonString(node, ARTICLE_SHARE_LINK_ACTION_TYPE);
            ret.fullURL = getJsonString(node, ARTICLE_SHARE_LINK_ACTION_FULL_URL);
        }

        return ret;
    }

    /**
     * title is added only when non-empty and ad_key only when non-null; starting through
     * NavigationUtil means a null context starts nothing and an Activity gets the fade transition.
     */
    public static void launchBrowser(Context context, String url, String ad_key, String title) {
        Intent browserIntent = new Intent(context, WebBrowserActivity.class);
        browserIntent.putExtra("browser_url", url);

        if (!TextUtils.isEmpty(title)) {
            browserIntent.putExtra("extra_title", title);
        }

        if (ad_key != null) {
            browserIntent.putExtra("browser_dbl_clk_key", ad_key);
        }

        NavigationUtil.startActivityWithDefaultAnimation(context, browserIntent);
    }
}
