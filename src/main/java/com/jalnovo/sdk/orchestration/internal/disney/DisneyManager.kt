/*
 * Declares the orchestration operations the Disney plugin exposes: account check, registration,
 * login, pre-auth, off-device grants, profiles and their pins, kids mode, maturity ratings,
 * marketing preferences, documents, globalization and tax id. Every method takes a
 * ServiceTransaction as its first argument and returns an RxJava type. Single results emit one
 * value or an error, Maybe results may complete empty, and Completable results signal only success
 * or failure. ManagerModule binds DefaultDisneyManager as the single PluginScope implementation.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.orchestration.disney.AuthenticateInput
import com.jalnovo.sdk.orchestration.disney.AuthenticateResult
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesInput
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesResult
import com.jalnovo.sdk.orchestration.disney.CreateProfileInput
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinInput
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.CreateProfileResult
import com.jalnovo.sdk.orchestration.disney.CreateProfileWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinResult
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeInput
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeResult
import com.jalnovo.sdk.orchestration.disney.Documents
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantResult
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeInput
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeResult
import com.jalnovo.sdk.orchestration.disney.Globalization
import com.jalnovo.sdk.orchestration.disney.LoginInput
import com.jalnovo.sdk.orchestration.disney.LoginResult
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesInput
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesResult
import com.jalnovo.sdk.orchestration.disney.MaturityRating
import com.jalnovo.sdk.orchestration.disney.Me
import com.jalnovo.sdk.orchestration.disney.OnboardAccountToStarResult
import com.jalnovo.sdk.orchestration.disney.OnboardProfileToStarResult
import com.jalnovo.sdk.orchestration.disney.Operations
import com.jalnovo.sdk.orchestration.disney.PreAuthReason
import com.jalnovo.sdk.orchestration.disney.PurchaseContext
import com.jalnovo.sdk.orchestration.disney.RegisterResult
import com.jalnovo.sdk.orchestration.disney.RegistrationInput
import com.jalnovo.sdk.orchestration.disney.RequestLicensePlateResult
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthResult
import com.jalnovo.sdk.orchestration.disney.UpdateMarketingPreferencesInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinMutationRequestVariables
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationInput
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationResult
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationWithActionGrantInput
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdResult

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Type

/**
 * Four operations return Maybe (getDocuments, getMaturityRating, retrieveProfilePin,
 * checkIsProfileCreationProtected) and two return Completable (redeemPreAuth,
 * updateMarketingPreferences). All others return Single, so callers need an empty branch only for
 * the four Maybe calls.
 */
interface DisneyManager {

	fun check(transaction: ServiceTransaction, email: String): Single<Operations>

	fun register(transaction: ServiceTransaction, input: RegistrationInput): Single<RegisterResult>

	/**
	 * Takes a bare email and a PreAuthReason rather than an input object.
	 */
	fun requestPreAuth(transaction: ServiceTransaction, email: String, preAuthReason: PreAuthReason): Single<RequestPreAuthResult>

	/**
	 * Takes the same email plus a token and emits no value, so a caller only learns whether the
	 * call completed or failed.
	 */
	fun redeemPreAuth(transaction: ServiceTransaction, email: String, token: String): Completable

	fun login(transaction: ServiceTransaction, loginInput: LoginInput): Single<LoginResult>

	fun onBoardAccountToStar(transaction: ServiceTransaction): Single<OnboardAccountToStarResult>

	/**
	 * Only offDeviceGrant is required; actionGrant and offDeviceRedemptionFlow may be null.
	 * RedeemOffDeviceGrantResult and OffDeviceRedemptionFlow are not imported, so they resolve
	 * from this internal package rather than the public disney package.
	 */
	fun redeemOffDeviceGrant(transaction: ServiceTransaction, offDeviceGrant: String, actionGrant: String?, offDeviceRedemptionFlow: OffDeviceRedemptionFlow?): Single<RedeemOffDeviceGrantResult>

	fun onboardProfileToStar(transaction: ServiceTransaction): Single<OnboardProfileToStarResult>

	/**
	 * version is nullable, while preferredUiLanguages must be a non-null list.
	 */
	fun getGlobalization(transaction: ServiceTransaction, preferredUiLanguages: List<String>, version: String?): Single<Globalization>

	/**
	 * Maybe lets the implementation finish without any Documents for the language, so subscribers
	 * must handle completion without a value.
	 */
	fun getDocuments(transaction: ServiceTransaction, language: String): Maybe<Documents>

	/**
	 * The update returns only completion, while its create counterpart below returns a
	 * CreateMarketingPreferencesResult.
	 */
	fun updateMarketingPreferences(transaction: ServiceTransaction, updateMarketingPreferencesInput: UpdateMarketingPreferencesInput): Completable

	fun createMarketingPreferences(transaction: ServiceTransaction, createMarketingPreferencesInput: CreateMarketingPreferencesInput): Single<CreateMarketingPreferencesResult>

