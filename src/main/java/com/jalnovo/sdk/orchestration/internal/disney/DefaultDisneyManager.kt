/*
 * Sends account, profile and identity GraphQL operations for the SDK, each returned as an RxJava
 * type whose work starts on subscription. Every method first gets credentials from
 * AccessTokenProvider, then inside flatMap hands GraphQlManager a prebuilt request, the token
 * bound to the "{accessToken}" path placeholder, a Dust event for telemetry, and a class to
 * deserialize into. The response is then narrowed. Most methods unwrap one data field with a
 * non-null assertion; some yield a Maybe that is empty when the field is absent; some discard the
 * body as a Completable; one getMe variant returns the whole response. No state is shared between
 * calls beyond the injected collaborators.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.configuration.CHECK_IS_PROFILE_CREATION_PROTECTED
import com.jalnovo.sdk.internal.configuration.CREATE_PROFILE
import com.jalnovo.sdk.internal.configuration.CREATE_PROFILE_WITH_ACTION_GRANT
import com.jalnovo.sdk.internal.configuration.DISABLE_PROFILE_KIDS_MODE
import com.jalnovo.sdk.internal.configuration.ENABLE_PROFILE_KIDS_MODE
import com.jalnovo.sdk.internal.configuration.GET_ME
import com.jalnovo.sdk.internal.configuration.GET_MATURITY_RATING
import com.jalnovo.sdk.internal.configuration.REGISTER
import com.jalnovo.sdk.internal.configuration.RETRIEVE_PROFILE_PIN
import com.jalnovo.sdk.internal.configuration.UPDATE_PROFILE_KIDPROOF_EXIT
import com.jalnovo.sdk.internal.configuration.UPDATE_PROFILE_MATURITY_RATING
import com.jalnovo.sdk.internal.configuration.UPDATE_PROFILE_MATURITY_RATING_WITH_ACTION_GRANT
import com.jalnovo.sdk.internal.configuration.UPDATE_PROFILE_PIN
import com.jalnovo.sdk.internal.configuration.UPDATE_PROFILE_PIN_WITH_ACTION_GRANT
import com.jalnovo.sdk.internal.configuration.UPDATE_PROTECT_PROFILE_CREATION
import com.jalnovo.sdk.internal.configuration.UPDATE_PROTECT_PROFILE_CREATION_WITH_ACTION_GRANT
import com.jalnovo.sdk.internal.graphql.GraphQlManager
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.orchestration.disney.AuthenticateForActionGrantMutationRequest
import com.jalnovo.sdk.orchestration.disney.AuthenticateForActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.AuthenticateInput
import com.jalnovo.sdk.orchestration.disney.AuthenticateResult
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesInput
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesMutationRequest
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesResult
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesResultWrapper
import com.jalnovo.sdk.orchestration.disney.CreateProfileInput
import com.jalnovo.sdk.orchestration.disney.CreateProfileMutationRequest
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinInput
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinMutationRequest
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinResultWrapper
import com.jalnovo.sdk.orchestration.disney.CreateProfileResult
import com.jalnovo.sdk.orchestration.disney.CreateProfileResultWrapper
import com.jalnovo.sdk.orchestration.disney.CreateProfileWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.CreateProfileWithActionGrantMutationRequest
import com.jalnovo.sdk.orchestration.disney.CreateProfileWithActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinInput
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinMutationRequest
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinResult
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinResultWrapper
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeInput
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeMutationRequest
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeResult
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeResultWrapper
import com.jalnovo.sdk.orchestration.disney.Documents
import com.jalnovo.sdk.orchestration.disney.DocumentsRequest
import com.jalnovo.sdk.orchestration.disney.DocumentsResultWrapper
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantMutationRequest
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantResult
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeInput
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeMutationRequest
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeResult
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeResultWrapper
import com.jalnovo.sdk.orchestration.disney.Globalization
import com.jalnovo.sdk.orchestration.disney.GlobalizationRequest
import com.jalnovo.sdk.orchestration.disney.GlobalizationResultWrapper
import com.jalnovo.sdk.orchestration.disney.LoginInput
import com.jalnovo.sdk.orchestration.disney.LoginMutationRequest
import com.jalnovo.sdk.orchestration.disney.LoginResult
import com.jalnovo.sdk.orchestration.disney.LoginResultWrapper
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesInput
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesMutationRequest
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesResult
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesResultWrapper
import com.jalnovo.sdk.orchestration.disney.MaturityRating
import com.jalnovo.sdk.orchestration.disney.Me
import com.jalnovo.sdk.orchestration.disney.MeRequest
import com.jalnovo.sdk.orchestration.disney.MeRequestVariables
import com.jalnovo.sdk.orchestration.disney.MeResultWrapper
import com.jalnovo.sdk.orchestration.disney.OnboardAccountToStarMutationRequest
import com.jalnovo.sdk.orchestration.disney.OnboardAccountToStarResult
import com.jalnovo.sdk.orchestration.disney.OnboardAccountToStarResultWrapper
import com.jalnovo.sdk.orchestration.disney.OnboardProfileToStarMutationRequest
import com.jalnovo.sdk.orchestration.disney.OnboardProfileToStarResult
import com.jalnovo.sdk.orchestration.disney.OnboardProfileToStarResultWrapper
import com.jalnovo.sdk.orchestration.disney.Operations
import com.jalnovo.sdk.orchestration.disney.PreAuthReason
import com.jalnovo.sdk.orchestration.disney.PurchaseContext
import com.jalnovo.sdk.orchestration.disney.RedeemPreAuthInput
import com.jalnovo.sdk.orchestration.disney.RedeemPreAuthMutationRequest
import com.jalnovo.sdk.orchestration.disney.RegisterMutationRequest
import com.jalnovo.sdk.orchestration.disney.RegisterResult
import com.jalnovo.sdk.orchestration.disney.RegisterResultWrapper
import com.jalnovo.sdk.orchestration.disney.RegistrationInput
import com.jalnovo.sdk.orchestration.disney.RequestLicensePlateMutationRequest
import com.jalnovo.sdk.orchestration.disney.RequestLicensePlateResult
import com.jalnovo.sdk.orchestration.disney.RequestLicensePlateResultWrapper
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthInput
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthMutationRequest
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthResult
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthResultWrapper
import com.jalnovo.sdk.orchestration.disney.RetrieveProfilePinRequest
import com.jalnovo.sdk.orchestration.disney.RetrieveProfilePinResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateMarketingPreferencesInput
import com.jalnovo.sdk.orchestration.disney.UpdateMarketingPreferencesMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingWithActionGrantMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingWithActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinMutationRequestVariables
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinWithActionGrantMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinWithActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationInput
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationResult
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationWithActionGrantMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationWithActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdInput
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdMutationRequest
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdResult
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdResultWrapper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * Default implementation for the Disney Orchestration Manager
 */
