/*
 * Fetches live airings and video-on-demand items from a GraphQL endpoint. Each query travels as
 * three GET parameters through a Retrofit service that the constructor builds once. Every fetch
 * method builds a JSON variables string with VariableBuilder, reading the region, package and
 * language preferences from configurationUtils at call time. It then hands the call to one of
 * three Callback classes, which unpack the GraphQLResponse and report to the caller's callback.
 * Lists of airings go through finalizeAirings, which filters and orders them.
 * fetchAiringsFromIdentifiers instead zips reactive Singles and delivers the merged list on the
 * Android main thread.
 */
package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.squareup.moshi.Moshi;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import static com.solrotix.watchespn.sdk.LogUtils.LOGD;
import static com.solrotix.watchespn.sdk.LogUtils.LOGE;
import static com.solrotix.watchespn.sdk.LogUtils.LOGW;
import static com.solrotix.watchespn.sdk.LogUtils.makeLogTag;

/**
 * Every field is final and set once in the constructor, so concurrent fetches share only read-only
 * configuration. Per-request state lives in each request's own VariableBuilder and callback
 * object.
 */
class ContentFetcher extends BaseFetcher {

    private static final String TAG = makeLogTag(ContentFetcher.class);

    /**
     * These names become URL query parameters through the WatchService annotations. Annotation
     * values must be compile-time constants, so they must stay static final String literals.
     */
    private static final String QUERY_PARAM_API_KEY = "apiKey";
    private static final String QUERY_PARAM_QUERY = "query";
    private static final String QUERY_PARAM_QUERY_VARIABLES = "variables";

    /**
     * These keys must match the $-variable names declared in the GraphQL query strings below. For
     * example, "tz" fills $tz and "networks" fills $networks.
     */
    private static final String VARIABLE_PARAM_COUNTRY_CODE = "countryCode";
    private static final String VARIABLE_PARAM_DEVICE_TYPE = "deviceType";
    private static final String VARIABLE_PARAM_EVENT_ID = "eventId";
    private static final String VARIABLE_PARAM_ID = "id";
    private static final String VARIABLE_PARAM_NETWORKS = "networks";
    private static final String VARIABLE_PARAM_TIME_ZONE = "tz";
    private static final String VARIABLE_PARAM_TYPE = "type";
    private static final String VARIABLE_PARAM_PACKAGE_ID = "packageId";

    /**
     * This is the selection set spliced into GRAPHQL_QUERY_VOD. The source field is requested
     * twice with different variant arguments. GraphQL rejects the same field name with conflicting
     * arguments in one selection, so the aliases prerollSource and normalSource are what let both
     * appear.
     */
    private static final String VOD_FIELDS =
        "id\n" +
        "name\n" +
        "description\n" +
        "language\n" +
        "origination\n" +
        "coverageType\n" +
        "originalPublishDate\n" +
        "lastModifiedDate\n" +
        "embargoDate\n" +
        "expirationDate\n" +
        "score\n" +
        "duration\n" +
        "authTypes\n" +
        "requiresLinearPlayback\n" +
        "prerollSource:source(variant: PREROLL) {\n" +
        "  url\n" +
        "}\n" +
        "normalSource:source(variant: DEFAULT) {\n" +
        "  url\n" +
        "}\n" +
        "image{\n" +
        "  url\n" +
        "}\n" +
        "links {\n" +
        "  web\n" +
        "}\n" +
        "sport {\n" +
        "  id\n" +
        "  name\n" +
        "  abbreviation\n" +
        "  code\n" +
        "}\n" +
        "league {\n" +
        "  id\n" +
        "  name\n" +
        "  abbreviation\n" +
        "  code\n" +
        "}\n" +
        "tracking {\n" +
        "  name\n" +
        "  sportName\n" +
        "  leagueName\n" +
        "}\n" +
        "ad{\n" +
        "  sport\n" +
        "  bundle\n" +
        "}\n" +
        "cerebroId\n";

    /**
     * This is the selection set shared by both airing queries. adobeRSS reads $packageId, so every
     * query that embeds these fields must declare a $packageId variable, and both airing queries
     * do. pickerImage is an alias so that a second image field with a type argument can sit beside
     * the plain image field.
     */
    private static final String AIRING_FIELDS =
            "id\n" +
            "airingId\n" +
            "simulcastAiringId\n" +
            "name\n" +
            "shortName\n" +
            "feedName\n" +
            "language\n" +
            "image {\n" +
            "  url\n" +
            "}\n" +
            "pickerImage: image(type: PICKER) {\n" +
            "  url\n" +
            "}" +
            "description\n" +
            "type\n" +
            "startDateTime\n" +
            "endDateTime\n" +
            "originalAiringStartDateTime\n" +
            "source (authorization: SHIELD) {\n" +
            "  url\n" +
            "  authorizationType\n" +
            "  hasPassThroughAds\n" +
            "  hasNielsenWatermarks\n" +
            "  hasEspnId3Heartbeats\n" +
            "  commercialReplacement\n" +
            "}\n" +
            "network {\n" +
            "  id\n" +
            "  name\n" +
            "  type\n" +
            "}\n" +
            "sport {\n" +
            "  id\n" +
            "  uid\n" +
            "  name\n" +
            "  abbreviation\n" +
            "  code\n" +
            "}\n" +
            "league {\n" +
            "  id\n" +
            "  uid\n" +
            "  name\n" +
            "  abbreviation\n" +
            "  code\n" +
            "}\n" +
            "links {\n" +
            "  web\n" +
            "  mobileShare\n" +
            "}\n" +
            "program {\n" +
            "  id\n" +
            "  code\n" +
            "  categoryCode\n" +
            "  isStudio\n" +
            "}\n" +
            "tracking {\n" +
            "  trackingId\n" +
            "  nielsenCrossId1\n" +
            "  nielsenCrossId2\n" +
            "  comscoreC6\n" +
            "}\n" +
            "franchise {\n" +
            "  id \n" +
            "  name \n" +
            "}\n" +
            "authTypes\n" +
            "adobeRSS(packageId: $packageId)\n" +
            "duration\n" +
            "eventId\n" +
            "gameId\n" +
            "seekInSeconds\n" +
            "requiresLinearPlayback\n" +
            "tier\n" +
            "includeSponsor\n" +
            "firstPresented\n" +
            "purchaseImage {\n" +
            "  url \n" +
            "}\n" +
            "brands {\n" +
            "  id \n" +
            "  name \n" +
            "  type \n" +
            "}\n" +
            "packages {\n" +
            "  name\n" +
            "}";