	fun logoutAllDevicesWithCredentials(transaction: ServiceTransaction, logoutAllDevices: LogoutAllDevicesInput): Single<LogoutAllDevicesResult>

	fun updateProfileKidProofExit(transaction: ServiceTransaction, updateProfileKidProofExitInput: UpdateProfileKidProofExitInput): Single<UpdateProfileKidProofExitResult>

	fun enableProfileKidsMode(transaction: ServiceTransaction, enableProfileKidsModeInput: EnableProfileKidsModeInput): Single<EnableProfileKidsModeResult>

	fun disableProfileKidsMode(transaction: ServiceTransaction, disableProfileKidsModeInput: DisableProfileKidsModeInput): Single<DisableProfileKidsModeResult>

	fun getMaturityRating(transaction: ServiceTransaction): Maybe<MaturityRating>

	/**
	 * This overload returns the typed Me; purchaseContext and purchaseContextId are both optional.
	 */
	fun getMe(transaction: ServiceTransaction, purchaseContext: PurchaseContext?, purchaseContextId: String?): Single<Me>

	/**
	 * The caller supplies the raw query text, the reflective Type used to decode T and an optional
	 * Converter, and gets back the whole GraphQlResponse wrapper instead of unwrapped data.
	 * Nothing ties T to javaResultClass at compile time, so a mismatch appears only when the
	 * decoded value is used as T.
	 */
	fun <T> getMe(transaction: ServiceTransaction, query: String, javaResultClass: Type, converter: Converter?): Single<GraphQlResponse<T>>

	fun authenticateForActionGrant(transaction: ServiceTransaction, authenticateInput: AuthenticateInput): Single<AuthenticateResult>

	fun requestLicensePlate(transaction: ServiceTransaction): Single<RequestLicensePlateResult>

	/**
	 * createProfile and createProfileWithActionGrant take different input types but both return
	 * CreateProfileResult.
	 */
	fun createProfile(transaction: ServiceTransaction, input: CreateProfileInput): Single<CreateProfileResult>

	fun createProfileWithActionGrant(transaction: ServiceTransaction, input: CreateProfileWithActionGrantInput): Single<CreateProfileResult>

	/**
	 * Profile id, email and password are passed as separate strings, as in deleteProfilePin; the
	 * pin comes back as a Maybe<String> that may be empty.
	 */
	fun retrieveProfilePin(transaction: ServiceTransaction, profileId: String, email: String, password: String): Maybe<String>

	fun createProfilePin(transaction: ServiceTransaction, input: CreateProfilePinInput): Single<CreateProfilePinResult>

	/**
	 * Takes mutation request variables instead of an Input object, unlike its WithActionGrant
	 * twin, although both return UpdateProfilePinResult.
	 */
	fun updateProfilePin(transaction: ServiceTransaction, variables: UpdateProfilePinMutationRequestVariables): Single<UpdateProfilePinResult>

	fun deleteProfilePin(transaction: ServiceTransaction, profileId: String, email: String, password: String): Single<DeleteProfilePinResult>

	fun updateProfilePinWithActionGrant(transaction: ServiceTransaction, input: UpdateProfilePinWithActionGrantInput): Single<UpdateProfilePinResult>

	fun updateTaxId(transaction: ServiceTransaction, taxId: String): Single<UpdateTaxIdResult>

	/**
	 * Maybe<Boolean> gives three outcomes: true, false, or completion with no value, which callers
	 * must not read as false without deciding so.
	 */
	fun checkIsProfileCreationProtected(transaction: ServiceTransaction): Maybe<Boolean>

	/**
	 * Both protect-profile-creation variants, with and without an action grant, return
	 * UpdateProtectProfileCreationResult; the two maturity-rating variants below likewise share
	 * UpdateProfileMaturityRatingResult.
	 */
	fun updateProtectProfileCreationWithActionGrant(transaction: ServiceTransaction, input: UpdateProtectProfileCreationWithActionGrantInput): Single<UpdateProtectProfileCreationResult>

	fun updateProtectProfileCreation(transaction: ServiceTransaction, input: UpdateProtectProfileCreationInput): Single<UpdateProtectProfileCreationResult>

	fun updateProfileMaturityRatingWithActionGrant(transaction: ServiceTransaction, input: UpdateProfileMaturityRatingWithActionGrantInput): Single<UpdateProfileMaturityRatingResult>

	fun updateProfileMaturityRating(transaction: ServiceTransaction, input: UpdateProfileMaturityRatingInput): Single<UpdateProfileMaturityRatingResult>

	/**
	 * Unlike the other action-grant operations, this one has no variant without an action grant.
	 */
	fun enableProfileAge21VerifiedWithActionGrant(transaction: ServiceTransaction, input: EnableProfileAge21VerifiedWithActionGrantInput): Single<EnableProfileAge21VerifiedWithActionGrantResult>

}
