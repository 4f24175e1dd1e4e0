/*
 * Exposes account, profile, identity and configuration operations through the DisneyApi interface
 * by delegating each call to DisneyManager. Every method follows the same steps: take a
 * ServiceTransaction from the provider, pass it to the matching manager method, attach telemetry
 * with withDust under an operation constant, and compose the renew-session transformer that
 * RenewSessionTransformers builds for that same transaction. The transformer is picked to match
 * the stream type: Single, Maybe or Completable. The transaction is fetched when the method is
 * called, not when the stream is subscribed to. So one returned stream keeps one transaction,
 * however many times it is subscribed.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.withDust
import com.jalnovo.sdk.orchestration.internal.disney.DisneyManager
import com.jalnovo.sdk.orchestration.internal.disney.OffDeviceRedemptionFlow
import com.jalnovo.sdk.orchestration.internal.disney.RedeemOffDeviceGrantResult
import com.jalnovo.sdk.session.RenewSessionTransformers
import com.jalnovo.sdk.session.SessionApi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Type
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds no mutable state of its own. It adds nothing to a request except transaction wiring,
 * telemetry tags and session renewal. Its only extra step is the logout in
 * logoutAllDevicesWithCredentials. sessionApi is used only by that method.
 */
class DefaultDisneyApi @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val manager: DisneyManager,
    private val renewSessionTransformers: RenewSessionTransformers,
    private val sessionApi: SessionApi,
) : DisneyApi {
    override fun enableProfileAge21VerifiedWithActionGrant(
        input: EnableProfileAge21VerifiedWithActionGrantInput,
    ): Single<EnableProfileAge21VerifiedWithActionGrantResult> {
        // The transaction from this line is the one object shared by the manager call, the
        // telemetry wrapper and the renewal transformer. Passing a different one to any of them
        // would split one request across transactions.
        val transaction = transactionProvider.get()

        // withDust is applied before compose. The renewal transformer therefore wraps the stream
        // that already carries telemetry. Swapping the two calls changes which operator wraps
        // which.
        return manager.enableProfileAge21VerifiedWithActionGrant(transaction, input)
            .withDust(transaction, PROFILE_AGE_21_VERIFIED)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * preferredUiLanguages and version go to the manager unchanged. Any filtering or defaulting of
     * a null version happens there, not here.
     */
    override fun getGlobalization(preferredUiLanguages: List<String>, version: String?): Single<Globalization> {
        val tx = transactionProvider.get()
        // The telemetry data map records both arguments. version may be null, so the map can hold
        // a null value under "version".
        return manager.getGlobalization(tx, preferredUiLanguages, version)
            .withDust(tx, CONFIGURATION_API_GET_GLOBALIZATION, data = mapOf("preferredLanguages" to preferredUiLanguages, "version" to version))
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    /**
     * A Maybe is returned, so the manager's stream may complete empty with no PIN. The Maybe
     * variant of the renewal transformer is used to keep that type.
     */
    override fun retrieveProfilePin(profileId: String, email: String, password: String): Maybe<String> {
        val transaction = transactionProvider.get()

        return manager.retrieveProfilePin(transaction, profileId, email, password)
            .withDust(transaction, PROFILE_API_RETRIEVE_PROFILE_PIN)
            .compose(renewSessionTransformers.maybeRenewSession(transaction))
    }

    override fun updateProfilePin(
        profileId: String,
        email: String,
        password: String,
        newPin: String,
    ): Single<UpdateProfilePinResult> {
        val tx = transactionProvider.get()

        // The four strings are wrapped positionally into UpdateProfilePinInput and then into the
        // mutation variables object the manager expects. All four arguments are String, so
        // swapping two of them here would still compile.
        val variables = UpdateProfilePinMutationRequestVariables(UpdateProfilePinInput(profileId, email, password, newPin))

        return manager.updateProfilePin(tx, variables)
            .withDust(tx, PROFILE_API_UPDATE_PROFILE_PIN)
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    override fun updateProfilePinWithActionGrant(input: UpdateProfilePinWithActionGrantInput): Single<UpdateProfilePinResult> {
        val tx = transactionProvider.get()
        return manager.updateProfilePinWithActionGrant(tx, input)
            .withDust(tx, PROFILE_API_UPDATE_PROFILE_PIN_WITH_ACTION_GRANT)
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    override fun deleteProfilePin(profileId: String, email: String, password: String): Single<DeleteProfilePinResult> {
        val tx = transactionProvider.get()
        return manager.deleteProfilePin(tx, profileId, email, password)
            .withDust(tx, PROFILE_API_DELETE_PROFILE_PIN)
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    /**
     * Unlike the WithActionGrant variant below, this one takes credentials and rating values as
     * separate arguments. It builds the input object itself.
     */
    override fun updateProfileMaturityRating(
        profileId: String,
        email: String,
        password: String,
        ratingSystem: String,
        contentMaturityRating: String,
    ): Single<UpdateProfileMaturityRatingResult> {
        val transaction = transactionProvider.get()
        // The five String arguments are placed positionally. For example, a call with ("p1",
        // "a@b", "pw", "system", "rating") maps profileId to "p1" and contentMaturityRating to
        // "rating". A wrong order here would not be caught by the compiler.
        val input = UpdateProfileMaturityRatingInput(profileId, email, password, ratingSystem, contentMaturityRating)

        return manager.updateProfileMaturityRating(transaction, input)
            .withDust(transaction, PROFILE_API_UPDATE_MATURITY_RATING)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * The caller supplies the complete input object, which goes to the manager as is.
     */
    override fun updateProfileMaturityRatingWithActionGrant(input: UpdateProfileMaturityRatingWithActionGrantInput): Single<UpdateProfileMaturityRatingResult> {
        val transaction = transactionProvider.get()
        return manager.updateProfileMaturityRatingWithActionGrant(transaction, input)
            .withDust(transaction, PROFILE_API_UPDATE_MATURITY_RATING_WITH_ACTION_GRANT)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun updateProfileKidProofExit(input: UpdateProfileKidProofExitInput): Single<UpdateProfileKidProofExitResult> {
        val tx = transactionProvider.get()
        return manager.updateProfileKidProofExit(tx, input)
            .withDust(tx, PROFILE_API_UPDATE_PROFILE_KIDPROOF_EXIT)
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    override fun enableProfileKidsMode(input: EnableProfileKidsModeInput): Single<EnableProfileKidsModeResult> {
        val tx = transactionProvider.get()

        return manager.enableProfileKidsMode(tx, input)
            .withDust(tx, PROFILE_API_ENABLE_PROFILE_KIDS_MODE)
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    override fun disableProfileKidsMode(input: DisableProfileKidsModeInput): Single<DisableProfileKidsModeResult> {
        val tx = transactionProvider.get()

        return manager.disableProfileKidsMode(tx, input)
            .withDust(tx, PROFILE_API_DISABLE_PROFILE_KIDS_MODE)
            .compose(renewSessionTransformers.singleRenewSession(tx))
    }

    override fun createProfileWithActionGrant(input: CreateProfileWithActionGrantInput): Single<CreateProfileResult> {
        val transaction = transactionProvider.get()
        return manager.createProfileWithActionGrant(transaction, input)
            .withDust(transaction, PROFILE_API_CREATE_PROFILE_WITH_ACTION_GRANT)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * Shares CreateProfileResult with createProfileWithActionGrant but is tagged with a different
     * telemetry constant, so the two paths stay apart in telemetry.
     */
    override fun createProfile(input: CreateProfileInput): Single<CreateProfileResult> {
        val transaction = transactionProvider.get()
        return manager.createProfile(transaction, input)
            .withDust(transaction, PROFILE_API_CREATE_PROFILE_GQL)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * The type parameter T is supplied by the caller, and resultClass is passed as a reflection
     * Type. Nothing here checks that resultClass matches T; the response is typed by whatever the
     * manager and converter produce.
     */
    override fun <T> getMe(
        query: String,
        resultClass: Type,
        converter: Converter?,
    ): Single<GraphQlResponse<T>> {
        val transaction = transactionProvider.get()
        // converter is nullable and forwarded unchanged; how a null converter is handled is up to
        // the manager.
        return manager.getMe<T>(transaction, query, resultClass, converter)
            .withDust(transaction, ACCOUNT_API_GET_ME)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * Takes no input beyond the transaction. It may complete empty, hence the Maybe renewal
     * transformer.
     */
    override fun getMaturityRating(): Maybe<MaturityRating> {
        val transaction = transactionProvider.get()
        return manager.getMaturityRating(transaction)
            .withDust(transaction, ACCOUNT_API_GET_ACTIVE_PROFILE_MATURITY_RATING)
            .compose(renewSessionTransformers.maybeRenewSession(transaction))
    }

    override fun onboardAccountToStar(): Single<OnboardAccountToStarResult> {
        val transaction = transactionProvider.get()
        // The interface method is onboardAccountToStar, while the manager method is spelled
        // onBoardAccountToStar with a capital B.
        return manager.onBoardAccountToStar(transaction)
            .withDust(transaction, ACCOUNT_API_ON_BOARD_TO_STAR)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun onboardProfileToStar(): Single<OnboardProfileToStarResult> {
        val transaction = transactionProvider.get()
        return manager.onboardProfileToStar(transaction)
            .withDust(transaction, PROFILE_API_ONBOARD_TO_STAR)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * Registration goes through the same renewal transformer as calls made inside an existing
     * session.
     */
    override fun register(input: RegistrationInput): Single<RegisterResult> {
        val transaction = transactionProvider.get()

        return manager.register(transaction, input)
            .withDust(transaction, ACCOUNT_API_REGISTER)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun updateProtectProfileCreation(input: UpdateProtectProfileCreationInput): Single<UpdateProtectProfileCreationResult> {
        val transaction = transactionProvider.get()
        return manager.updateProtectProfileCreation(transaction, input)
            .withDust(transaction, UPDATE_PROTECT_PROFILE_CREATION)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun updateProtectProfileCreationWithActionGrant(input: UpdateProtectProfileCreationWithActionGrantInput): Single<UpdateProtectProfileCreationResult> {
        val transaction = transactionProvider.get()
        return manager.updateProtectProfileCreationWithActionGrant(transaction, input)
            .withDust(transaction, UPDATE_PROTECT_PROFILE_CREATION_WITH_ACTION_GRANT)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * The result is a Maybe<Boolean>. Callers must handle three outcomes: true, false, or
     * completion with no value.
     */
    override fun checkIsProfileCreationProtected(): Maybe<Boolean> {
        val transaction = transactionProvider.get()
        return manager.checkIsProfileCreationProtected(transaction)
            .withDust(transaction, CHECK_IS_PROFILE_CREATION_PROTECTED)
            .compose(renewSessionTransformers.maybeRenewSession(transaction))
    }

    /**
     * This is the only method that chains a second call after the manager's result. On success,
     * the local session is logged out through sessionApi before the result is emitted.
     */
    override fun logoutAllDevicesWithCredentials(logoutAllDevices: LogoutAllDevicesInput): Single<LogoutAllDevicesResult> {
        val transaction = transactionProvider.get()
        // If the manager call fails, flatMap never runs, so no logout happens and the error goes
        // straight to the telemetry and renewal steps.
        return manager.logoutAllDevicesWithCredentials(transaction, logoutAllDevices)
            .flatMap {
                // Completable.toSingle with a Callable emits the captured manager result once
                // logout completes. For example, a LogoutAllDevicesResult r comes out as r only
                // after logout finishes. If logout fails, the whole Single fails and r is never
                // emitted.
                sessionApi.logout().toSingle(Callable { it })
            }
            .withDust(transaction, BAMIDP_API_LOGOUT_ALL_DEVICES_WITH_CREDENTIALS)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * language is forwarded as given. Empty is a possible outcome, so the Maybe transformer is
     * used.
     */
    override fun getDocuments(language: String): Maybe<Documents> {
        val transaction = transactionProvider.get()
        return manager.getDocuments(transaction, language)
            .withDust(transaction, BAMIDP_API_GET_DOCUMENTS)
            .compose(renewSessionTransformers.maybeRenewSession(transaction))
    }

    override fun createMarketingPreferences(createMarketingPreferencesInput: CreateMarketingPreferencesInput):
        Single<CreateMarketingPreferencesResult> {

        val transaction = transactionProvider.get()

        return manager.createMarketingPreferences(transaction, createMarketingPreferencesInput)
            .withDust(transaction, BAMIDP_API_CREATE_MARKETING_PREFERENCES)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * A Completable carries only completion or error, with no result object. The Completable
     * renewal variant is therefore needed.
     */
    override fun updateMarketingPreferences(updateMarketingPreferencesInput: UpdateMarketingPreferencesInput): Completable {
        val transaction = transactionProvider.get()

        return manager.updateMarketingPreferences(transaction, updateMarketingPreferencesInput)
            .withDust(transaction, BAMIDP_API_UPDATE_MARKETING_PREFERENCES)
            .compose(renewSessionTransformers.completableRenewSession(transaction))
    }

    /**
     * reason is passed to the manager together with the email. This method only obtains the
     * pre-auth result; redeeming it is a separate call through redeemPreAuth.
     */
    override fun requestPreAuth(email: String, reason: PreAuthReason): Single<RequestPreAuthResult> {
        val transaction = transactionProvider.get()

        return manager.requestPreAuth(transaction, email, reason)
            .withDust(transaction, BAMIDP_API_REQUEST_PREAUTH)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * Completes with no value, so callers learn only success or failure of redeeming the token for
     * this email.
     */
    override fun redeemPreAuth(email: String, token: String): Completable {
        val transaction = transactionProvider.get()

        return manager.redeemPreAuth(transaction, email, token)
            .withDust(transaction, BAMIDP_API_REDEEM_PREAUTH)
            .compose(renewSessionTransformers.completableRenewSession(transaction))
    }

    override fun updateTaxId(taxId: String): Single<UpdateTaxIdResult> {
        val transaction = transactionProvider.get()

        return manager.updateTaxId(transaction, taxId)
            .withDust(transaction, BAMIDP_API_UPDATE_TAX_ID)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun requestLicensePlate(): Single<RequestLicensePlateResult> {
        val transaction = transactionProvider.get()

        return manager.requestLicensePlate(transaction)
            .withDust(transaction, BAMIDP_API_REQUEST_LICENSEPLATE)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * This call is tagged with the telemetry constant BAMIDP_API_OBTAIN_ACTION_GRANT. That
     * constant's name differs from both the interface method and the manager method.
     */
    override fun authenticateForActionGrant(authenticateInput: AuthenticateInput): Single<AuthenticateResult> {
        val transaction = transactionProvider.get()

        return manager.authenticateForActionGrant(transaction, authenticateInput)
            .withDust(transaction, BAMIDP_API_OBTAIN_ACTION_GRANT)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun login(loginInput: LoginInput): Single<LoginResult> {
        val transaction = transactionProvider.get()

        return manager.login(transaction, loginInput)
            .withDust(transaction, BAMIDP_API_LOGIN)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    override fun createProfilePin(input: CreateProfilePinInput): Single<CreateProfilePinResult> {
        val transaction = transactionProvider.get()

        return manager.createProfilePin(transaction, input)
            .withDust(transaction, PROFILE_API_CREATE_PROFILE_PIN)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * The manager call returns the Operations value for the email as a Single, so every outcome is
     * either a value or an error.
     */
    override fun check(email: String): Single<Operations> {
        val transaction = transactionProvider.get()

        return manager.check(transaction, email)
            .withDust(transaction, CHECK)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }

    /**
     * actionGrant and offDeviceRedemptionFlow are nullable and forwarded unchanged. Only
     * offDeviceGrant is required at this layer.
     */
    override fun redeemOffDeviceGrant(
        offDeviceGrant: String,
        actionGrant: String?,
        offDeviceRedemptionFlow: OffDeviceRedemptionFlow?
    ): Single<RedeemOffDeviceGrantResult> {
        val transaction = transactionProvider.get()

        // Like the other methods, this one returns a cold stream: nothing reaches the manager's
        // network layer until a subscriber arrives, but the transaction was already taken at call
        // time.
        return manager.redeemOffDeviceGrant(transaction, offDeviceGrant, actionGrant, offDeviceRedemptionFlow)
            .withDust(transaction, REDEEM_OFF_DEVICE_GRANT)
            .compose(renewSessionTransformers.singleRenewSession(transaction))
    }
}
