/*
 * Declares the Retrofit endpoint that returns the rule list for an environment path segment.
 */
package com.fentatia.player.appservices.loader

import com.fentatia.player.stream.config.Rule
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RulesService {
    /**
     * A null eTag leaves out the If-None-Match header.
     */
    @GET("{env}/android/1.0.0/config.json")
    fun rulesResponse(@Path("env") environment: String, @Header("If-None-Match") eTag: String?): Observable<Response<List<Rule>>>
}