    /**
     * countryCode, deviceType and tz are non-null here. buildVariables always writes them, falling
     * back to defaults when they are empty. eventId, type and networks are nullable, and an
     * omitted key leaves that filter null. $packageId is not an argument of airings; it is only
     * consumed by adobeRSS inside AIRING_FIELDS.
     */
    private static final String GRAPHQL_QUERY_AIRINGS = "query(\n" +
            "  $countryCode: String!,\n" +
            "  $deviceType: DeviceType!,\n" +
            "  $tz: String!,\n" +
            "  $eventId: String,\n" +
            "  $type: AiringType,\n" +
            "  $networks: [String],\n" +
            "  $packageId: String\n" +
            ") {\n" +
            "  airings(\n" +
            "    countryCode: $countryCode,\n" +
            "    deviceType: $deviceType,\n" +
            "    tz: $tz,\n" +
            "    eventId: $eventId,\n" +
            "    type: $type,\n" +
            "    networks: $networks\n" +
            "  ) {     " + AIRING_FIELDS + "  }\n" +
            "}\n";
    /**
     * The response carries one object under data.airing instead of a list. $id is non-null, but
     * buildVariables leaves the id key out when the id is null or empty, so such a request has no
     * value for a required variable.
     */
    private static final String GRAPHQL_QUERY_AIRING_BY_ID = "query(\n" +
            "  $countryCode: String!,\n" +
            "  $deviceType: DeviceType!,\n" +
            "  $tz: String,\n" +
            "  $id: ID!,\n" +
            "  $packageId: String\n" +
            ") {\n" +
            "  airing(\n" +
            "    countryCode: $countryCode,\n" +
            "    deviceType: $deviceType,\n" +
            "    tz: $tz,\n" +
            "    id: $id\n" +
            "  ) {     " + AIRING_FIELDS + "  }\n" +
            "}";

    /**
     * $packageId is not declared here because VOD_FIELDS never references it, and fetchVodById
     * does not set it.
     */
    private static final String GRAPHQL_QUERY_VOD = "query(\n" +
        "  $countryCode: String!,\n" +
        "  $deviceType: DeviceType!,\n" +
        "  $tz: String,\n" +
        "  $id: ID!\n" +
        ") {\n" +
        "  VOD(\n" +
        "    countryCode: $countryCode,\n" +
        "    deviceType: $deviceType,\n" +
        "    tz: $tz,\n" +
        "    id: $id\n" +
        "  ) {     " + VOD_FIELDS + "  }\n" +
        "}";

    private final ConfigurationUtils configurationUtils;
    /**
     * This key is sent as a URL query parameter on every request, alongside the query text.
     */
    private final String apiKey;
    /**
     * When this is null or empty, buildVariables substitutes "SETTOP".
     */
    private final String deviceType;
    private final WatchService mWatchService;
    /**
     * This list is read by finalizeAirings through indexOf. A network that is absent from it gets
     * index -1, so it sorts ahead of every listed network.
     */
    private final List<String> networkSortOrder;

    /**
     * Retrofit's baseUrl must end in "/" or the builder throws. The relative path "api" in
     * WatchService is resolved against it. The Moshi converter decodes response bodies into
     * GraphQLResponse.
     */
    public ContentFetcher(ConfigurationUtils configurationUtils, OkHttpClient okHttpClient, Moshi moshi, String baseUrl, String apiKey, String deviceType, List<String> networkSortOrder) {
        super(okHttpClient, moshi);
        this.configurationUtils = configurationUtils;
        this.apiKey = apiKey;
        this.deviceType = deviceType;
        // A null list becomes an empty list, which disables network ordering because every index
        // is -1. unmodifiableList wraps the caller's list as a view, so later changes the caller
        // makes to that list still show through here.
        this.networkSortOrder = networkSortOrder != null ? Collections.unmodifiableList(networkSortOrder) : Collections.<String>emptyList();
        // createWithScheduler(Schedulers.io()) makes every Single from reactiveQuery subscribe on
        // the io scheduler. That is what lets the zipped requests in fetchAiringsFromIdentifiers
        // run in parallel off the calling thread.
        mWatchService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(WatchService.class);
    }

