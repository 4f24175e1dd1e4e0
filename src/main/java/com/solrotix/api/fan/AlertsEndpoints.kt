/*
 * Describes the HTTP routes that Retrofit turns into a client for the alerts service. Each suspend
 * method maps its arguments onto path segments, query parameters or a request body, and returns
 * the decoded reply. Three POST methods share one route and differ only in added query parameters
 * and in how the reply is returned.
 */
package com.solrotix.api.fan

import com.solrotix.models.AlertContentApiModel
import com.solrotix.models.AlertsPreferencesResponseApiModel
import com.solrotix.models.AlertsResponseApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AlertsEndpoints {

    /**
     * Retrofit keeps the fixed source query from the relative URL, so each notification request
     * sends it, with id URL-encoded into the path.
     */
    @GET("apis/v2/notifications/{id}?source=sportscenter")
    suspend fun fetchNotification(@Path("id") id: String): AlertContentApiModel

    @POST("apis/v2/fans/{swid}/pushApplications/{appId}/deliveryProfiles/{deliveryProfiles}")
    suspend fun registerUser(@Path("swid") swid: String, @Path("appId") appId: String, @Path("deliveryProfiles") deliveryProfiles: String, @Body postData: String?): AlertsResponseApiModel

    /**
     * Omits the deliveryProfiles segment, so it posts to the collection route rather than to one
     * profile.
     */
    @POST("apis/v2/fans/{swid}/pushApplications/{appId}/deliveryProfiles")
    suspend fun registerAnonUser(@Path("swid") swid: String, @Path("appId") appId: String, @Body postData: String?): AlertsResponseApiModel

    @POST("apis/v2/fans/{swid}/pushApplications/{appId}/deliveryProfiles/{deliveryProfiles}")
    suspend fun updateAlertsPreferences(@Path("swid") swid: String, @Path("appId") appId: String, @Path("deliveryProfiles") deliveryProfiles: String,
                                        @Body postData: String?): Response<Unit>

    /**
     * Posts to the same route as registerUser, adding convertToLang and convertToRegion as
     * URL-encoded query parameters.
     */
    @POST("apis/v2/fans/{swid}/pushApplications/{appId}/deliveryProfiles/{deliveryProfiles}")
    suspend fun convertEdition(@Path("swid") swid: String,
                               @Path("appId") appId: String,
                               @Path("deliveryProfiles") deliveryProfiles: String,
                               @Query("convertToLang") convertToLang: String,
                               @Query("convertToRegion") convertToRegion: String,
                               @Body postData: String?): AlertsResponseApiModel

    @GET("apis/v2/fans/{swid}/pushApplications/{appId}/deliveryProfiles/{deliveryProfiles}")
    suspend fun getAlertsPreferences(@Path("swid") swid: String,
                                     @Path("appId") appId: String,
                                     @Path("deliveryProfiles") deliveryProfiles: String): AlertsPreferencesResponseApiModel
}
