/*
 * Holds one pending deep-link string in a lazily created shared instance and turns it into a
 * DeepLinkData on demand. setDeepLinkData stores the string and raises the pending flag. getData
 * parses the string afresh on every call without consuming it. clearData resets the string, the
 * flag and isWomen. handleDeepLink works separately: it asks Router for a Route for a Uri and
 * leaves the stored state untouched.
 */
package com.solrotix.droid.tc.deeplink;

import android.content.Context;
import android.net.Uri;

import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.Router;

/**
 * Deeplink helper class.
 * Provides helper functions to UnMarshall deeplink Data
 */
public class DeeplinkHelper {

    //Define all our Deeplink URI parameter keys
    public static final String CREATE_RANDOM_ENTRY = "createRandomEntry";
    public static final String CREATE_AUTOFILL_ENTRY = "createAutofillEntry";
    public static final String ENTRY_ID = "entryID";
    public static final String GROUP_ID = "groupID";
    public static final String VIDEO_ID = "videoID";
    public static final String UID = "uid";
    public static final String ARTICLE_ID = "articleID";
    public static final String TEAM_ID = "teamID";
    public static final String WEBVIEW_URL = "url";
    public static final String GAME_ID = "gameID";

    private static DeeplinkHelper mDeeplinkHelper;

    /**
     * Tracked apart from data, so setDeepLinkData(null) still reports pending data while getData
     * returns an empty result.
     */
    private boolean hasDeepLinkData = false;
    private String data = null;
    /**
     * Boxed so that null means unset; getData passes it to the result before reading the query.
     */
    private Boolean isWomen = null;

    public static DeeplinkHelper getInstance() {
        if (mDeeplinkHelper == null) {
            mDeeplinkHelper = new DeeplinkHelper();
        }
        return mDeeplinkHelper;
    }

    /**
     * Sets the Deep Link Uri
     * @param value the Deep Link Uri
     */
    public void setDeepLinkData(final String value) {
        // Overwrites any earlier link without parsing it; a malformed link shows up only later, in
        // getData.
        this.data = value;
        this.hasDeepLinkData = true;
    }

    /**
     * Parses the stored Deep Link Uri
     * @return the parsed Deep Link data
     */
    public DeepLinkData getData() {

        // The result is always a new object and never null, even when nothing matches or parsing
        // fails.
        final DeepLinkData deepLinkData = new DeepLinkData();
        if (this.data != null) {

            try {
                final Uri uri = Uri.parse(this.data);
                String lastPathSegment = uri.getLastPathSegment();

                deepLinkData.setWomen(this.isWomen);

                // Checks run in a fixed order: entryID beats groupID, and either beats any path. A
                // URI ending in /showVideo that has entryID=5 and videoID=9 yields an entry with
                // ID 5.
                if (uri.getQueryParameter(ENTRY_ID) != null) {
                    String entryId = uri.getQueryParameter(ENTRY_ID);
                    deepLinkData.setEntry(true);
                    // parseInt throws on values like "abc" or "3000000000". The exception is
                    // caught below, and setEntry(true) stays applied with no ID set.
                    deepLinkData.setID(Integer.parseInt(entryId));
                }else if (uri.getQueryParameter(GROUP_ID) != null) {
                    String groupId = uri.getQueryParameter(GROUP_ID);
                    if (groupId != null){
                        deepLinkData.setGroup(true);
                        deepLinkData.setID(Integer.parseInt(groupId));
                    }
                } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("showVideo")) {

                    String videoId = uri.getQueryParameter(VIDEO_ID);
                    // If both videoID and uid are present, videoID is used.
                    if (videoId == null) {
                        videoId = uri.getQueryParameter(UID);
                    }

                    if (videoId != null){
                        deepLinkData.setVideo(true);
                        deepLinkData.setID(Integer.parseInt(videoId));
                    }
                } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("showFeatured")) {

                    String articleId = uri.getQueryParameter(ARTICLE_ID);
                    if (articleId != null){
                        deepLinkData.setFeatured(true);
                        deepLinkData.setID(Integer.parseInt(articleId));
                    }
                } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("showStory")) {

                    // Stories take their ID from uid, whereas featured articles use articleID.
                    String articleId = uri.getQueryParameter(UID);
                    if (articleId != null){
                        deepLinkData.setStory(true);
                        deepLinkData.setID(Integer.parseInt(articleId));
                    }
                } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("loadURLInWebview")) {

                    // getQueryParameter returns the decoded value, which is stored as-is without
                    // validation.
                    String webUrl = uri.getQueryParameter(WEBVIEW_URL);
                    if (webUrl != null){
                        deepLinkData.setWebView(true);
                        deepLinkData.setUrl(webUrl);
                    }
                } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("showEntry")) {

                    String random = uri.getQueryParameter(CREATE_RANDOM_ENTRY);
                    // Random fill takes precedence over autofill. parseBoolean accepts only "true"
                    // in any letter case, so "1" sets neither flag, and no ID is set.
                    if (random != null && Boolean.parseBoolean(random)) {
                        deepLinkData.setRandomfill(true);
                    } else {
                        String autofill = uri.getQueryParameter(CREATE_AUTOFILL_ENTRY);
                        if (autofill != null && Boolean.parseBoolean(autofill)) {
                            deepLinkData.setAutofill(true);
                        }
                    }
                } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("showMoreGames")) {

                    // The game ID stays a String, so non-numeric values are accepted here.
                    String gameId = uri.getQueryParameter(GAME_ID);
                    if (gameId != null){
                        deepLinkData.setMoreGames(true);
                        deepLinkData.setGame(gameId);
                    }
                }

            } catch (Exception e) {
                LogHelper.e(DeeplinkHelper.class.getSimpleName(), "Malformed URI",e);
            }
        }

        return deepLinkData;
    }

    /**
     * Clears out all previous Deep Link Data
     */
    public void clearData() {
        this.hasDeepLinkData = false;
        this.data = null;
        this.isWomen = null;
    }

    /**
     * A null Route means the URI is ignored, and travel receives a null second argument.
     */
    public void handleDeepLink(final Context context, final Uri uri) {
        Route route = Router.getInstance().getRouteToDestination(uri);
        if (route != null) {
            route.travel(context, null);
        }
    }

    public boolean hasDeepLinkData() {
        return this.hasDeepLinkData;
    }

    public void setWomen(final Boolean isWomen) {
        this.isWomen = isWomen;
    }
}
