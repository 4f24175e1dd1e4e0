/*
 * A singleton that builds favorites HTTP requests, sends them through EspnNetworkManager and
 * routes each response to the listener that was current when the request was sent. Each request
 * method first calls initFanApi, which stores the context, listener and endpoint retriever in
 * shared fields and saves any cookies. It then builds a URL from the retriever's endpoint and the
 * URL-encoded swid, and passes it to makeRequest. makeRequest tags the request with its endpoint
 * type's ordinal, sets the HTTP verb and maps the request to the current listener.
 * onNetworkResponse later finds that listener, parses a FanFeed for Fetch requests, reports
 * completion and drops the mapping.
 */
package com.solrotix.fan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.composer.EspnComposerCookies;
import com.solrotix.composer.data.UserInfoFeed;
import com.solrotix.data.EspnDataModule;
import com.solrotix.fan.data.FanFeed;
import com.solrotix.network.EspnNetListener;
import com.solrotix.network.EspnNetRequest;
import com.solrotix.network.EspnNetworkException;
import com.solrotix.network.EspnNetworkManager;
import com.solrotix.notifications.utilities.NetUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum EspnFanManager implements EspnNetListener {

    INSTANCE;

    private static final String TAG 	     = EspnFanManager.class.getSimpleName();

    /**
     * Both fields are replaced by every initFanApi call, so mListener is only the listener for the
     * next request made.
     */
    private Context          mContext        = null;
    private EspnFanListener  mListener       = null;

    /**
     * Stays null until initFanApi runs; while it is null every endpoint URL is "", and makeRequest
     * then sends nothing.
     */
    private EspnFanEndPointRetriever mEndPointRetriever;
    /**
     * Holds the listener for each request in flight; makeRequest adds entries and
     * onNetworkResponse removes them once the callbacks have run.
     */
    private Map<EspnNetRequest, EspnFanListener> mListenerMap = new HashMap<>();
    /**
     * Stays null until setFanApiHeaders gets a non-null map; the same map instance is attached to
     * every request.
     */
    private Map<String, String> mHeaders;

    /**
     * Contract for Fan management
     * */
    public interface EspnFanEndPointRetriever {

        /**
         * Fetch fav feed url.
         *
         * @return the url
         */
        String getFanFetchEndpoint();

        /**
         * Add preferences url.
         *
         * @return the url
         */
        String getFanAddPreferencesEndpoint();

        /**
         * Remove one or more preferences.
         *
         * @return the url
         */
        String getFanRemovePreferencesEndpoint();

        /**
         * Update favorites url.
         *
         * @return the url
         */
        String getFanUpdateFavoritesEndpoint();

        /**
         * Retrieves the create fan url
         *
         * @return the url
         */
        String getCreateFanEndpoint();


        /**
         * Retrieves the fan read status url
         *
         * @return the url
         */
        String getFanReadStatusEndpoint();
    }

    /**
    * Types to aid identification of request
    * */
    public enum EspnFanEndPointType {
        /**
         * The ordinal of each constant travels as request.mExtra and is mapped back by
         * getTypeFromInt, so the order of the constants is what identifies a request.
         */
        Fetch,
        AddPreference, 
        AddPreferenceWithPut, 
        RemovePreference,
        UpdateFavorites, 
        CreateFan, 
        ReadStatus,
        Unknown;

        /**
         * Maps an ordinal back to its constant: 2 gives AddPreferenceWithPut, and 7 or more gives
         * Unknown. A negative index is not checked and throws ArrayIndexOutOfBoundsException.
         */
        public static EspnFanEndPointType getTypeFromInt(int index){
            if(values().length > index) {
                return values()[index];
            }

            return Unknown;
        }
    }

    /**
     * Fan listener, for completing of an operation.
     */
    public interface EspnFanListener {
        /**
         * result is the raw response body. onFavoritesUpdated runs only for Fetch-tagged requests,
         * always before onFanOperationCompleted, and its feed is null when the body is empty or
         * does not parse.
         */
        void onFanOperationCompleted(EspnFanEndPointType endPointType, boolean success, String result, int responseCode);
        void onFavoritesUpdated(FanFeed feed);
    }

    /**
     * Both add types share one URL and differ only in HTTP verb. Unknown, or a missing retriever,
     * yields "".
     */
    private String getFeedUrlForEndpoint(EspnFanEndPointType endPointType) {
        if(mEndPointRetriever == null){
            return "";
        }

        switch (endPointType){
            case Fetch:
                return mEndPointRetriever.getFanFetchEndpoint();

            case AddPreferenceWithPut:
            case AddPreference:
                return mEndPointRetriever.getFanAddPreferencesEndpoint();

            case RemovePreference:
                return mEndPointRetriever.getFanRemovePreferencesEndpoint();

            case UpdateFavorites:
                return mEndPointRetriever.getFanUpdateFavoritesEndpoint();

            case CreateFan:
                return mEndPointRetriever.getCreateFanEndpoint();

            case ReadStatus:
                return mEndPointRetriever.getFanReadStatusEndpoint();
        }

        return "";
    }

    @Override
    public void onNetworkResponse(EspnNetRequest request) {
        // execute callback...
        EspnFanListener listener = mListenerMap.get(request);

        // A request with no mapped listener, such as one sent while mListener was null, gets no
        // callbacks.
        if(listener == null) return;

        // fetchFavoriteByID also tags its request as Fetch, so its response is parsed into a
        // FanFeed as well.
        if(request.mExtra == EspnFanEndPointType.Fetch.ordinal()) {
            FanFeed feed = loadFanDataFromRequest(request.mResponse);
            listener.onFavoritesUpdated(feed);
        }

        listener.onFanOperationCompleted(EspnFanEndPointType.getTypeFromInt(request.mExtra), request.mSuccess, request.mResponse, request.mResponseCode);

        mListenerMap.remove(request);
    }

    /**
     * Returns null for an empty body, or when parsing throws an IOException, which is printed
     * rather than rethrown.
     */
    private FanFeed loadFanDataFromRequest(String response) {
        if(TextUtils.isEmpty(response)) {
            return null;
        }

        FanFeed feed= null;

        try {
            feed = (FanFeed) EspnDataModule.getInstance().jsonStringToObject(mContext, response, FanFeed.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return feed;
    }

    /**
     * Works the same way as loadFanDataFromRequest, but for UserInfoFeed; the Jackson exceptions
     * are caught ahead of IOException and printed the same way.
     */
    private UserInfoFeed loadUserInfoFromRequest(String response) {
        if(TextUtils.isEmpty(response)) {
            return null;
        }

        UserInfoFeed feed= null;

        try {
            feed = (UserInfoFeed) EspnDataModule.getInstance().jsonStringToObject(mContext, response, UserInfoFeed.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return feed;
    }


    /**
     * Returns the live map, not a copy, and null if no headers were ever set.
     */
    protected Map<String, String> getFanApiHeaders() {
        return mHeaders;
    }

    /**
     * Merges the given map into the stored one, so an existing key is overwritten and entries are
     * never cleared. A null argument is ignored.
     */
    public void setFanApiHeaders(Map<String, String> headers){
        if(headers != null) {
            if(mHeaders == null) {
                mHeaders = new HashMap<>();
            }

            mHeaders.putAll(headers);
        }
    }

    /**
     * With an empty URL the method returns before sending anything, so no listener callback ever
     * fires.
     */
    protected void makeRequest(EspnFanEndPointType fanEndPointType, String url, String json) {

        if(TextUtils.isEmpty(url)) {
            return;
        }

        EspnNetRequest request = new EspnNetRequest(mContext, this, url);

        request.mAllowDialogs     = false;
        // Storing the ordinal is what lets onNetworkResponse recover the endpoint type.
        request.mExtra 	 	      = fanEndPointType.ordinal();
        request.mStringJson       = json;
        request.mIsJsonContentType= true;
        request.mHeaders          = getFanApiHeaders();

        // This call also sets request.mHttpRequestType as a side effect, so it must run before the
        // request is handed to the network manager.
        EspnNetworkManager.UnsuccessfulResponseListener listener = getRequestType(fanEndPointType, request);

        // Capturing mListener now means a later call that replaces it does not redirect this
        // response.
        mListenerMap.put(request, mListener);

        // True for Fetch, both add variants and RemovePreference; UpdateFavorites, CreateFan and
        // ReadStatus pass false.
        boolean failQuickly = fanEndPointType == EspnFanEndPointType.AddPreference
                || fanEndPointType == EspnFanEndPointType.Fetch
                || fanEndPointType == EspnFanEndPointType.AddPreferenceWithPut
                || fanEndPointType == EspnFanEndPointType.RemovePreference;

        EspnNetworkManager.getInstance().makeRequest(mContext, request, failQuickly, listener);
    }

    /**
     * Sets the verb on the request and returns a FanNotFoundListener only for the two add types,
     * null for all others. The swid it reads is the one stored by storeCookies during initFanApi.
     */
    protected EspnNetworkManager.UnsuccessfulResponseListener getRequestType(EspnFanEndPointType fanEndPointType, EspnNetRequest request) {

        EspnNetworkManager.UnsuccessfulResponseListener listener = null;

        switch (fanEndPointType) {
            case Fetch:
                request.mHttpRequestType = "GET";
                break;
            case AddPreferenceWithPut:
                listener = new FanNotFoundListener(EspnDataModule.getInstance().getSwid(mContext));
                request.mHttpRequestType = "PUT";
                break;
            case AddPreference:
                listener = new FanNotFoundListener(EspnDataModule.getInstance().getSwid(mContext));
                request.mHttpRequestType = "POST";
                break;
            case RemovePreference:
                request.mHttpRequestType = "DELETE";
                break;
            case UpdateFavorites:
                request.mHttpRequestType = "POST";
                break;
            case CreateFan:
                request.mHttpRequestType = "POST";
                break;
            case ReadStatus:
                request.mHttpRequestType = "POST";
                break;
        }

        return listener;
    }

    /**
     * Serializes a FanFeed whose only field set is id; it returns null if serialization throws.
     */
    protected String getCreateFanRequestJson(String fanId) {
        FanFeed feed = new FanFeed();

        feed.id = fanId;

        String json = null;
        try {
            json = EspnDataModule.getInstance().objectToJsonString(mContext, feed);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage(),e);
        }

        return json;
    }

    /**
     * A null cookies object leaves the stored cookies untouched, but every public caller reads
     * cookies.swid afterwards, so those callers need non-null cookies.
     */
    private void initFanApi(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, EspnComposerCookies cookies) {
        mEndPointRetriever = retriever;
        mListener = listener;
        mContext = context;

        if(cookies != null){
            storeCookies(cookies.authCookie, cookies.red, cookies.swid, cookies.espnAuth);
        }
    }

    public void getFavorites(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, EspnComposerCookies cookies) {
        initFanApi(context, listener, retriever, cookies);

        // The swid is URL-encoded and passed to formatRawURL as the format argument; an empty swid
        // encodes to null.
        String feedUrl = NetUtil.formatRawURL(getFeedUrlForEndpoint(EspnFanEndPointType.Fetch), getEncodedString(cookies.swid));

        makeRequest(EspnFanEndPointType.Fetch, feedUrl, null);
    }

    public void deleteFavorites(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, List<String> idList, EspnComposerCookies cookies) {

        // A null list returns before initFanApi, so neither the shared fields nor the cookies
        // change.
        if(idList == null) {
            return;
        }

        initFanApi(context, listener, retriever, cookies);

        StringBuilder queryParamUrl = new StringBuilder(NetUtil.formatRawURL(getFeedUrlForEndpoint(EspnFanEndPointType.RemovePreference), getEncodedString(cookies.swid)));
        // For ids ["a","b"] the result is base + "?&id=a&id=b". Ids are appended without encoding,
        // and an empty list leaves a trailing "?".
        queryParamUrl.append("?");

        for (String idString : idList) {
            queryParamUrl.append("&");
            queryParamUrl.append("id=");
            queryParamUrl.append(idString);
        }

        makeRequest(EspnFanEndPointType.RemovePreference, queryParamUrl.toString(), null);
    }

    public void postFavoriteReadTime(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, String json, EspnComposerCookies cookies) {

        initFanApi(context, listener, retriever, cookies);

        // getRequestType sends this json body with POST.
        String feedUrl = NetUtil.formatRawURL(getFeedUrlForEndpoint(EspnFanEndPointType.ReadStatus), getEncodedString(cookies.swid));

        makeRequest(EspnFanEndPointType.ReadStatus, feedUrl, json);
    }

    public void addFavorites(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, String json, EspnComposerCookies cookies) {
        // Always uses POST.
        addFavoritesUpdate(context, listener, retriever, json, cookies, false);
    }

    public void addFavoritesUpdate(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, String json, EspnComposerCookies cookies, boolean usePut) {
        initFanApi(context, listener, retriever, cookies);

        // Either verb attaches a FanNotFoundListener that creates the fan when the add returns
        // 404.
        EspnFanEndPointType endPointType = usePut ? EspnFanEndPointType.AddPreferenceWithPut : EspnFanEndPointType.AddPreference;

        String feedUrl = NetUtil.formatRawURL(getFeedUrlForEndpoint(endPointType), getEncodedString(cookies.swid));

        makeRequest(endPointType, feedUrl, json);
    }

    public void updateFavorite(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, String json, String id, EspnComposerCookies cookies) {
        initFanApi(context, listener, retriever, cookies);

        // id is passed to formatRawURL as a second format argument after the encoded swid, and it
        // is not encoded.
        String feedUrl = NetUtil.formatRawURL(getFeedUrlForEndpoint(EspnFanEndPointType.UpdateFavorites), getEncodedString(cookies.swid), id);

        makeRequest(EspnFanEndPointType.UpdateFavorites, feedUrl, json);
    }

    public void fetchFavoriteByID(Context context, EspnFanListener listener, EspnFanEndPointRetriever retriever, EspnComposerCookies cookies) {
        initFanApi(context, listener, retriever, cookies);

        // Builds the URL from the add-preferences endpoint but tags the request Fetch. The request
        // therefore goes out as GET with an empty body string, and its response is parsed as a
        // FanFeed.
        String feedUrl = NetUtil.formatRawURL(getFeedUrlForEndpoint(EspnFanEndPointType.AddPreference), getEncodedString(cookies.swid));
        makeRequest(EspnFanEndPointType.Fetch, feedUrl, "");
    }

    /**
     * Encodes with UTF-8 form encoding, so "A B/C" becomes "A+B%2FC". Returns null for null or
     * empty input and when encoding fails.
     */
    private String getEncodedString(String value) {
        if(!TextUtils.isEmpty(value)){
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.d("Exception in encoding", e.getMessage());
            }

            return null;
        }else{
            return null;
        }
    }

    /**
     * All four values are written through EspnDataModule, null ones included; getRequestType later
     * reads the swid back from there.
     */
    private void storeCookies(String authCookie, String red, String swid, String espnAuth) {
        EspnDataModule.getInstance().setAuthToken(mContext, authCookie);
        EspnDataModule.getInstance().setRedCookie(mContext, red);
        EspnDataModule.getInstance().setSwid(mContext, swid);
        EspnDataModule.getInstance().setEspnAuth(mContext, espnAuth);

    }

    /**
     * Handles an unsuccessful response to an add request for the fan identified by fanId.
     */
    private final class FanNotFoundListener implements EspnNetworkManager.UnsuccessfulResponseListener {

        private final String fanId;

        FanNotFoundListener(String fanId) {
            this.fanId = fanId;
        }

        @Override
        public boolean onEvent(int responseCode) {
            // fan not found: create it, a conflict means it already exists
            if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                String feedUrl = NetUtil.formatRawURL(getFeedUrlForEndpoint(EspnFanEndPointType.CreateFan), getEncodedString(fanId));
                try {
                    EspnNetworkManager.getStringFromUrl(mContext, feedUrl, getFanApiHeaders(), "POST", true, getCreateFanRequestJson(fanId), false, null);
                    return true;
                } catch (EspnNetworkException e) {
                    // Any other network error code returns false.
                    return e.getResponseCode() == HttpURLConnection.HTTP_CONFLICT;
                } catch (Exception e) {
                    // Other exceptions are logged and fall through to return false.
                    Log.e(TAG, e.getMessage(), e);
                }
            }
            return false;
        }
    }
}
