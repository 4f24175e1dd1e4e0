/*
 * Assembles a UserInfo by combining three asynchronous sources: the OneID session, a freshly
 * refreshed OneID guest profile, and a zip code from the purchase session. The three Singles are
 * zipped, and the result is built only when all three emit. A failure in the session read or the
 * cached-guest read fails the whole result and is logged. The guest refresh and the zip lookup
 * fall back instead of failing.
 */
package com.evtetec.tournamentchallenge.webapp

import com.evtetec.courier.BaseCourier
import com.evtetec.cuento.webapp.auth.disney.models.UserInfo
import com.evtetec.cuento.webapp.auth.disney.models.UserInfoRepository
import com.evtetec.log.LogRouter
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.onboarding.OneIdGuest
import com.solrotix.onboarding.OneIdMarketing
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import javax.inject.Provider

@Suppress("TooManyFunctions")
class TcUserInfoProvider(
    private val oneIdService: OneIdService,
    private val purchaseProvider: FentatiaPurchaseProvider,
    private val oneIdRequestDataProvider: Provider<OneIdRequestData>,
    private val courier: BaseCourier,
) : UserInfoRepository {

    override fun fetchUserInfo(initialization: Boolean): Single<UserInfo> {
        // Single.zip subscribes to all three sources and emits once each has emitted. The first
        // error is logged by doOnError and still passed on to the caller.
        return Single.zip(
            observeOneIdSession(),
            handleOneIdGuest(),
            zipCode(initialization),
        ) { oneIdSession, oneIdGuest, zip -> buildUserInfo(oneIdSession, oneIdGuest, zip) }
            .doOnError { LogRouter.fourthChannel.log("Error retrieving data for UserInfo") }
    }

    private fun buildUserInfo(
        oneIdSession: OneIdSession,
        oneIdGuest: OneIdGuest,
        zip: String,
    ): UserInfo {
        // A new Moshi instance and adapter are built on every call, and serializeNulls keeps null
        // fields in each JSON string.
        val oneIdAdapter =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OneIdMarketing::class.java)

        val marketingItems =
            oneIdGuest.marketingItems.map {
                // Each marketing item becomes one JSON string.
                oneIdAdapter.serializeNulls().toJson(it)
            }

        return UserInfo(
            swid = oneIdSession.swid,
            email = oneIdGuest.email,
            region = oneIdGuest.region,
            displayName = oneIdGuest.displayName,
            zip = zip,
            marketingItems = marketingItems,
        )
    }

    private fun observeOneIdSession(): Single<OneIdSession> {
        // retry(1) resubscribes once, so the session read is tried at most twice before its error
        // reaches fetchUserInfo.
        return oneIdService.session().retry(1)
    }

    private fun handleOneIdGuest(): Single<OneIdGuest> {
        // The request data is taken from the provider at call time, once per fetch, and a refresh
        // is forced.
        val refreshGuestDataCompletable =
            oneIdService.refreshGuestData(oneIdRequestDataProvider.get(), forceRefresh = true)
        // After one retry, a refresh failure is reported to the courier and turned into
        // completion, so the guest is still read from cache. Only an error from that cache read
        // fails the fetch.
        return refreshGuestDataCompletable
            .retry(1)
            .doOnError { errorRefreshingOneIdGuest ->
                courier.submit(
                    WrappedProblemEvent(
                        "Failed to refresh OneID guest object.",
                        errorRefreshingOneIdGuest,
                    ),
                )
            }
            .onErrorComplete()
            .andThen(oneIdService.oneIdGuestFromCache())
    }

    private fun zipCode(initialization: Boolean): Single<String> {
        // During initialization the purchase session is not queried and the zip is an empty
        // string.
        return if (initialization) {
            Single.just("")
        } else {
            // A null zip code, or a session failure after one retry, both yield an empty string,
            // so this source never fails the zip.
            purchaseProvider.bamSession
                .getSession()
                .retry(1)
                .map { it.location.zipCode ?: "" }
                .onErrorReturnItem("")
        }
    }
}
