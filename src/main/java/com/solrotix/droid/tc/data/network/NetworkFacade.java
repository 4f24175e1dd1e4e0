/*
 * Wires two network paths. NetworkFactory requests, such as config startup, are wrapped in
 * NetworkRequestWrapper so a Digester processes each response before the caller's listener sees
 * it. A Retrofit client over OkHttp turns TournamentChallengeAPI calls into RxJava streams, adding
 * headers through RequestHeadersInterceptor and parsing JSON with Moshi plus a custom
 * BpiDataResponse adapter. Each Retrofit method looks up its URL from ApiManager by endpoint key
 * and passes it as the @Url. The group and article methods deliver results on the Android main
 * thread and return a Subscription, while the BPI method returns an unsubscribed Single.
 */
package com.solrotix.droid.tc.data.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.HeaderRequestCustomizer;
import com.solrotix.droid.tc.data.digest.ConfigStartupDigester;
import com.solrotix.droid.tc.data.digest.Digester;
import com.solrotix.droid.tc.data.response.ArticleResponse;
import com.solrotix.droid.tc.data.response.BpiDataResponse;
import com.solrotix.droid.tc.data.response.EntriesResponse;
import com.solrotix.droid.tc.data.response.GroupDetailsResponse;
import com.solrotix.droid.tc.data.response.GroupsResponse;
import com.solrotix.droid.tc.data.response.adapters.BpiDataResponseAdapter;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.EndpointProvider;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.network.NetworkFactory;
import com.solrotix.network.NetworkRequestListener;
import com.solrotix.network.request.NetworkRequest;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import rx.Observer;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This class mediates between ApiManager and the data layer providing a facade on top of it
 */
public class NetworkFacade {

    private static final String TAG = NetworkFacade.class.getName();

    /**
     * Backs the NetworkRequest path: config startup, the language parameter, the Facebook connect
     * URL, and direct access through getNetworkFactory.
     */
    private final NetworkFactory mNetworkFactory;
    private Retrofit retrofit;
    private RxJavaCallAdapterFactory rxAdapter;
    /**
     * Retrofit-generated implementation that every group, article and BPI method calls.
     */
    private TournamentChallengeAPI tournamentChallengeAPI;

    public NetworkFacade(final Context context, final EndpointProvider provider) {
        mNetworkFactory = new NetworkFactory(context, provider);
        // If the package lookup fails, the customizer is not set; the failure is logged and sent
        // to Crashlytics, and construction carries on without it.
        try {
            mNetworkFactory.setHttpRequestCustomizer(new HeaderRequestCustomizer(context));
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.wtf(TAG, "Unable to find package, perhaps we should have just set that individually", e);
            CrashlyticsHelper.logException(e);
        }

        // Custom OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // An application interceptor, so it runs once for each call made through this client and
        // adds the customizer headers.
        builder.interceptors().add(new RequestHeadersInterceptor());
        OkHttpClient okHttpClient = builder.build();

        // Callback adapter
        rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        // Custom JSON parser for Moshi
        Moshi moshi = new Moshi.Builder()
                .add(BpiDataResponse.class, new BpiDataResponseAdapter())
                .build();

        // Build Retrofit
        retrofit = new Retrofit.Builder()
                .baseUrl("https://games.solrotix.com/")
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(rxAdapter)
                .client(okHttpClient)
                .build();

        // Built once here; each call returns a cold stream that the adapter above schedules on the
        // io scheduler.
        tournamentChallengeAPI = retrofit.create(TournamentChallengeAPI.class);
    }

    /**
     * Delegates to NetworkFactory so callers need not hold the factory to add the language
     * parameter.
     */
    public String appendLanguageParamToUri(final String uri) {
        return mNetworkFactory.appendLanguageParam(uri);
    }

    /**
     * The digester reads Config.INSTANCE.isWomen() at call time, so the flag must be set before
     * startup config is requested.
     */
    public void requestConfigStartup(final NetworkRequestListener outterListener) {
        NetworkRequest request = mNetworkFactory.createRequestConfigStartup();
        Digester digester = new ConfigStartupDigester(Config.INSTANCE.isWomen());
        executeRequest(request, digester, outterListener);
    }

    public void requestFavoritesAndUpdateDB(final boolean isAuthorized, final Object context) {
    }

