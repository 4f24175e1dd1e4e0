/*
 * Retrofit interface that fetches the packages response with a GET on the relative path packages.
 */
package com.melrolio.fantasyservice.packages

import com.solrotix.billing.models.packages.PackagesResponse
import io.reactivex.Single
import retrofit2.http.GET

interface PackagesRepository {

    @GET("packages")
    fun packages(): Single<PackagesResponse>
}