    // Drops non-playable airings unless allowed, then orders by network sort order
    // with airings in the given language placed first.
    private static List<Airing> finalizeAirings(
            final List<Airing> airings,
            final List<String> networkSortOrder,
            final String language,
            final boolean allowNonPlayable) {
        // Each sorted stage collects the whole list and sorts it with Collections.sort, which is
        // stable. The second, language-based sort therefore keeps the network order inside each
        // language group. Example: order [A, B], language "en", airings B/en, A/es, A/en. The
        // first sort gives A/es, A/en, B/en, and the second gives A/en, B/en, A/es. The source is
        // an in-memory list, so blockingGet returns at once on the calling thread.
        return Observable.fromIterable(airings)
                .filter(new Predicate<Airing>() {
                    @Override
                    public boolean test(Airing airing) {
                        // When allowNonPlayable is true every airing passes. Otherwise only
                        // airings whose playable() is true are kept.
                        return (airing.playable() || allowNonPlayable);
                    }
                }).sorted(new Comparator<Airing>() {
                    @Override
                    public int compare(Airing o1, Airing o2) {
                        // indexOf returns -1 for a network missing from the list, and also for a
                        // null networkId unless the list holds null. Such airings therefore sort
                        // before all listed networks.
                        return Integer.valueOf(networkSortOrder.indexOf(o1.networkId())).compareTo(networkSortOrder.indexOf(o2.networkId()));
                    }
                }).sorted(new Comparator<Airing>() {
                    @Override
                    public int compare(Airing o1, Airing o2) {
                        // A matching language maps to 0 and any other to 1, so matches come first.
                        // If the language preference is null, Objects.equals treats airings with a
                        // null language as matches.
                        return Integer.valueOf(Objects.equals(o1.language, language) ? 0 : 1).compareTo(Objects.equals(o2.language, language) ? 0 : 1);
                    }
                })
                .toList().blockingGet();
    }

    /**
     * Requests airings of type LIVE on one network. The reply lands in MultipleAiringsCallback,
     * which filters and orders the list. The user_language preference is read now and captured in
     * the callback, not re-read when the response arrives.
     */
    public void fetchAiringsByChannel(String channel, AiringsCallback airingsCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Airings By Channel: " + channel);

        // A null or empty region falls back to "US" and an empty package_id is left out. No tz is
        // set, so the time zone is always "UTC".
        String graphQLQueryVariables = new VariableBuilder()
                .region(configurationUtils.retrievePreference("edition_region"))
                .deviceType(deviceType)
                .networks(channel)
                .type("LIVE")
                .packageId(configurationUtils.retrievePreference("package_id"))
                .buildVariables();

        mWatchService.query(
                apiKey,
                GRAPHQL_QUERY_AIRINGS,
                graphQLQueryVariables
        ).enqueue(new MultipleAiringsCallback(airingsCallback, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable));

    }

    /**
     * No type is set, so the server is not restricted to LIVE and returns every airing type it
     * holds for the event.
     */
    public void fetchAiringsByEventId(String eventId, AiringsCallback airingsCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Airing By Event ID: " + eventId);

        String graphQLQueryVariables = new VariableBuilder()
                .region(configurationUtils.retrievePreference("edition_region"))
                .deviceType(deviceType)
                .eventId(eventId)
                .packageId(configurationUtils.retrievePreference("package_id"))
                .buildVariables();

        mWatchService.query(
                apiKey,
                GRAPHQL_QUERY_AIRINGS,
                graphQLQueryVariables
        ).enqueue(new MultipleAiringsCallback(airingsCallback, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable));

    }

    /**
     * This uses the by-id query, so the reply carries a single data.airing.
     * MultipleAiringsCallback wraps that in a one-element list, and the list never passes through
     * finalizeAirings.
     */
    public void fetchAiringsById(String airingId, AiringsCallback airingsCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Airings By ID: " + airingId);

        String graphQLQueryVariables = new VariableBuilder()
                .region(configurationUtils.retrievePreference("edition_region"))
                .deviceType(deviceType)
                .id(airingId)
                .packageId(configurationUtils.retrievePreference("package_id"))
                .buildVariables();

        mWatchService.query(
                apiKey,
                GRAPHQL_QUERY_AIRING_BY_ID,
                graphQLQueryVariables
        ).enqueue(new MultipleAiringsCallback(airingsCallback, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable));

    }

