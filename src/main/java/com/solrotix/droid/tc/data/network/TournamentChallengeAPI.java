/*
 * Retrofit interface for the Tournament Challenge endpoints. Each method takes its complete URL as
 * @Url, so the endpoint comes from the caller rather than a path annotation, and named parameters
 * become query parameters. The group calls return Observables, and the BPI call returns a Single.
 */
package com.solrotix.droid.tc.data.network;

import com.solrotix.droid.tc.data.response.ArticleResponse;
import com.solrotix.droid.tc.data.response.BpiDataResponse;
import com.solrotix.droid.tc.data.response.EntriesResponse;
import com.solrotix.droid.tc.data.response.GroupDetailsResponse;
import com.solrotix.droid.tc.data.response.GroupsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;
import rx.Single;

/**
 * This interface stores all API calls related to Tournament Challenge
 */
public interface TournamentChallengeAPI {
    /**
     * start and length page the results, and groupCreationType carries the value mapped from the
     * filter label.
     */
    @GET
    Observable<GroupsResponse> getGroups(@Url String url, @Query("searchString") String query,
                           @Query("groupType") String groupType,
                           @Query("groupCreationType") String groupCreationType,
                           @Query("isLocking") String isLocking,
                           @Query("start") int start,
                           @Query("length") int length
    );
    /**
     * Returns EntriesResponse rather than GroupsResponse and has no search or groupType parameter.
     */
    @GET
    Observable<EntriesResponse> getLastYearsGroups(@Url String url,
                                                     @Query("groupCreationType") String groupCreationType,
                                                     @Query("start") int start,
                                                     @Query("length") int length
    );

    /**
     * Sends no paging parameters, so the server decides how many results come back.
     */
    @GET
    Observable<GroupsResponse> searchForGroups(@Url String url, @Query("searchString") String query,
                                               @Query("groupCreationType") String groupCreationType
    );

    /**
     * The group is identified by the groupID query parameter, not by the path.
     */
    @GET
    Observable<GroupDetailsResponse> getGroupDetails(@Url String url, @Query("groupID") int id,
                                                       @Query("start") int start,
                                                       @Query("length") int length
    );

    /**
     * No query parameters; any needed, such as platform, must already be in the URL.
     */
    @GET
    Observable<ArticleResponse> getArticle(@Url String url);

    /**
     * A Single, since the BPI data file yields one response.
     */
    @GET
    Single<BpiDataResponse> getBpiData(@Url String url);
}