internal class DefaultDisneyManager @Inject constructor(
    private val accessTokenProvider: AccessTokenProvider,
    private val graphQlManager: GraphQlManager,
    private val converters: ConverterProvider,
    private val customConverter: Converter? = null
) : DisneyManager {

    /**
     * Takes no caller input, and the mutation request is built by init() with no arguments. The
     * query is subscribed only after the token Single succeeds, so a token failure becomes this
     * Single's error and no request is sent. If the response has null data, the !! in map throws a
     * NullPointerException, which RxJava delivers as an error signal rather than a value or an
     * empty result.
     */
    override fun requestLicensePlate(transaction: ServiceTransaction): Single<RequestLicensePlateResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = RequestLicensePlateMutationRequest.init(),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_REQUEST_LICENSEPLATE,
                resultClass = RequestLicensePlateResultWrapper::class.java,
                transform = { it.requestLicensePlate }
            )
        }.map { it.data!!.requestLicensePlate }

    /**
     * The login input is forwarded unchanged. The result is the login field of the response data.
     */
    override fun login(transaction: ServiceTransaction, loginInput: LoginInput): Single<LoginResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = LoginMutationRequest.init(loginInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_LOGIN,
                resultClass = LoginResultWrapper::class.java,
                transform = { it.login }
            )
        }.map(LoginMapper)

    /**
     * Sends the email through CheckRequest.init with no checking here, so an empty or malformed
     * string goes out as given. The Operations value is read from data.check. The transform lambda
     * picks the check member from the object GraphQlManager passes it, in line with the CHECK
     * event tag.
     */
    override fun check(transaction: ServiceTransaction, email: String): Single<Operations> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = CheckRequest.init(email),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.CHECK,
                resultClass = CheckResultWrapper::class.java,
                transform = { it.check }
            )
        }.map { it.data!!.check }

    /**
     * Pairs email and token into one RedeemPreAuthInput. The body is deserialized as plain Any
     * because ignoreElement throws the value away. Subscribers see only completion, or an error
     * from the token fetch or the query. No data field is read here, so null data in the response
     * is not turned into an error by this method.
     */
    override fun redeemPreAuth(transaction: ServiceTransaction, email: String, token: String): Completable =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query<Any>(
                transaction = transaction,
                graphQLRequest = RedeemPreAuthMutationRequest.init(RedeemPreAuthInput(email, token)),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_REDEEM_PREAUTH,
                resultClass = Any::class.java,
                transform = { it.redeemPreAuth }
            )
        }.ignoreElement()

    /**
     * Wraps the email and the PreAuthReason into a RequestPreAuthInput. Unlike redeemPreAuth, the
     * result is kept and read from data.requestPreAuth with !!, so a response without data ends
     * this Single with an error instead of completing.
     */
    override fun requestPreAuth(
        transaction: ServiceTransaction,
        email: String,
        preAuthReason: PreAuthReason
    ): Single<RequestPreAuthResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = RequestPreAuthMutationRequest.init(RequestPreAuthInput(email, preAuthReason)),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_REQUEST_PREAUTH,
                resultClass = RequestPreAuthResultWrapper::class.java,
                transform = { it.requestPreAuth }
            )
        }.map { it.data!!.requestPreAuth }

    /**
     * Forwards the input unchanged and, like redeemPreAuth, deserializes into Any and drops the
     * value with ignoreElement. Only success or failure reaches the subscriber, so a caller that
     * needs the stored preferences must fetch them separately.
     */
    override fun updateMarketingPreferences(
        transaction: ServiceTransaction,
        updateMarketingPreferencesInput: UpdateMarketingPreferencesInput
    ): Completable =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query<Any>(
                transaction = transaction,
                graphQLRequest = UpdateMarketingPreferencesMutationRequest.init(updateMarketingPreferencesInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_UPDATE_MARKETING_PREFERENCES,
                resultClass = Any::class.java,
                transform = { it.updateMarketingPreferences }
            )
        }.ignoreElement()

    /**
     * The input is forwarded as is to CreateProfilePinMutationRequest.init. The result is
     * data.createProfilePin, taken with !!, so a response lacking data fails the Single.
     */
    override fun createProfilePin(
        transaction: ServiceTransaction,
        input: CreateProfilePinInput
    ): Single<CreateProfilePinResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = CreateProfilePinMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.PROFILE_CREATE_PIN,
                resultClass = CreateProfilePinResultWrapper::class.java,
                transform = { it.createProfilePin }
            )
        }.map { it.data!!.createProfilePin }

    /**
     * Unlike updateMarketingPreferences, which is a Completable, this keeps the response and
     * returns data.createMarketingPreferences. As with the other Single methods, missing data
     * surfaces as a NullPointerException error from map.
     */
    override fun createMarketingPreferences(
        transaction: ServiceTransaction,
        createMarketingPreferencesInput: CreateMarketingPreferencesInput
    ): Single<CreateMarketingPreferencesResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = CreateMarketingPreferencesMutationRequest.init(createMarketingPreferencesInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_CREATE_MARKETING_PREFERENCES,
                resultClass = CreateMarketingPreferencesResultWrapper::class.java,
                transform = { it.createMarketingPreferences }
            )
        }.map { it.data!!.createMarketingPreferences }

    /**
     * The request is built with no arguments, so the only caller-specific value sent is the access
     * token bound into the path parameters. The result is read from data.onboardProfileToStar.
     */
    override fun onboardProfileToStar(transaction: ServiceTransaction): Single<OnboardProfileToStarResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = OnboardProfileToStarMutationRequest.init(),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.PROFILE_ONBOARD_TO_STAR,
                resultClass = OnboardProfileToStarResultWrapper::class.java,
                transform = { it.onboardProfileToStar }
            )
        }.map { it.data!!.onboardProfileToStar }

    /**
     * Same shape as onboardProfileToStar, but with the ACCOUNT_ON_BOARD_TO_STAR event and its own
     * wrapper class. The result is read from the wrapper's onboardAccountToStar field, whose
     * spelling differs from this method's name.
     */
    override fun onBoardAccountToStar(transaction: ServiceTransaction): Single<OnboardAccountToStarResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = OnboardAccountToStarMutationRequest.init(),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.ACCOUNT_ON_BOARD_TO_STAR,
                resultClass = OnboardAccountToStarResultWrapper::class.java,
                transform = { it.onboardAccountToStar }
            )
        }.map { it.data!!.onboardAccountToStar }

    /**
     * Returns CreateProfileResult, the same type as createProfile, so callers can handle both
     * creation paths alike. The body is still deserialized through its own wrapper, and the value
     * is read from data.createProfileWithActionGrant.
     */
    override fun createProfileWithActionGrant(
        transaction: ServiceTransaction,
        input: CreateProfileWithActionGrantInput
    ): Single<CreateProfileResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = CreateProfileWithActionGrantMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.CREATE_PROFILE_WITH_ACTION_GRANT,
                resultClass = CreateProfileWithActionGrantResultWrapper::class.java,
                transform = { it.createProfileWithActionGrant }
            )
        }.map { it.data!!.createProfileWithActionGrant }

    /**
     * Returns a Maybe rather than a Single. The safe-call chain turns null data or a null
     * documents field into Maybe.empty instead of an error. For example, a response whose data is
     * present but whose documents is null completes empty. Token or query failures still arrive as
     * errors. The language string is passed to DocumentsRequest.init unchanged.
     */
    override fun getDocuments(transaction: ServiceTransaction, language: String): Maybe<Documents> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = DocumentsRequest.init(language),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_GET_DOCUMENTS,
                resultClass = DocumentsResultWrapper::class.java,
                transform = { it.documents }
            )
        }.flatMapMaybe { response ->
            response.data?.documents?.let { Maybe.just(it) } ?: Maybe.empty()
        }

    /**
     * The transform lambda selects the authenticate member, but the value returned comes from the
     * wrapper's authenticateResult field. Renaming either side means keeping both in step with
     * AuthenticateForActionGrantResultWrapper. The input is forwarded unchanged.
     */
    override fun authenticateForActionGrant(
        transaction: ServiceTransaction,
        authenticateInput: AuthenticateInput
    ): Single<AuthenticateResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = AuthenticateForActionGrantMutationRequest.init(authenticateInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_OBTAIN_ACTION_GRANT,
                resultClass = AuthenticateForActionGrantResultWrapper::class.java,
                transform = { it.authenticate }
            )
        }.map { it.data!!.authenticateResult }

    /**
     * The LogoutAllDevicesInput is forwarded unchanged and tagged with the
     * BAM_LOGOUT_ALL_DEVICES_WITH_CREDENTIALS event. The result comes from data.logoutAllDevices,
     * with the same !! failure on missing data as the other Single methods.
     */
    override fun logoutAllDevicesWithCredentials(
        transaction: ServiceTransaction,
        logoutAllDevices: LogoutAllDevicesInput
    ): Single<LogoutAllDevicesResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = LogoutAllDevicesMutationRequest.init(logoutAllDevices),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_LOGOUT_ALL_DEVICES_WITH_CREDENTIALS,
                resultClass = LogoutAllDevicesResultWrapper::class.java,
                transform = { it.logoutAllDevices }
            )
        }.map { it.data!!.logoutAllDevices }

    /**
     * Passes CheckIsProfileCreationProtectedMapper straight to flatMapMaybe, so that object
     * receives the whole response and alone decides whether the Maybe emits a Boolean or completes
     * empty. Token and query errors pass through untouched.
     */
    override fun checkIsProfileCreationProtected(transaction: ServiceTransaction): Maybe<Boolean> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = CheckIsProfileCreationProtectedRequest.init(),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.CHECK_IS_PROFILE_CREATION_PROTECTED,
                resultClass = CheckIsProfileCreationProtectedResultWrapper::class.java,
                transform = { it.checkIsProfileCreationProtected }
            )
        }.flatMapMaybe(CheckIsProfileCreationProtectedMapper)

    /**
     * Returns UpdateProtectProfileCreationResult, the same type as updateProtectProfileCreation,
     * though it uses its own request, wrapper and Dust event. The value is read from
     * data.updateProtectProfileCreationWithActionGrant.
     */
    override fun updateProtectProfileCreationWithActionGrant(
        transaction: ServiceTransaction,
        input: UpdateProtectProfileCreationWithActionGrantInput
    ): Single<UpdateProtectProfileCreationResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProtectProfileCreationWithActionGrantMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROTECT_PROFILE_CREATION_WITH_ACTION_GRANT,
                resultClass = UpdateProtectProfileCreationWithActionGrantResultWrapper::class.java,
                transform = { it.updateProtectProfileCreationWithActionGrant }
            )
        }.map { it.data!!.updateProtectProfileCreationWithActionGrant }

    /**
     * Shares its result type with updateProtectProfileCreationWithActionGrant. It differs only in
     * request builder, wrapper class and Dust event, so a change to the result shape affects both
     * methods.
     */
    override fun updateProtectProfileCreation(
        transaction: ServiceTransaction,
        input: UpdateProtectProfileCreationInput
    ): Single<UpdateProtectProfileCreationResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProtectProfileCreationMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROTECT_PROFILE_CREATION,
                resultClass = UpdateProtectProfileCreationResultWrapper::class.java,
                transform = { it.updateProtectProfileCreation }
            )
        }.map { it.data!!.updateProtectProfileCreation }

    /**
     * The RegistrationInput is forwarded unchanged. The result is read from data.register with !!.
     */
    override fun register(transaction: ServiceTransaction, input: RegistrationInput): Single<RegisterResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = RegisterMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.REGISTER,
                resultClass = RegisterResultWrapper::class.java,
                transform = { it.register }
            )
        }.map { it.data!!.register }

    /**
     * Builds the query text inline instead of through an init helper. The text selects
     * ratingSystem, ratingSystemValues and contentMaturityRating under
     * me.account.activeProfile.maturityRating, and GetMaturityRatingResultWrapper has to mirror
     * that nesting for the chain below to find a value. A null at any link gives Maybe.empty. For
     * example, a response whose account has no activeProfile completes empty rather than failing.
     * Editing the query text means editing the wrapper to match.
     */
    override fun getMaturityRating(transaction: ServiceTransaction): Maybe<MaturityRating> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = GetMaturityRatingRequest(
                    "\n    query{\n      me {\n        account {\n          activeProfile {\n            maturityRating {\n              ratingSystem\n              ratingSystemValues\n              contentMaturityRating\n            }\n          }\n        }\n      }\n    }\n  ",
                    GetMaturityRatingVariables()
                ),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.GET_MATURITY_RATING,
                resultClass = GetMaturityRatingResultWrapper::class.java,
                transform = { it.getMaturityRating }
            )
        }.flatMapMaybe { response ->
            response.data?.me?.account?.activeProfile?.maturityRating?.let { Maybe.just(it) } ?: Maybe.empty()
        }

    /**
     * The caller supplies the raw query text and the result Type, so T is whatever that Type
     * describes. The request carries MeRequestVariables(null, null), meaning no purchase context.
     * The whole GraphQlResponse is returned without unwrapping data, so checking for null data is
     * left to the caller.
     */
    override fun <T> getMe(
        transaction: ServiceTransaction,
        query: String,
        javaResultClass: Type,
        converter: Converter?
    ): Single<GraphQlResponse<T>> {
        // Chooses the deserializer by precedence: the per-call converter, then the injected
        // customConverter, then the Moshi identity converter. For example, if converter is null
        // and customConverter is set, customConverter is used. If both are null, the Moshi
        // identity converter is used.
        val deserializationConverter = converter ?: customConverter ?: converters.moshiIdentityConverter
        // Unlike the other methods, no map follows the query. The Single emits the
        // GraphQlResponse<T> exactly as GraphQlManager produced it, so any token or query error
        // arrives unchanged.
        return accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query<T>(
                transaction = transaction,
                graphQLRequest = MeRequest(query, MeRequestVariables(null, null)),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.GET_ME,
                resultClass = javaResultClass,
                deserializationConverter = deserializationConverter,
                transform = { it.getMe }
            )
        }
    }

    /**
     * The typed variant builds its request with MeRequest.init from the optional purchase context
     * and id, which may both be null. It deserializes into MeResultWrapper and then unwraps the Me
     * value.
     */
    override fun getMe(
        transaction: ServiceTransaction,
        purchaseContext: PurchaseContext?,
        purchaseContextId: String?
    ): Single<Me> {
        // This variant has no per-call converter, so the precedence is only the injected
        // customConverter, then the Moshi identity converter.
        val deserializationConverter = customConverter ?: converters.moshiIdentityConverter
        // The query type is pinned to MeResultWrapper, so the map below can read data.me. A
        // response without data fails through the !! assertion.
        return accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query<MeResultWrapper>(
                transaction = transaction,
                graphQLRequest = MeRequest.init(purchaseContext, purchaseContextId),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.GET_ME,
                resultClass = MeResultWrapper::class.java,
                deserializationConverter = deserializationConverter,
                transform = { it.getMe }
            )
        }.map { it.data!!.me }
    }

    /**
     * Forwards the CreateProfileInput unchanged. The result type is shared with
     * createProfileWithActionGrant.
     */
    override fun createProfile(transaction: ServiceTransaction, input: CreateProfileInput): Single<CreateProfileResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = CreateProfileMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.CREATE_PROFILE,
                resultClass = CreateProfileResultWrapper::class.java,
                transform = { it.createProfile }
            )
        }.map { it.data!!.createProfile }

    /**
     * Forwards the input unchanged and returns data.enableProfileKidsMode. A response with null
     * data fails the Single.
     */
    override fun enableProfileKidsMode(
        transaction: ServiceTransaction,
        enableProfileKidsModeInput: EnableProfileKidsModeInput
    ): Single<EnableProfileKidsModeResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = EnableProfileKidsModeMutationRequest.init(enableProfileKidsModeInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.ENABLE_PROFILE_KIDS_MODE,
                resultClass = EnableProfileKidsModeResultWrapper::class.java,
                transform = { it.enableProfileKidsMode }
            )
        }.map { it.data!!.enableProfileKidsMode }

    /**
     * Mirrors enableProfileKidsMode with its own request, wrapper and Dust event. The result is
     * read from data.disableProfileKidsMode.
     */
    override fun disableProfileKidsMode(
        transaction: ServiceTransaction,
        disableProfileKidsModeInput: DisableProfileKidsModeInput
    ): Single<DisableProfileKidsModeResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = DisableProfileKidsModeMutationRequest.init(disableProfileKidsModeInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.DISABLE_PROFILE_KIDS_MODE,
                resultClass = DisableProfileKidsModeResultWrapper::class.java,
                transform = { it.disableProfileKidsMode }
            )
        }.map { it.data!!.disableProfileKidsMode }

    /**
     * Forwards the UpdateProfileKidProofExitInput unchanged. The result is read from
     * data.updateProfileKidProofExit.
     */
    override fun updateProfileKidProofExit(
        transaction: ServiceTransaction,
        updateProfileKidProofExitInput: UpdateProfileKidProofExitInput
    ): Single<UpdateProfileKidProofExitResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProfileKidProofExitMutationRequest.init(updateProfileKidProofExitInput),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROFILE_KIDPROOF_EXIT,
                resultClass = UpdateProfileKidProofExitResultWrapper::class.java,
                transform = { it.updateProfileKidProofExit }
            )
        }.map { it.data!!.updateProfileKidProofExit }

    /**
     * Returns UpdateProfileMaturityRatingResult, the same type as
     * updateProfileMaturityRatingWithActionGrant, so both paths can be consumed by the same caller
     * code.
     */
    override fun updateProfileMaturityRating(
        transaction: ServiceTransaction,
        input: UpdateProfileMaturityRatingInput
    ): Single<UpdateProfileMaturityRatingResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProfileMaturityRatingMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROFILE_MATURITY_RATING,
                resultClass = UpdateProfileMaturityRatingResultWrapper::class.java,
                transform = { it.updateProfileMaturityRating }
            )
        }.map { it.data!!.updateProfileMaturityRating }

    /**
     * Uses its own request and wrapper, but yields the shared UpdateProfileMaturityRatingResult,
     * read from data.updateProfileMaturityRatingWithActionGrant.
     */
    override fun updateProfileMaturityRatingWithActionGrant(
        transaction: ServiceTransaction,
        input: UpdateProfileMaturityRatingWithActionGrantInput
    ): Single<UpdateProfileMaturityRatingResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProfileMaturityRatingWithActionGrantMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROFILE_MATURITY_RATING_WITH_ACTION_GRANT,
                resultClass = UpdateProfileMaturityRatingWithActionGrantResultWrapper::class.java,
                transform = { it.updateProfileMaturityRatingWithActionGrant }
            )
        }.map { it.data!!.updateProfileMaturityRatingWithActionGrant }

    /**
     * Bundles the three raw strings into one DeleteProfilePinInput in the order profileId, email,
     * password. The password therefore travels in the mutation body. None of the values is checked
     * here before sending.
     */
    override fun deleteProfilePin(
        transaction: ServiceTransaction,
        profileId: String,
        email: String,
        password: String
    ): Single<DeleteProfilePinResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = DeleteProfilePinMutationRequest.init(DeleteProfilePinInput(profileId, email, password)),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.RETRIEVE_PROFILE_PIN,
                resultClass = DeleteProfilePinResultWrapper::class.java,
                transform = { it.deleteProfilePin }
            )
        }.map { it.data!!.deleteProfilePin }

    /**
     * Returns UpdateProfilePinResult, the same type as updateProfilePin. The value is read from
     * data.updateProfilePinWithActionGrant.
     */
    override fun updateProfilePinWithActionGrant(
        transaction: ServiceTransaction,
        input: UpdateProfilePinWithActionGrantInput
    ): Single<UpdateProfilePinResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProfilePinWithActionGrantMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROFILE_PIN_WITH_ACTION_GRANT,
                resultClass = UpdateProfilePinWithActionGrantResultWrapper::class.java,
                transform = { it.updateProfilePinWithActionGrant }
            )
        }.map { it.data!!.updateProfilePinWithActionGrant }

    /**
     * Takes the whole variables object, but passes only its updateProfilePin member to
     * UpdateProfilePinMutationRequest.init. Any other member of the variables object is not sent
     * by this call.
     */
    override fun updateProfilePin(
        transaction: ServiceTransaction,
        variables: UpdateProfilePinMutationRequestVariables
    ): Single<UpdateProfilePinResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateProfilePinMutationRequest.init(variables.updateProfilePin),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.UPDATE_PROFILE_PIN,
                resultClass = UpdateProfilePinResultWrapper::class.java,
                transform = { it.updateProfilePin }
            )
        }.map { it.data!!.updateProfilePin }

    /**
     * Sends the profile id together with email and password, and returns a Maybe<String>.
     * RetrieveProfilePinMapper is passed to flatMapMaybe, so it alone decides from the response
     * whether a PIN string is emitted or the Maybe completes empty.
     */
    override fun retrieveProfilePin(
        transaction: ServiceTransaction,
        profileId: String,
        email: String,
        password: String
    ): Maybe<String> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = RetrieveProfilePinRequest.init(profileId, email, password),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.RETRIEVE_PROFILE_PIN,
                resultClass = RetrieveProfilePinResultWrapper::class.java,
                transform = { it.retrieveProfilePin }
            )
        }.flatMapMaybe(RetrieveProfilePinMapper)

    /**
     * Passes the preferred UI language list and the nullable version to GlobalizationRequest.init
     * unchanged, so an empty list or a null version goes out as given. The result is read from
     * data.globalization with !!.
     */
    override fun getGlobalization(
        transaction: ServiceTransaction,
        preferredUiLanguages: List<String>,
        version: String?
    ): Single<Globalization> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = GlobalizationRequest.init(preferredUiLanguages, version),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.GET_GLOBALIZATION,
                resultClass = GlobalizationResultWrapper::class.java,
                transform = { it.globalization }
            )
        }.map { it.data!!.globalization }

    /**
     * Forwards the input unchanged, tagged with the PROFILE_AGE_21_VERIFIED event. The result is
     * read from data.enableProfileAge21VerifiedWithActionGrant.
     */
    override fun enableProfileAge21VerifiedWithActionGrant(
        transaction: ServiceTransaction,
        input: EnableProfileAge21VerifiedWithActionGrantInput
    ): Single<EnableProfileAge21VerifiedWithActionGrantResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = EnableProfileAge21VerifiedWithActionGrantMutationRequest.init(input),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.PROFILE_AGE_21_VERIFIED,
                resultClass = EnableProfileAge21VerifiedWithActionGrantResultWrapper::class.java,
                transform = { it.enableProfileAge21VerifiedWithActionGrant }
            )
        }.map { it.data!!.enableProfileAge21VerifiedWithActionGrant }

    /**
     * Wraps the single taxId string in an UpdateTaxIdInput, with no formatting or validation here.
     * The result is read from data.updateTaxId.
     */
    override fun updateTaxId(transaction: ServiceTransaction, taxId: String): Single<UpdateTaxIdResult> =
        accessTokenProvider.getAccessToken(transaction = transaction).flatMap { accessToken ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = UpdateTaxIdMutationRequest.init(UpdateTaxIdInput(taxId)),
                pathParams = mapOf("{accessToken}" to accessToken),
                apiOperation = Dust.Events.BAM_UPDATE_TAX_ID,
                resultClass = UpdateTaxIdResultWrapper::class.java,
                transform = { it.updateTaxId }
            )
        }.map { it.data!!.updateTaxId }

    /**
     * This is the only method that calls getAccessContext, because it needs both the refresh
     * token, which goes into the input, and the access token, which goes into the path parameters.
     * A null refresh token throws IllegalStateException while the request is being built, inside
     * flatMap, so the Single errors and no query is sent. The actionGrant and the redemption flow
     * may be null and are forwarded as given.
     */
    override fun redeemOffDeviceGrant(
        transaction: ServiceTransaction,
        offDeviceGrant: String,
        actionGrant: String?,
        offDeviceRedemptionFlow: OffDeviceRedemptionFlow?
    ): Single<RedeemOffDeviceGrantResult> =
        accessTokenProvider.getAccessContext(transaction = transaction).flatMap { accessContext ->
            graphQlManager.query(
                transaction = transaction,
                graphQLRequest = RedeemOffDeviceGrantRequest.init(
                    RedeemOffDeviceGrantInput(
                        offDeviceGrant,
                        accessContext.refreshToken ?: throw IllegalStateException(
                            "The refresh token was null, this should not happen. Please contact #sdk-support."
                        ),
                        actionGrant,
                        offDeviceRedemptionFlow
                    )
                ),
                pathParams = mapOf("{accessToken}" to accessContext.accessToken),
                apiOperation = Dust.Events.REDEEM_OFF_DEVICE_GRANT,
                resultClass = RedeemOffDeviceGrantResultWrapper::class.java,
                transform = { it.redeemOffDeviceGrant }
            )
        }.map { it.data!!.redeemOffDeviceGrant }
}
