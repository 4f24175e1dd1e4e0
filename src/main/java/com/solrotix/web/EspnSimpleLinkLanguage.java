package com.solrotix.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.solrotix.data.EspnDataModule;
import com.solrotix.data.JsonParser;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Class containing all the methods used in Simple Link Language
 */
public class EspnSimpleLinkLanguage extends EspnLinkLanguage {
    private static final String TAG = EspnSimpleLinkLanguage.class.getSimpleName();

    private EspnLinkLanguageListener mLinkListener;

    private static final String UPDATE_EVENT = "updateEvent";

    private final String IS_INSIDER = "isInsider";

    /**
     * Listener for link language methods.
     */
    public interface EspnLinkLanguageListener {
        public void JSONMessage (String commandName , ObjectNode params , JavascriptMethod callBack);
        public void updateEvent (ObjectNode params);
        public void fetchFavorites (String discId);
        public String getAppVersion ();
        public void openSettings();
        public void openSignIn();
        public boolean isInsider();
        public void setSharePageInfo (String info);
        public void loadMiniBrowserWithURLAndAd (String url , String adUrl);
    }

    public EspnLinkLanguageListener getLinkListener() {
        return mLinkListener;
    }

    public void setLinkListener (EspnLinkLanguageListener linkListener) {
        mLinkListener = linkListener;
    }

    private Context mContext;

    public EspnSimpleLinkLanguage (Context context, EspnLinkLanguageListener listener) {
        super(context);
        mContext = context;
        mLinkListener = listener;
    }

    /**
     * Fetch favorites array object
     * @param json
     */
    @Override
    @JavascriptInterface
    public void fetchFavorites(String json) {
        if (mLinkListener != null)
            mLinkListener.fetchFavorites(json);
    }

    /**
     * Loads an external web page in a Mini-browser
     * @param url
     * @param adinfo
     */
    @Override
    @JavascriptInterface
    public void loadMinibrowserWithURLAndAd (String url , String adinfo) {
        if (mLinkListener != null)
            mLinkListener.loadMiniBrowserWithURLAndAd(url, adinfo);
    }

    /**
     * Loads Settings screen
     */
    @Override
    @JavascriptInterface
    public void loadSettingsView() {
        if (mLinkListener != null)
            mLinkListener.openSettings();
    }

    /**
     * Opens sign in screen
     */
    @Override
    @JavascriptInterface
    public void openSignIn() {
        if (mLinkListener != null)
            mLinkListener.openSignIn();
    }

    /**
     * Plays back a video
     * @param videoId
     * @param anything
     * @param json
     */
    @Override
    @JavascriptInterface
    public void playVideoWithOmniture (String videoId , String anything , String json , String anything2) {
        playVideo(videoId , anything , json);
    }

    /**
     * Returns the app version in string format
     * @return the app version, or null without a listener
     */
    @Override
    @JavascriptInterface
    public String getAppVersion() {
        if (mLinkListener != null)
            return mLinkListener.getAppVersion();
        return null;
    }

    /**
     * Is the user an insider
     * @return json string containing a map with the insider flag (1 or 0)
     */
    @Override
    @JavascriptInterface
    public String isInsider() {
        if (mLinkListener != null) {
            Map<String, Object> insiderdMap = new HashMap<String, Object>();
            insiderdMap.put(IS_INSIDER, mLinkListener.isInsider() ? 1 : 0);
            try {
                return JsonParser.getInstance().objectToJsonString(insiderdMap);
            } catch (IOException e) {
                Log.e(TAG, "Cannot create json from insider map");
            }
        }
        return null;
    }

    /**
     * This sends a message from the web view to any listener
     * @param json
     * @throws java.io.IOException
     */
    @Override
    @JavascriptInterface
    public void sendJSONMessage(String json) throws IOException {
        if (mLinkListener != null) {
            LinkLanguageMessage msg = (LinkLanguageMessage) EspnDataModule.getInstance().jsonStringToObject(mContext , json, LinkLanguageMessage.class);

            if (msg == null || msg.commandName == null) {
                Log.d(TAG, "Cannot complete " + json);
                return;
            }

            if (msg.commandName.equalsIgnoreCase(UPDATE_EVENT)) {
                mLinkListener.updateEvent(msg.params);
            } else {
                JavascriptMethod callBack = null;
                if (!TextUtils.isEmpty(msg.callBack))
                    callBack = new JavascriptMethod(msg.callBack);

                mLinkListener.JSONMessage(msg.commandName, msg.params, callBack);
            }
        } else {
            Log.d(TAG, "Cannot complete " + json);
        }
    }

    /**
     * Receives share page info from the web view
     * @param jsonUrl
     */
    @Override
    @JavascriptInterface
    public void receiveValueFromJs(String jsonUrl) {
        if (mLinkListener != null)
            mLinkListener.setSharePageInfo(jsonUrl);
    }
}
