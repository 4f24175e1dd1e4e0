/*
 * Assembles the web-app auth dependencies from four pieces: the identity client taken from
 * TcServiceSubcomponent, a cookie repository built on OneIdService, a user info provider built on
 * OneIdService, and an injected CookieService. provideAuthDisneyHandler takes the outputs of the
 * other three providers, so Dagger builds those first. All methods are unscoped, so every request
 * for the bundle creates a new repository and a new user info provider.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.CookieService
import com.evtetec.cuento.webapp.auth.disney.injection.WebAppAuthDisneyDependencies
import com.evtetec.courier.BaseCourier
import com.evtetec.identity.core.IdentityService
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcAuthDisneyCookieRepository
import com.evtetec.tournamentchallenge.webapp.TcUserInfoProvider
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class AuthModule {

    /**
     * Exposes the subcomponent's identity client as a star-projected IdentityService, so callers
     * need not know its type argument.
     */
    @Provides
    fun provideIdentityProvider(
        serviceSubcomponent: TcServiceSubcomponent
    ): IdentityService<*> {
        return serviceSubcomponent.identityClient
    }

    @Provides
    fun createAuthCookieRepository(
        oneIdService: OneIdService
    ): TcAuthDisneyCookieRepository {
        return TcAuthDisneyCookieRepository(
            oneIdService = oneIdService
        )
    }

    /**
     * The purchase provider is read from the service subcomponent. OneIdRequestData arrives as a
     * Provider, so TcUserInfoProvider can obtain it later instead of at construction.
     */
    @Provides
    fun createUserInfoProvider(
        serviceSubcomponent: TcServiceSubcomponent,
        oneIdService: OneIdService,
        oneIdRequestDataProvider: Provider<OneIdRequestData>,
        courier: BaseCourier
    ): TcUserInfoProvider {
        return TcUserInfoProvider(
            oneIdService = oneIdService,
            purchaseProvider = serviceSubcomponent.fentatiaPurchaseProvider,
            oneIdRequestDataProvider = oneIdRequestDataProvider,
            courier = courier
        )
    }

    @Provides
    fun provideAuthDisneyHandler(
        identityProvider: IdentityService<*>,
        cookieRepository: TcAuthDisneyCookieRepository,
        cookieService: CookieService,
        userInfoProvider: TcUserInfoProvider
    ): WebAppAuthDisneyDependencies {
        return WebAppAuthDisneyDependencies(
            identityProvider = identityProvider,
            authDisneyCookieRepository = cookieRepository,
            cookieService = cookieService,
            userInfoProvider = userInfoProvider
        )
    }
}