    /**
     * The first non-empty field wins, in the order id, then channel, then gameId. For example, an
     * identifier with both an id and a channel is fetched by id only. A null airingIdentifier
     * throws a NullPointerException.
     */
    public void fetchAiringsFromIdentifier(AiringIdentifier airingIdentifier, AiringsCallback airingsCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Airings From Identifier");

        if (!TextUtils.isEmpty(airingIdentifier.id)) {
            LOGD(TAG, "Fetching Airings By ID: " + airingIdentifier.id);

            String graphQLQueryVariables = new VariableBuilder()
                    .region(configurationUtils.retrievePreference("edition_region"))
                    .deviceType(deviceType)
                    .id(airingIdentifier.id)
                    .packageId(configurationUtils.retrievePreference("package_id"))
                    .buildVariables();

            mWatchService.query(
                    apiKey,
                    GRAPHQL_QUERY_AIRING_BY_ID,
                    graphQLQueryVariables
            ).enqueue(new MultipleAiringsCallback(airingsCallback, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable));

        } else if (!TextUtils.isEmpty(airingIdentifier.channel)) {
            LOGD(TAG, "Fetching Airings By Network: " + airingIdentifier.channel);

            String graphQLQueryVariables = new VariableBuilder()
                    .region(configurationUtils.retrievePreference("edition_region"))
                    .deviceType(deviceType)
                    .networks(airingIdentifier.channel)
                    .type("LIVE")
                    .packageId(configurationUtils.retrievePreference("package_id"))
                    .buildVariables();

            mWatchService.query(
                    apiKey,
                    GRAPHQL_QUERY_AIRINGS,
                    graphQLQueryVariables
            ).enqueue(new MultipleAiringsCallback(airingsCallback, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable));
        } else if (!TextUtils.isEmpty(airingIdentifier.gameId)) {
            // gameId is sent as the eventId variable, so this branch matches
            // fetchAiringsByEventId.
            LOGD(TAG, "Fetching Airings By Event ID: " + airingIdentifier.gameId);

            String graphQLQueryVariables = new VariableBuilder()
                    .region(configurationUtils.retrievePreference("edition_region"))
                    .deviceType(deviceType)
                    .eventId(airingIdentifier.gameId)
                    .packageId(configurationUtils.retrievePreference("package_id"))
                    .buildVariables();

            mWatchService.query(
                    apiKey,
                    GRAPHQL_QUERY_AIRINGS,
                    graphQLQueryVariables
            ).enqueue(new MultipleAiringsCallback(airingsCallback, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable));
        } else {
            // When no field is set, the failure callback runs synchronously on the caller's thread
            // before this method returns, and no request is made.
            LOGE(TAG, "Do Not Know How to Fetch Airings");
            airingsCallback.onFailure("Do not know how to fetch airings");
        }

    }

    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * check for an ignored result.
     */
    @SuppressLint("CheckResult")
    public void fetchAiringsFromIdentifiers(List<AiringIdentifier> airingIdentifiers, AiringsCallback airingsCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Airings From Identifiers");
        // There is one pending Single per identifier that can be resolved. None of them starts
        // until Single.zip subscribes.
        List<Single<GraphQLResponse>> observables = new ArrayList<>(airingIdentifiers.size());

        for (AiringIdentifier airingIdentifier : airingIdentifiers) {
            // The same id, channel, gameId precedence as fetchAiringsFromIdentifier applies to
            // each list entry.
            if (!TextUtils.isEmpty(airingIdentifier.id)) {
                LOGD(TAG, "Adding Observable Airings By ID: " + airingIdentifier.id);

                String graphQLQueryVariables = new VariableBuilder()
                        .region(configurationUtils.retrievePreference("edition_region"))
                        .deviceType(deviceType)
                        .id(airingIdentifier.id)
                        .packageId(configurationUtils.retrievePreference("package_id"))
                        .buildVariables();

                observables.add(mWatchService.reactiveQuery(
                        apiKey,
                        GRAPHQL_QUERY_AIRING_BY_ID,
                        graphQLQueryVariables
                ));
            } else if (!TextUtils.isEmpty(airingIdentifier.channel)) {
                LOGD(TAG, "Adding Observable Airings By Network: " + airingIdentifier.channel);

                String graphQLQueryVariables = new VariableBuilder()
                        .region(configurationUtils.retrievePreference("edition_region"))
                        .deviceType(deviceType)
                        .networks(airingIdentifier.channel)
                        .type("LIVE")
                        .packageId(configurationUtils.retrievePreference("package_id"))
                        .buildVariables();

                observables.add(mWatchService.reactiveQuery(
                        apiKey,
                        GRAPHQL_QUERY_AIRINGS,
                        graphQLQueryVariables
                ));
            } else if (!TextUtils.isEmpty(airingIdentifier.gameId)) {
                LOGD(TAG, "Adding Observable Airings By Event ID: " + airingIdentifier.gameId);

                String graphQLQueryVariables = new VariableBuilder()
                        .region(configurationUtils.retrievePreference("edition_region"))
                        .deviceType(deviceType)
                        .eventId(airingIdentifier.gameId)
                        .packageId(configurationUtils.retrievePreference("package_id"))
                        .buildVariables();

                observables.add(mWatchService.reactiveQuery(
                        apiKey,
                        GRAPHQL_QUERY_AIRINGS,
                        graphQLQueryVariables
                ));
            } else {
                // An identifier with no usable field is skipped with a warning instead of failing
                // the whole batch.
                LOGW(TAG, "Do Not Know How to Fetch Airings For Airing");
            }
        }

        // If no identifier resolved, or the input list was empty, the failure is reported
        // synchronously here and zip is never called.
        if (observables.isEmpty()) {
            LOGE(TAG, "GraphQL Observable List is Empty");
            airingsCallback.onFailure("GraphQL observable list is empty");
        } else {
            // zip subscribes every Single, each on the io scheduler, and calls this function once
            // all have succeeded. The array holds the results in the same order as the observables
            // list. This function runs on a background thread before observeOn, so finalizeAirings
            // does not run on the main thread. If any Single fails, the function is skipped and
            // only the error consumer runs.
            Single.zip(observables, new Function<Object[], List<Airing>>() {
                @Override
                public List<Airing> apply(Object[] objects) {
                    LOGD(TAG, "Received GraphQL Responses");
                    List<Airing> airings = new ArrayList<>();

                    for (Object object : objects) {
                        // Every element comes from a Single<GraphQLResponse>, so this check only
                        // guards the untyped Object[] that zip supplies.
                        if (object instanceof GraphQLResponse) {
                            LOGD(TAG, "Object is a GraphQLResponse Instance");
                            GraphQLResponse graphQLResponse = (GraphQLResponse) object;

                            // An error-bearing response ends the combined fetch, and the error
                            // consumer reports the failure.
                            if (graphQLResponse.errors != null && !graphQLResponse.errors.isEmpty()) {
                                LOGE(TAG, "Errors Found on GraphQL Response: " + graphQLResponse.errors.toString());
                                throw new IllegalStateException("Errors found on graphQL response: " + graphQLResponse.errors.toString());
                            } else {
                                LOGD(TAG, "Valid GraphQL Response");
                                if (graphQLResponse.data != null) {
                                    LOGD(TAG, "Data Found on GraphQL Response");

                                    // A response holding both shapes contributes only its single
                                    // airing. The by-id query fills airing, while the list query
                                    // fills airings.
                                    if (graphQLResponse.data.airing != null) {
                                        LOGD(TAG, "Airing Found on Data");
                                        airings.add(graphQLResponse.data.airing);
                                    } else if (graphQLResponse.data.airings != null) {
                                        LOGD(TAG, "Airings Found on Data");
                                        airings.addAll(graphQLResponse.data.airings);
                                    } else {
                                        // An empty response adds nothing and does not fail the
                                        // batch. The batch fails only if every response is empty,
                                        // or everything is filtered out, and that is caught at the
                                        // isEmpty check below.
                                        LOGW(TAG, "No Airing/Airings Found on Data");
                                    }
                                } else {
                                    LOGW(TAG, "Airings Response Data is Null");
                                }
                            }
                        } else {
                            LOGW(TAG, "Object is Not a GraphQLResponse Instance");
                        }
                    }

                    // Results from all identifiers are merged before filtering and sorting, so the
                    // ordering spans every query. No de-duplication is done, so an airing matched
                    // by two identifiers appears twice.
                    return finalizeAirings(airings, networkSortOrder, configurationUtils.retrievePreference("user_language"), allowNonPlayable);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Airing>>() {
                @Override
                public void accept(List<Airing> airings) {
                    // An empty result is reported as a failure here. MultipleAiringsCallback
                    // instead reports an empty list as success.
                    if (airings.isEmpty()) {
                        LOGE(TAG, "Airings List is Empty");
                        airingsCallback.onFailure("Airings list is empty");
                    } else {
                        LOGD(TAG, "Successfully Fetched Airings");
                        airingsCallback.onSuccess(airings);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // This path receives network errors, HttpException for non-2xx replies from
                    // the Retrofit Rx adapter, and the IllegalStateException thrown for GraphQL
                    // errors. Its message carries the error list text.
                    LOGE(TAG, "Error Getting Airings", throwable);
                    airingsCallback.onFailure("Error getting airings : " + throwable.getMessage());
                }
            });
        }
    }

    /**
     * This only re-queries by airing.id, fetching a fresh copy of an airing the caller already
     * holds. A null airing throws a NullPointerException.
     */
    public void fetchSingleAiringByAiring(Airing airing, OutcomeCallbackWith<Airing> airingCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Single Airing By Airing: " + airing.id);

        String graphQLQueryVariables = new VariableBuilder()
                .region(configurationUtils.retrievePreference("edition_region"))
                .deviceType(deviceType)
                .id(airing.id)
                .packageId(configurationUtils.retrievePreference("package_id"))
                .buildVariables();

        mWatchService.query(
                apiKey,
                GRAPHQL_QUERY_AIRING_BY_ID,
                graphQLQueryVariables
        ).enqueue(new SingleAiringResponseCallback(airingCallback, allowNonPlayable));
    }

    /**
     * Unlike fetchAiringsByChannel, the list is not filtered or sorted.
     * SingleAiringsResponseCallback takes whatever the server returns first.
     */
    public void fetchSingleAiringByChannel(String channel, OutcomeCallbackWith<Airing> airingCallback, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Listing Channel: " + channel);

        String graphQLQueryVariables = new VariableBuilder()
                .region(configurationUtils.retrievePreference("edition_region"))
                .deviceType(deviceType)
                .networks(channel)
                .type("LIVE")
                .packageId(configurationUtils.retrievePreference("package_id"))
                .buildVariables();

        mWatchService.query(
                apiKey,
                GRAPHQL_QUERY_AIRINGS,
                graphQLQueryVariables
        ).enqueue(new SingleAiringsResponseCallback(airingCallback, allowNonPlayable));
    }

    /**
     * This behaves the same as fetchSingleAiringByAiring but takes the id directly.
     */
    public void fetchSingleAiringById(String id, OutcomeCallbackWith<Airing> outcomeCallbackWith, boolean allowNonPlayable) {
        LOGD(TAG, "Fetching Single Airing By ID: " + id);

        String graphQLQueryVariables = new VariableBuilder()
                .region(configurationUtils.retrievePreference("edition_region"))
                .deviceType(deviceType)
                .id(id)
                .packageId(configurationUtils.retrievePreference("package_id"))
                .buildVariables();

        mWatchService.query(
                apiKey,
                GRAPHQL_QUERY_AIRING_BY_ID,
                graphQLQueryVariables
        ).enqueue(new SingleAiringResponseCallback(outcomeCallbackWith, allowNonPlayable));
    }

    /**
     * No packageId is set because the VOD query does not declare one. Every failure path calls
     * onFailure without a reason, so a caller cannot tell an HTTP error from a missing item.
     */
    public void fetchVodById(String id, VODCallback vodCallback) {
        LOGD(TAG, "Fetching VOD By ID: " + id);

        String graphQLQueryVariables = new VariableBuilder()
            .region(configurationUtils.retrievePreference("edition_region"))
            .deviceType(deviceType)
            .id(id)
            .buildVariables();

        mWatchService.query(
            apiKey,
            GRAPHQL_QUERY_VOD,
            graphQLQueryVariables
        ).enqueue(new Callback<GraphQLResponse>() {
            @Override
            public void onFailure(Call<GraphQLResponse> call, Throwable t) {
                LOGE(TAG, "Airings Response Failure", t);
                vodCallback.onFailure();
            }

            @Override
            public void onResponse(Call<GraphQLResponse> call, Response<GraphQLResponse> response) {
                // body() is null for non-2xx replies, so this log line shows null in that case.
                LOGD(TAG, "Received GraphQL Response: " + response.body());

                if (response.isSuccessful()) {
                    LOGD(TAG, "Response Successful");

                    GraphQLResponse graphQLResponse = response.body();

                    if (graphQLResponse != null) {
                        LOGD(TAG, "GraphQL Response Found");

                        if (graphQLResponse.errors != null && !graphQLResponse.errors.isEmpty()) {
                            LOGE(TAG, "Errors Found on Response: " + graphQLResponse.errors.toString());
                            vodCallback.onFailure();
                        } else {
                            LOGD(TAG, "Valid GraphQL Response");

                            if (graphQLResponse.data != null) {
                                // Any data without a VOD object counts as failure, including a
                                // reply where only airing fields are filled.
                                if (graphQLResponse.data.vod != null) {
                                    vodCallback.onSuccess(graphQLResponse.data.vod);
                                } else {
                                    vodCallback.onFailure();
                                }
                            } else {
                                LOGW(TAG, "Airings Response Data is Null");
                                vodCallback.onFailure();
                            }
                        }
                    } else {
                        LOGE(TAG, "GraphQL Response is Null");
                        vodCallback.onFailure();
                    }
                } else {
                    LOGE(TAG, "Response NOT Successful");
                    vodCallback.onFailure();
                }
            }
        });
    }

    /**
     * Both methods send the same GET request to "api", and Retrofit URL-encodes the query text and
     * the JSON variables. query returns a Call used with enqueue, where a non-2xx reply arrives in
     * onResponse with isSuccessful false. reactiveQuery returns a Single that signals a non-2xx
     * reply as an error.
     */
    public interface WatchService {
        @GET("api")
        Call<GraphQLResponse> query(
                @Query(QUERY_PARAM_API_KEY) String apiKey,
                @Query(QUERY_PARAM_QUERY) String query,
                @Query(QUERY_PARAM_QUERY_VARIABLES) String queryVariables
        );

        @GET("api")
        Single<GraphQLResponse> reactiveQuery(
                @Query(QUERY_PARAM_API_KEY) String apiKey,
                @Query(QUERY_PARAM_QUERY) String query,
                @Query(QUERY_PARAM_QUERY_VARIABLES) String queryVariables
        );
    }

    /**
     * This handles list-shaped replies from GRAPHQL_QUERY_AIRINGS and looks only at element 0. No
     * filter or sort is applied, so if the first airing is not playable and non-playable airings
     * are not allowed, it fails even when later airings would qualify.
     */
    public static class SingleAiringsResponseCallback implements Callback<GraphQLResponse> {
        private final OutcomeCallbackWith<Airing> airingCallback;
        private final boolean allowNonPlayable;

        public SingleAiringsResponseCallback(OutcomeCallbackWith<Airing> airingCallback, boolean allowNonPlayable) {
            this.airingCallback = airingCallback;
            this.allowNonPlayable = allowNonPlayable;
        }

        @Override
        public void onFailure(Call<GraphQLResponse> call, Throwable t) {
            LOGE(TAG, "Airing Response Failure", t);
            airingCallback.onFailure();
        }

        @Override
        public void onResponse(Call<GraphQLResponse> call, Response<GraphQLResponse> response) {
            LOGD(TAG, "Received Response: " + response.body());

            if (response.isSuccessful()) {
                LOGD(TAG, "Response Successful");

                GraphQLResponse graphQLResponse = response.body();

                if (graphQLResponse != null) {
                    LOGD(TAG, "GraphQL Response Found");

                    if (graphQLResponse.errors != null && !graphQLResponse.errors.isEmpty()) {
                        LOGE(TAG, "Errors Found on Response: " + graphQLResponse.errors.toString());
                        airingCallback.onFailure();
                    } else {
                        LOGD(TAG, "Valid GraphQL Response");

                        if (graphQLResponse.data != null) {
                            LOGD(TAG, "Data Found on GraphQL Response");

                            // All three checks run before get(0), so neither an empty list nor a
                            // null first element throws.
                            if (graphQLResponse.data.airings != null && !graphQLResponse.data.airings.isEmpty() && graphQLResponse.data.airings.get(0) != null) {
                                LOGD(TAG, "Found Airings on Data and First Airing is Not Null");

                                if (graphQLResponse.data.airings.get(0).playable() || allowNonPlayable) {
                                    airingCallback.onSuccess(graphQLResponse.data.airings.get(0));
                                } else {
                                    LOGE(TAG, "Airing is Not Playable and Allowed Non-Playable Flag Not Set");
                                    airingCallback.onFailure();
                                }
                            } else {
                                LOGE(TAG, "No Airings Found on Data");
                                airingCallback.onFailure();
                            }
                        } else {
                            LOGE(TAG, "No Data Found on GraphQL Response");
                            airingCallback.onFailure();
                        }
                    }
                } else {
                    LOGE(TAG, "GraphQL Response is Null");
                    airingCallback.onFailure();
                }
            } else {
                LOGE(TAG, "Response NOT Successful");
                airingCallback.onFailure();
            }
        }
    }

    /**
     * This handles replies from GRAPHQL_QUERY_AIRING_BY_ID, which fill data.airing instead of
     * data.airings. Every outcome other than a usable airing ends in onFailure without a reason.
     */
    public static class SingleAiringResponseCallback implements Callback<GraphQLResponse> {
        private final OutcomeCallbackWith<Airing> airingCallback;
        private final boolean allowNonPlayable;

        public SingleAiringResponseCallback(OutcomeCallbackWith<Airing> airingCallback, boolean allowNonPlayable) {
            this.airingCallback = airingCallback;
            this.allowNonPlayable = allowNonPlayable;
        }

        @Override
        public void onFailure(Call<GraphQLResponse> call, Throwable t) {
            LOGE(TAG, "Airing Response Failure", t);
            airingCallback.onFailure();
        }

        @Override
        public void onResponse(Call<GraphQLResponse> call, Response<GraphQLResponse> response) {
            LOGD(TAG, "Received Response: " + response.body());

            if (response.isSuccessful()) {
                LOGD(TAG, "Response Successful");

                GraphQLResponse graphQLResponse = response.body();

                if (graphQLResponse != null) {
                    LOGD(TAG, "GraphQL Response Found");

                    if (graphQLResponse.errors != null && !graphQLResponse.errors.isEmpty()) {
                        LOGE(TAG, "Errors Found on Response: " + graphQLResponse.errors.toString());
                        airingCallback.onFailure();
                    } else {
                        LOGD(TAG, "Valid GraphQL Response");

                        if (graphQLResponse.data != null) {
                            LOGD(TAG, "Data Found on GraphQL Response");

                            // If the id is unknown, the server's null airing leads to failure, not
                            // to an empty result.
                            if (graphQLResponse.data.airing != null) {
                                LOGD(TAG, "Found Airing on Data");

                                if (graphQLResponse.data.airing.playable() || allowNonPlayable) {
                                    airingCallback.onSuccess(graphQLResponse.data.airing);
                                } else {
                                    LOGE(TAG, "Airing is Not Playable and Allowed Non-Playable Flag Not Set");
                                    airingCallback.onFailure();
                                }
                            } else {
                                LOGE(TAG, "No Airing Found on Data");
                                airingCallback.onFailure();
                            }
                        } else {
                            LOGE(TAG, "No Data Found on GraphQL Response");
                            airingCallback.onFailure();
                        }
                    }
                } else {
                    LOGE(TAG, "GraphQL Response is Null");
                    airingCallback.onFailure();
                }
            } else {
                LOGE(TAG, "Response NOT Successful");
                airingCallback.onFailure();
            }
        }
    }

    /**
     * This accepts either reply shape and reports a list. HTTP failure, a null body or GraphQL
     * errors become onFailure with a message. Missing data, or data with neither airing nor
     * airings, becomes onSuccess with an empty list.
     */
    public static class MultipleAiringsCallback implements Callback<GraphQLResponse> {
        private final AiringsCallback airingsCallback;
        private final List<String> networkSortOrder;
        private final String language;
        private final boolean allowNonPlayable;

        public MultipleAiringsCallback(
                AiringsCallback airingsCallback,
                List<String> networkSortOrder,
                String language,
                boolean allowNonPlayable) {
            this.airingsCallback = airingsCallback;
            this.networkSortOrder = networkSortOrder;
            this.language = language;
            this.allowNonPlayable = allowNonPlayable;
        }

        @Override
        public void onFailure(Call<GraphQLResponse> call, Throwable t) {
            LOGE(TAG, "Airings Response Failure", t);
            airingsCallback.onFailure("Airings response failure : " + t.getMessage());
        }

        @Override
        public void onResponse(Call<GraphQLResponse> call, Response<GraphQLResponse> response) {
            LOGD(TAG, "Received GraphQL Response: " + response.body());

            if (response.isSuccessful()) {
                LOGD(TAG, "Response Successful");

                GraphQLResponse graphQLResponse = response.body();

                if (graphQLResponse != null) {
                    LOGD(TAG, "GraphQL Response Found");

                    if (graphQLResponse.errors != null && !graphQLResponse.errors.isEmpty()) {
                        LOGE(TAG, "Errors Found on GraphQL Response: " + graphQLResponse.errors.toString());
                        airingsCallback.onFailure("Errors Found on GraphQL Response: " + graphQLResponse.errors.toString());
                    } else {
                        LOGD(TAG, "Valid GraphQL Response");

                        if (graphQLResponse.data != null) {
                            LOGD(TAG, "Data Found on GraphQL Response");

                            // A single airing is checked for playability directly and skips
                            // finalizeAirings. A non-playable one is a failure, whereas in the
                            // list branch it would just be dropped.
                            if (graphQLResponse.data.airing != null) {
                                LOGD(TAG, "Airing Found on Data");
                                if (graphQLResponse.data.airing.playable() || allowNonPlayable) {
                                    airingsCallback.onSuccess(Collections.singletonList(graphQLResponse.data.airing));
                                } else {
                                    LOGE(TAG, "Airing is Non Playable and Allowed Non-Playable Flag Not Set");
                                    airingsCallback.onFailure("Airing is Non Playable and Allowed Non-Playable Flag Not Set");
                                }
                            } else if (graphQLResponse.data.airings != null) {
                                LOGD(TAG, "Airings Found on Data");
                                // The list may come back empty after filtering, and that is still
                                // delivered through onSuccess.
                                airingsCallback.onSuccess(
                                        finalizeAirings(
                                                graphQLResponse.data.airings,
                                                networkSortOrder,
                                                language,
                                                allowNonPlayable));
                            } else {
                                LOGD(TAG, "No Airing/Airings Found on Data");
                                // When the data holds neither shape, the result is success with an
                                // empty list, not a failure.
                                airingsCallback.onSuccess(Collections.<Airing>emptyList());
                            }
                        } else {
                            LOGW(TAG, "Airings Response Data is Null");
                            airingsCallback.onSuccess(Collections.<Airing>emptyList());
                        }
                    }
                } else {
                    LOGE(TAG, "GraphQL Response is Null");
                    airingsCallback.onFailure("GraphQL Response is Null");
                }
            } else {
                LOGE(TAG, "Response NOT Successful");
                airingsCallback.onFailure("Response NOT Successful");
            }
        }
    }

    /**
     * This builder collects the optional variables for one request. The constructor is private, so
     * only ContentFetcher creates instances. The setters do no checking; a null or empty value
     * behaves as unset when buildVariables runs.
     */
    @Instrumented
    public static class VariableBuilder {

        private String region;
        private String deviceType;
        private String eventId;
        private String type;
        private String networks;
        private String id;
        private String tz;
        private String packageId;

        private VariableBuilder() {
        }

        /**
         * countryCode, deviceType and tz are always written, falling back to "US", "SETTOP" and
         * "UTC". The other keys appear only when non-empty. Example: region null, deviceType
         * "MOBILE", networks "n1", type "LIVE" and packageId empty yield countryCode US,
         * deviceType MOBILE, tz UTC, type LIVE and networks n1. The single networks string fills
         * the [String] variable through GraphQL's rule that a lone value is coerced to a one-item
         * list.
         */
        public String buildVariables() {
            JSONObject variables = new JSONObject();

            try {
                variables.put(VARIABLE_PARAM_COUNTRY_CODE, TextUtils.isEmpty(region) ? Locale.US.getCountry() : region);
                variables.put(VARIABLE_PARAM_DEVICE_TYPE, TextUtils.isEmpty(deviceType) ? "SETTOP" : deviceType);
                variables.put(VARIABLE_PARAM_TIME_ZONE, TextUtils.isEmpty(tz) ? "UTC" : tz);

                if (!TextUtils.isEmpty(eventId)) {
                    variables.put(VARIABLE_PARAM_EVENT_ID, eventId);
                }

                if (!TextUtils.isEmpty(type)) {
                    variables.put(VARIABLE_PARAM_TYPE, type);
                }

                if (!TextUtils.isEmpty(networks)) {
                    variables.put(VARIABLE_PARAM_NETWORKS, networks);
                }

                if (!TextUtils.isEmpty(id)) {
                    variables.put(VARIABLE_PARAM_ID, id);
                }

                if (!TextUtils.isEmpty(packageId)) {
                    variables.put(VARIABLE_PARAM_PACKAGE_ID, packageId);
                }
            } catch (JSONException e) {
                LOGE(TAG, "Error Building GraphQL Variables", e);
            }

            // This returns the JSON text of the object, which WatchService sends as the variables
            // parameter.
            return JSONObjectInstrumentation.toString(variables);
        }

        public VariableBuilder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public VariableBuilder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public VariableBuilder id(String id) {
            this.id = id;
            return this;
        }

        public VariableBuilder networks(String networks) {
            this.networks = networks;
            return this;
        }

        public VariableBuilder packageId(String packageId) {
            this.packageId = packageId;
            return this;
        }

        public VariableBuilder region(String region) {
            this.region = region;
            return this;
        }

        public VariableBuilder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * No fetcher in this class calls tz, so every request sends the "UTC" default.
         */
        public VariableBuilder tz(String tz) {
            this.tz = tz;
            return this;
        }
    }
}
