/*
 * Bridges JavaScript in a WebView to native actions by overriding a base link-language handler.
 * The @JavascriptInterface methods are called from page script, and most of them do nothing, defer
 * to the base class or return fixed values. Opening a URL launches WebBrowserActivity. A JSON
 * message whose command is closeWebview is forwarded to the listener stored, together with the
 * context, by the constructor.
 */
package com.solrotix.droid.tc.web.linklanguage;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.solrotix.data.EspnDataModule;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.solrotix.web.EspnLinkLanguage;
import com.solrotix.web.LinkLanguageMessage;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;

public class TcLinkLanguage extends EspnLinkLanguage {

    private static final String TAG = "TcLinkLanguage";

    /**
     * Callbacks for the host screen; of these, only closeWebview is invoked by the code here, from
     * sendJSONMessage.
     */
    public interface TcLinkBracketCastListener {
        void selectUserBracket(String userId);

        void selectGameInBracket(String gameId);

        void closeBracket();

        void closeWebview();
    }

    private Context mContext;
    private TcLinkBracketCastListener mBracketCastListener;

    public TcLinkLanguage(Context context, TcLinkBracketCastListener listener) {
        super(context);
        mContext = context;
        mBracketCastListener = listener;
    }

    /**
     * Empty override, so a page call to fetchFavorites has no effect here; loadSettingsView,
     * openSignIn, playVideoWithOmniture and receiveValueFromJs are emptied the same way.
     */
    @Override
    @JavascriptInterface
    public void fetchFavorites(String fetchMethod) {
    }

    @Override
    @JavascriptInterface
    public void loadSettingsView() {
    }

    @Override
    @JavascriptInterface
    public void openSignIn() {
    }

    @Override
    @JavascriptInterface
    public void loadMinibrowserWithURLAndAd(String url, String adId) {
        // Opens the URL in WebBrowserActivity under the browser_url extra; adId is not read.
        Intent intent = new Intent();
        intent.setClass(mContext, WebBrowserActivity.class);
        intent.putExtra("browser_url", url);
        mContext.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void playVideoWithOmniture(String videoURL, String thumbnailURL, String videoId, String omniVal) {

    }

    @Override
    @JavascriptInterface
    public void sendJSONMessage(String json) {
        Log.d(TAG, json);

        try {
            // A null parse result leaves command null so nothing is forwarded, and any command
            // other than closeWebview is ignored.
            LinkLanguageMessage message = (LinkLanguageMessage) EspnDataModule.getInstance().jsonStringToObject(mContext, json, LinkLanguageMessage.class);
            String command = message == null ? null : message.commandName;
            if ("closeWebview".equals(command)) {
                mBracketCastListener.closeWebview();
            }
        } catch (JsonParseException e) {
            Log.e(TAG, "Error while parsing json in sendJsonMessage");
        } catch (JsonMappingException e) {
            Log.e(TAG, "Error mapping json to object in sendJsonMessage");
        } catch (IOException e) {
            Log.e(TAG, "Error reading json string in sendJsonMessage");
        }
        Log.d(TAG, json);
    }

    @Override
    public void loadExternalURL(String url, String storeUrl) {
        super.loadExternalURL(url, storeUrl);
    }

    @Override
    public void loadMinibrowserWithURL(String url) {
        super.loadMinibrowserWithURL(url);
    }

    @Override
    public void playVideo(String url, String image, String videoId) {
        super.playVideo(url, image, videoId);
    }

    @Override
    public String isInsider() {
        // Returns the hasEspnPlus result as the string "true" or "false".
        return String.valueOf(BamSdkUtil.INSTANCE.hasEspnPlus());
    }

    @Override
    public String getAppVersion() {
        // Fixed version string, not read from the installed package at runtime.
        return "10.0.2";
    }

    @Override
    public void receiveValueFromJs(String name) {

    }

}
