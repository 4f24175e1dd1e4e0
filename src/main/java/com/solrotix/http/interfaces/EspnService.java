/*
 * Declares the app's HTTP calls as a Retrofit interface. Each method is a GET whose whole target
 * URL is passed in at call time through @Url, and each returns an RxJava 2 Observable that emits
 * the body converted to the named response type. Retrofit builds the implementation at runtime, so
 * these calls work only through a Retrofit instance that has an RxJava 2 call adapter and
 * converters for these types. Several methods share WatchResponse, so one model type serves more
 * than one endpoint.
 */
package com.solrotix.http.interfaces;

import com.solrotix.http.models.analytics.AnalyticsResponse;
import com.solrotix.http.models.breakingnews.BreakingNewsResponse;
import com.solrotix.http.models.clubhouses.ClubhouseResponse;
import com.solrotix.http.models.dateformats.DateFormatsResponse;
import com.solrotix.http.models.editions.EditionsResponse;
import com.solrotix.http.models.events.EventsResponse;
import com.solrotix.http.models.menu.MenuResponse;
import com.solrotix.http.models.onefeed.OneFeedResponse;
import com.solrotix.http.models.packages.PackagesResponse;
import com.solrotix.http.models.recommendations.RecommendationsResponse;
import com.solrotix.http.models.settings.SettingsResponse;
import com.solrotix.http.models.startup.StartupResponse;
import com.solrotix.http.models.startupmodules.StartupModulesResponse;
import com.solrotix.http.models.tabbar.TabBarResponse;
import com.solrotix.http.models.timezones.TimezonesResponse;
import com.solrotix.http.models.translations.TranslationsResponse;
import com.solrotix.http.models.urlformats.UrlFormatsResponse;
import com.solrotix.http.models.watch.WatchResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface EspnService {

    /**
     * Header name sent by the two-argument getWatchResponse. It must be a compile-time constant
     * because annotation values have to be constants.
     */
    String DSS_SESSION_TOKEN = "dss-session-token";

    /**
     * The path may be absolute or relative, and Retrofit resolves a relative one against the base
     * URL. The request runs on each subscription, not when the method is called.
     */
    @GET
    Observable<WatchResponse> getEspnPlusResponse(@Url String path);

    @GET
    Observable<WatchResponse> getWatchResponse(@Url String path);

    @GET
    Observable<EventsResponse> getEventsResponse(@Url String path);

    @GET
    Observable<WatchResponse> getOnDemandResponse(@Url String path);

    @GET
    Observable<EditionsResponse> getEditionsResponse(@Url String path);

    @GET
    Observable<AnalyticsResponse> getAnalyticsResponse(@Url String path);

    @GET
    Observable<StartupResponse> getStartupResponse(@Url String path);

    @GET
    Observable<TabBarResponse> getTabBarResponse(@Url String path);

    @GET
    Observable<MenuResponse> getMenuResponse(@Url String path);

    @GET
    Observable<RecommendationsResponse> getRecommendationsResponse(@Url String path);

    @GET
    Observable<PackagesResponse> getPackagesResponse(@Url String path);

    @GET
    Observable<DateFormatsResponse> getDateFormatsResponse(@Url String path);

    @GET
    Observable<SettingsResponse> getSettingsResponse(@Url String path);

    @GET
    Observable<StartupModulesResponse> getStartupModulesResponse(@Url String path);

    @GET
    Observable<UrlFormatsResponse> getUrlFormatsResponse(@Url String path);

    @GET
    Observable<TimezonesResponse> getTimezonesResponse(@Url String path);

    @GET
    Observable<TranslationsResponse> getTranslationsResponse(@Url String path);

    @GET
    Observable<ClubhouseResponse> getClubhouseResponse(@Url String path);

    @GET
    Observable<OneFeedResponse> getOneFeedResponse(@Url String path);

    @GET
    Observable<BreakingNewsResponse> getBreakingNewsResponse(@Url String path);

    /**
     * Same as the one-argument form but adds the session token header. Retrofit leaves the header
     * out when the token is null.
     */
    @GET
    Observable<WatchResponse> getWatchResponse(@Url String path, @Header(DSS_SESSION_TOKEN) String dssSessionToken);

    /**
     * Returns the raw body as text, which needs a converter on the Retrofit instance that can
     * produce String.
     */
    @GET
    Observable<String> getString(@Url String path);
}
