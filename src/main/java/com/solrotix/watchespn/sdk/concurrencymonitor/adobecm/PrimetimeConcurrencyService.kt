/*
 * Declares the concurrency REST endpoints: a metadata key listing, plus opening, heartbeating and
 * deleting a session under sessions/{idp}/{subject}. Each call takes the Authorization header
 * built by createHeaderAuth and asks for JSON.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm

import com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model.EvaluationResult
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PrimetimeConcurrencyService {
    /**
     * Returns the list of metadata key names; both the list and its entries may be null.
     */
    @GET("metadata")
    @Headers("Accept: application/json")
    fun fetchMetadataKeys(
        @Header("Authorization") authHeader: String
    ): Call<List<String?>?>

    /**
     * Metadata is sent as form fields after the caller has mapped it into string keys.
     */
    @FormUrlEncoded
    @POST("sessions/{idp}/{subject}")
    @Headers("Accept: application/json")
    fun sessionInit(
        @Header("Authorization") authHeader: String,
        @Path("idp") identityProvider: String,
        @Path("subject") subject: String,
        @FieldMap metadata: Map<String, String>
    ): Call<EvaluationResult>

    /**
     * The session path segment is the id that parseConcurrencySession took from the init
     * response's "location" header.
     */
    @POST("sessions/{idp}/{subject}/{session}")
    @Headers("Accept: application/json")
    fun sessionHeartbeat(
        @Header("Authorization") authHeader: String,
        @Path("idp") identityProvider: String,
        @Path("subject") subject: String,
        @Path("session") session: String
    ): Call<EvaluationResult>

    /**
     * The response body is never read; stopSession only checks isSuccessful and logs the outcome.
     */
    @DELETE("sessions/{idp}/{subject}/{session}")
    @Headers("Accept: application/json")
    fun sessionTerminate(
        @Header("Authorization") authHeader: String,
        @Path("idp") identityProvider: String,
        @Path("subject") subject: String,
        @Path("session") session: String
    ): Call<Nothing>
}
