/*
 * Declares a Retrofit GET that fetches a Flow from a full URL given by the caller; action is
 * required, and each other query parameter is sent only when non-null.
 */
package com.evtetec.api.commerce

import com.evtetec.api.commerce.model.Flow
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CommerceApi {
    @GET
    fun paywall(@Url url: String, @Query("action") action: String, @Query("hasDeviceSubscription") subscription: Boolean? = null, @Query("isLoggedIn") loggedIn: Boolean? = null, @Query("contentId") contentId: String? = null,@Query("payment_state") paymentState: Int? = null): Single<Flow>
}
