/*
 * Receives commands sent from article web pages through EspnSimpleLinkLanguage's listener
 * interface and turns them into app actions. Most actions go to the data provider. Others go to
 * the WebArticleCallbacks set by the host. Article id, byline and headline are held from setters
 * and attached to video loads, tracking and deeplink bundles. The host activity is held weakly and
 * may be gone by the time a command arrives.
 */
package com.solrotix.everscroll.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.solrotix.everscroll.EverscrollManager;
import com.solrotix.web.EspnSimpleLinkLanguage;
import com.solrotix.web.JavascriptMethod;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.ref.WeakReference;
import java.util.List;

public class EspnArticleLinkLanguage implements EspnSimpleLinkLanguage.EspnLinkLanguageListener {
	public static final String EXTRA_ARTICLE_URL = "extra_article_url";
	public static final String EXTRA_ARTICLE_ID = "extra_article_id";
	public static final String EXTRA_ARTICLE_HEADLINE = "extra_article_headline";
	private static final String AD_URL_HOST = "https://adclick.g.doubleclick.net/";
	public static final String EXTRA_COLUMNIST = "extra_columnist";

	private static final String CALLBACK_LOADVIDEO = "loadvideo";
	private static final String CALLBACK_LOADVIDEOS = "loadvideos";
	private static final String CALLBACK_UPDATE_SWIPE_STATUS = "updateswipestatus";
    private static final String CALLBACK_SET_COOKIES = "setcookiewithnameandvalue";
	private static final String CALLBACK_ON_LOAD_COMPLETE = "onLoadComplete";
	private static final String CALLBACK_LOADPLAYERCARD = "loadplayercard";

	private static final String MAPPINGS_VIDEO = "video";
	private static final String MAPPINGS_VIDEOS = "videos";
    private static final String MAPPINGS_NAME = "name";
    private static final String MAPPINGS_VALUE = "value";

	/**
	 * Read anew for each command; after collection get() returns null, which some branches pass on
	 * to the data provider.
	 */
	private WeakReference<Activity> activityReference;

	private String mArticleId;
	private WebArticleCallbacks mWebArticleCallbacks;
	private String byLine;
	private String headline;

	public EspnArticleLinkLanguage(Activity pHostActivity) {
		this.activityReference = new WeakReference<>(pHostActivity);
	}

	/**
	 * Replaces the host activity used by all later commands.
	 */
	public void updateActivityReference(Activity pHostActivity){
		this.activityReference = new WeakReference<>(pHostActivity);
	}

	@Override
	public boolean isInsider() {
		return EverscrollManager.getInstance().getDataProvider().isPremiumUser();
	}

	@Override
	public String getAppVersion() {
		return EverscrollManager.getInstance().getDataProvider().getBuildVersionName();
	}

    @Override
    public void setSharePageInfo(String s) {

    }

    @Override
    public void updateEvent(ObjectNode json) {

    }

	@Override
	public void fetchFavorites(String callback) {

	}

	@Override
	public void openSignIn() {

	}

	@Override
	@JavascriptInterface
	public void openSettings() {

	}

    /**
     * The list returned by processCommand is discarded.
     */
    @Override
    public void JSONMessage(String functionName, ObjectNode params, JavascriptMethod method) {
        processCommand(functionName, params ,method);
    }