    /**
     * Wrapping comes first because the wrapper's constructor installs the digesting listener on
     * origRequest, and that must happen before execute or the digester would miss the response.
     */
    private void executeRequest(final NetworkRequest origRequest, final Digester digester, final NetworkRequestListener outterListener) {
        NetworkRequest request = wrapRequest(origRequest, digester, outterListener);
        // The two branches differ only in the breadcrumb text logged to Crashlytics.
        if (digester != null) {
            CrashlyticsHelper.log("Executing request: " + origRequest + " with digester: " + digester.getClass().getSimpleName());
        } else {
            CrashlyticsHelper.log("Executing request: " + origRequest + "with null digester");
        }
        request.execute();
    }

    /**
     * The outer listener goes on the wrapper, not on origRequest, because origRequest's listener
     * has already been replaced by the digesting one, which forwards each callback after
     * digesting.
     */
    private NetworkRequest wrapRequest(NetworkRequest origRequest, Digester digester, NetworkRequestListener outterListener) {
        NetworkRequest request = new NetworkRequestWrapper(origRequest, digester);
        request.setRequestListener(outterListener);

        return request;
    }

    public Uri getFbConnectUrl() {
        return mNetworkFactory.getFbConnectUrl();
    }

    /**
     * Exposes the shared factory so callers can build requests directly, outside the digester
     * wrapping.
     */
    public NetworkFactory getNetworkFactory() {
        return mNetworkFactory;
    }

    /**
     * selectedGroupListType is sent unchanged as groupType, the filter label is mapped to
     * groupCreationType, and start and length page the results.
     */
    public Subscription requestGroups(Observer<GroupsResponse> subscriber, String query, String selectedGroupListType, String selectedFilterType, String isLocking, int start, int length) {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_GROUP_DIRECTORY);

        // observeOn(mainThread) lets the observer update UI directly; subscribeOn(io) keeps the
        // network work off the main thread.
        return tournamentChallengeAPI.getGroups(url, query, selectedGroupListType, getGroupCreationTypeQueryParameter(selectedFilterType), isLocking, start, length )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same paging and filter mapping as requestGroups, but against the last-years endpoint and
     * returning EntriesResponse.
     */
    public Subscription requestLastYearsGroups(Observer<EntriesResponse> subscriber, String selectedFilterType, int start, int length) {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_LAST_YEARS_GROUPS);

        return tournamentChallengeAPI.getLastYearsGroups(url, getGroupCreationTypeQueryParameter(selectedFilterType), start, length )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses the group directory endpoint with groupCreationType fixed to "all", the value the
     * Featured Groups filter maps to, and sends no paging parameters.
     */
    public Subscription searchForGroups(Observer<GroupsResponse> subscriber, String query) {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_GROUP_DIRECTORY);

        return tournamentChallengeAPI.searchForGroups(url, query, "all")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * groupId is sent as the groupID query parameter, paged by start and length.
     */
    public Subscription requestGroupDetails(Observer<GroupDetailsResponse> subscriber, int groupId, int start, int length) {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_GROUP_DETAILS);

        return tournamentChallengeAPI.getGroupDetails(url, groupId, start, length )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The "%@" placeholder in the endpoint template takes the article id, then the platform query
     * is appended; for example, a template ending "articles/%@" with id 42 ends
     * "articles/42?platform=android".
     */
    public Subscription requestArticle(Observer<ArticleResponse> subscriber, int articleId) {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_ARTICLE_PRODUCT_API).replace("%@", Integer.toString(articleId));
        url = addPlatformQuery(url);

        return tournamentChallengeAPI.getArticle(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Nothing is sent until the caller subscribes, and the caller chooses where to observe the
     * result, because no observeOn is applied here.
     */
    public Single<BpiDataResponse> requestDataForRandomBpiPicks() {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.BPI_DATA_FILE);

        return tournamentChallengeAPI.getBpiData(url).subscribeOn(Schedulers.io());
    }


    // Maps the selected group filter to the groupCreationType query value.
    private String getGroupCreationTypeQueryParameter(String selectedFilterType) {
        // Any unlisted label maps to "espn"; a null label throws NullPointerException because
        // equals is called on it.
        if (selectedFilterType.equals("Previous Groups")) {
            return "previous";
        } else if (selectedFilterType.equals("Featured Groups")) {
            return "all";
        } else if (selectedFilterType.equals("CELEBS")) {
            return "celeb";
        } else {
            return "espn";
        }
    }

    /**
     * Joins with "?", so the URL is expected to carry no query string yet.
     */
    private String addPlatformQuery(String url) {
        return url + "?platform=android";
    }
}