    /**
     * Names are matched ignoring case, so "LoadVideos" takes the video branch; empty or unknown
     * names are ignored, and every path returns null.
     */
    private List<JavascriptMethod.MethodParameter> processCommand(String functionName, ObjectNode params, JavascriptMethod method) {
        if (!TextUtils.isEmpty(functionName)) {

			if (functionName.equalsIgnoreCase(CALLBACK_LOADVIDEO) || functionName.equalsIgnoreCase(CALLBACK_LOADVIDEOS)) {
				EverscrollManager.getInstance().getDataProvider()
						.loadVideo(params,mArticleId,activityReference.get(),mWebArticleCallbacks);
			} else if (functionName.equalsIgnoreCase(CALLBACK_UPDATE_SWIPE_STATUS)) {
				handleSwipeCallback(params);
			} else if (functionName.equalsIgnoreCase(CALLBACK_SET_COOKIES)) {
				handleCookieCallback(params);
			}else if (functionName.equalsIgnoreCase("loadMinibrowserWithURL")) {
				if (params != null && params.get("url") != null) {
					// Opens the URL with no ad URL.
					loadMiniBrowserWithURLAndAd(params.get("url").textValue(), null);
				}
			} else if(functionName.equalsIgnoreCase(CALLBACK_ON_LOAD_COMPLETE)) {
				if(mWebArticleCallbacks != null) {
					mWebArticleCallbacks.initiateOutBrain(true);
				}
			}else if(functionName.equalsIgnoreCase("takeAction")){
              // The deeplink bundle carries the page's URL together with the current article id,
              // byline and headline.
              if(hasUrl(params)){
                  EverscrollManager.getInstance().getDataProvider()
                          .handleDeeplink(activityReference.get() ,getArticleBundle(params.get("url").textValue()));
              }
			}else if(functionName.equalsIgnoreCase(CALLBACK_LOADPLAYERCARD)) {
				if(params.get("id") != null){
					EverscrollManager.getInstance().getDataProvider()
							.loadPlayerCard(activityReference.get(),params.get("id").toString());
				}
			}
		}

        return null;
    }

	private boolean hasUrl(ObjectNode params) {
		return params != null && params.get("url") != null;
	}

	/**
	 * Uses the public EXTRA_ keys; fields not yet set are stored as null values.
	 */
	private Bundle getArticleBundle(String url){
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTICLE_URL , url);
        bundle.putString(EXTRA_ARTICLE_ID , mArticleId);
        bundle.putString(EXTRA_COLUMNIST , byLine);
        bundle.putString(EXTRA_ARTICLE_HEADLINE , headline);
	    return bundle;
    }

	@Override
	public void loadMiniBrowserWithURLAndAd(String pUrl, String pAdUrl) {
		Activity activity = activityReference.get();
		if (activity == null) {
			return;

		}
		EverscrollManager.getInstance().getDataProvider()
				.loadMiniBrowserWithURLAndAd(activity, pUrl, pAdUrl);

		if(mWebArticleCallbacks != null) {
			mWebArticleCallbacks.trackArticleExternalLinkClicked(mArticleId,"",pUrl);
		}
	}

	/**
	 * Acts only when callbacks are set and the cookie name matches the location cookie, compared
	 * ignoring case; an empty value leaves the country code unchanged.
	 */
	private void handleCookieCallback(ObjectNode params) {
        if(mWebArticleCallbacks != null) {
            if ((params.get(MAPPINGS_NAME) != null) && (EspnWebBrowserFragment.LOCATION_COOKIE.equalsIgnoreCase(params.get(MAPPINGS_NAME).asText())) && (params.get(MAPPINGS_VALUE) != null)) {
                // The location cookie's value is stored as the country code.
                String countryCode = params.get(MAPPINGS_VALUE).asText();
                if (!TextUtils.isEmpty(countryCode)) {
                    EverscrollManager.getInstance().getDataProvider().setCountryCode(countryCode);
                }
            }
        }
    }

	/**
	 * Boolean.valueOf treats only "true" (any case) as true, so "TRUE" enables swiping while "yes"
	 * or "1" disables it; an empty value changes nothing.
	 */
	private void handleSwipeCallback(ObjectNode params) {
        if((mWebArticleCallbacks != null) && (params.get(MAPPINGS_VALUE) != null)) {
            String enable = params.get(MAPPINGS_VALUE).asText();
            if(!TextUtils.isEmpty(enable)) {
                mWebArticleCallbacks.updateSwipeStatus(Boolean.valueOf(enable));
            }
        }
    }

	public void setWebArticleCallbacks(WebArticleCallbacks articleCallbacks) {
		mWebArticleCallbacks = articleCallbacks;
	}
	/**
	 * This id is sent with video loads, external-link tracking and deeplink bundles.
	 */
	public void setArticleId(String id){
		mArticleId = id;
	}

	public void setArticleByLine(String pByLine){
		byLine = pByLine;
	}
	public void setArticleHeadline(String pHeadline){ headline = pHeadline; }
}
