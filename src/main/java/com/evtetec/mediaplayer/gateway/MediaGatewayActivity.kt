/*
 * Reads playback arguments from the launching intent, turns the first media source into a
 * fullscreen-player intent, starts that intent and finishes. buildIntentForContent picks the flow
 * by source type. Unauthenticated videos are fetched from the video service, with optional
 * fallback data. Authenticated content is looked up as an airing and routed by authorization type
 * to the open, premium or TVE flow. Prestitial sources become ad-only playback. Screens that need
 * user input report back through two serialized subjects, fed by onRequestPermissionsResult and
 * onActivityResult, and each waiting chain subscribes to its subject before launching its screen.
 */
package com.evtetec.mediaplayer.gateway

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.createContainerIntent
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.activity.PermissionRequestHelper
import com.evtetec.helper.app.LocationPermissionPreferences
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.MediaPlayerErrors
import com.evtetec.mediaplayer.MediaPlayerLayouts
import com.evtetec.mediaplayer.MediaPlayerStyleIds
import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mediaplayer.data.toPlayerData
import com.evtetec.mediaplayer.extensions.withVideoId
import com.evtetec.mediaplayer.fullscreen.createFullscreenIntent
import com.evtetec.mediaplayer.gateway.events.AuthorizationStartedEvent
import com.evtetec.mediaplayer.gateway.events.CommerceLaunchedEvent
import com.evtetec.mediaplayer.gateway.events.MvpdAccessRequestedByMediaEvent
import com.evtetec.mediaplayer.gateway.events.PremiumAuthErrorEvent
import com.evtetec.mediaplayer.gateway.events.TveAuthErrorEvent
import com.evtetec.mediaplayer.gateway.mvpd.createIntent as createTveLoginIntent
import com.evtetec.mediaplayer.telx.InitVideoCreationEvent
import com.evtetec.mediaplayer.telx.VideoCreationMediaDataAcquiredEvent as MediaDataAcquiredEvent
import com.evtetec.mediaplayer.telx.MediaPlayerErrorEvent
import com.evtetec.mediaplayer.telx.PlaybackStartEvent
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.nudge.REQUEST_CODE_NUDGE
import com.evtetec.player.data.AdPlayback
import com.evtetec.player.data.AuthenticatedMediaSource
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.PrestitialMediaSource
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.player.data.UnauthenticatedPlaybackWithStitchedAd
import com.evtetec.player.data.authorizationType
import com.evtetec.player.data.toMediaData
import com.evtetec.player.data.withArticleSource
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.purchase.DefaultTelxEvent
import com.evtetec.purchase.PlusAuthenticationEvent
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.jalnovo.sdk.service.BadRequestException
import com.jalnovo.sdk.service.ErrorReason
import com.melrolio.fantasyservice.video.VideoService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.model.componentfeed.Item
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.LoginState
import com.solrotix.watchsdk.data.TveAuthFlowEndedEvent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import retrofit2.HttpException
import javax.inject.Inject

class MediaGatewayActivity : DaggerAppCompatActivity() {
    @Inject lateinit var videoService: VideoService
    @Inject lateinit var watchService: WatchSdkService
    @Inject lateinit var userEntitlementManager: BaseUserEntitlementManager
    @Inject lateinit var permissionsHelper: PermissionRequestHelper
    @Inject lateinit var permissionsRepository: LocationPermissionPreferences
    @Inject lateinit var dialogHelper: DialogHelper
    @Inject lateinit var oneIdService: OneIdService
    @Inject lateinit var purchaseProvider: FentatiaPurchaseProvider
    @Inject lateinit var courier: BaseCourier
    @Inject lateinit var paywallRepository: PaywallContentHandler

    /**
     * Main subscription created in onCreate and disposed in onDestroy; it is lateinit, so onCreate
     * must assign it before onDestroy runs.
     */
    private lateinit var disposable: Disposable
    /**
     * Overwritten on every activity result from the "commerceDismissTag" extra. launchPaywall
     * reads it to decide whether to reopen the account hold screen.
     */
    internal var accountHoldDismissed = false
    /**
     * Together with sportId and rosterPlayerIds, copied from the intent and passed to the player
     * in PlaylistRequestParams by buildPlaybackIntent.
     */
    private var playbackOrigin: String? = null
    private var sportId: String? = null
    private var contentSpecificPaywallSupported = true

    /**
     * Emits the request code of each permission result. A PublishSubject does not replay, so a
     * waiter must subscribe before the result arrives. Serializing makes concurrent onNext calls
     * arrive one at a time.
     */
    private val permissionResults: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    /**
     * Emits the request code of each activity result. Codes used: 101 for TVE login, 100 for
     * paywall and account hold, and REQUEST_CODE_NUDGE for account link.
     */
    private val activityResults: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    /**
     * Holds the paywall-check subscriptions started by launchCommerceActivity, so onDestroy can
     * dispose them.
     */
    private val disposables = CompositeDisposable()
    private var rosterPlayerIds: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MediaPlayerLayouts.activityMediaGateway)

        // API 33 and later use the class-typed overload; older versions use the generic one. A
        // missing extra falls back to PlaybackTarget.Dismissed.
        val playLocation = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("argument_play_location", PlaybackTarget::class.java)
        } else {
            intent.getParcelableExtra<PlaybackTarget>("argument_play_location")
        }) ?: PlaybackTarget.Dismissed
        // Defaults to true when the extra is absent.
        contentSpecificPaywallSupported =
            intent.getBooleanExtra("argument_content_specific_paywall_supported", true)

        rosterPlayerIds =
            intent.getStringArrayListExtra("argument_roster_player_ids") ?: emptyList()
        playbackOrigin = intent.getStringExtra("argument_playback_origin")

        sportId = intent.getStringExtra("argument_sport_id")
        // A missing list becomes empty. buildIntentForContent then returns an empty Maybe, which
        // ends in the completion branch below.
        val mediaSources: List<MediaParcelable> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("argument_videos_auth", MediaParcelable::class.java)
        } else {
            intent.getParcelableArrayListExtra<MediaParcelable>("argument_videos_auth")
        }) ?: emptyList()

        // Reports the first source, or null, before any resolution starts.
        courier.submit(InitVideoCreationEvent(mediaSources.firstOrNull(), playLocation))
        // Both scheduling calls use the main thread, so launches and dialogs happen on it. Success
        // starts the player and finishes. An error reports two events and shows a dialog, leaving
        // the activity open until its button is used. Empty completion logs the sources and
        // finishes. PlaybackStartEvent is tied to disposal of this subscription, which onDestroy
        // performs.
        disposable = buildIntentForContent(mediaSources, playLocation)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { courier.submit(PlaybackStartEvent) }
            .subscribe({ playbackIntent ->
                startActivity(playbackIntent)
                finish()
            }, {
                throwable ->
                courier.submit(MediaPlayerErrorEvent(throwable))
                courier.submit(WrappedProblemEvent(throwable))
                handleGatewayError(throwable)
            }, {
                courier.submit(DetailsProblemEvent("Cannot forward intent to play a video, extra mediaSources: $mediaSources"))
                finish()
            })
    }

    /**
     * Only the first item is resolved; the rest travel along as the player's playlist. For [A, B,
     * C], A decides the flow and [B, C] become the playlist. A null or unrecognized first item
     * reports an error and returns empty.
     */
    fun buildIntentForContent(contentList: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        val primaryMediaContent = contentList.firstOrNull()
        val playlistMediaContent = contentList.drop(1)

        return when (primaryMediaContent) {
            is AuthenticatedMediaSource -> initiateAuthenticatedPlayback(primaryMediaContent, playlistMediaContent, playLocation)
            is UnauthenticatedMediaSource -> initiateUnauthenticatedPlayback(primaryMediaContent, playlistMediaContent, playLocation)
            is PrestitialMediaSource -> buildPrestitialIntent(primaryMediaContent)
            else -> {
                courier.submit(MediaPlayerErrorEvent(
                        IllegalArgumentException("No mediaSources available in intent extras bundle")))
                Maybe.empty<Intent>()
            }
        }
    }

    /**
     * Any error, from the fetch or from building the intent, is replaced by a fallback intent when
     * fallbackMediaData exists; otherwise the error propagates. An empty fetch result does not
     * reach onErrorResumeNext, so it completes empty.
     */
    fun initiateUnauthenticatedPlayback(unauthenticatedMediaSource: UnauthenticatedMediaSource, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        return requestVideoItems(unauthenticatedMediaSource.videoId)
            .flatMap { itemList ->
                buildUnauthenticatedIntent(itemList, unauthenticatedMediaSource, playlistContent, playLocation)
            }
            .onErrorResumeNext { error: Throwable ->
                unauthenticatedMediaSource.fallbackMediaData
                    ?.let { fallbackData ->
                        buildFallbackIntent(fallbackData, unauthenticatedMediaSource.adTag, playlistContent, playLocation, error).toMaybe()
                    }
                    ?: Maybe.error<Intent>(error)
            }
    }

    /**
     * first() throws on an empty airing list, and that becomes an error of this Maybe.
     * buildAiringMaybe runs before the event is submitted. Some branches do work as soon as they
     * are called: authenticatePremiumContent calls restore before anything subscribes.
     */
    fun initiateAuthenticatedPlayback(authenticatedMediaSource: AuthenticatedMediaSource, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        return watchService.getAiringsFromDeepLink(authenticatedMediaSource.contentUrl)
            .map { it.first() }
            .toMaybe()
            .flatMap { airing ->
                val playIntent = buildAiringMaybe(airing, playlistContent, playLocation, authenticatedMediaSource.adUnitId)
                courier.submit(MediaDataAcquiredEvent(airing.toMediaData(), airing.authorizationType()))
                playIntent
            }
    }

    /**
     * The filter turns an empty content list into an empty Maybe instead of a success with no
     * items.
     */
    fun requestVideoItems(videoId: String): Maybe<List<Item>> {
        return videoService.fetchVideos(listOf(videoId), true)
            .map { conglomerate -> conglomerate.content }
            .filter { it.isNotEmpty() }
    }

    /**
     * Uses only the first item's video. The result is empty when there is no item, the item has no
     * video, or withArticleSource yields null. The ad tag passed on comes from appendCerebroId.
     */
    private fun buildUnauthenticatedIntent(itemList: List<Item>, unauthenticatedMediaSource: UnauthenticatedMediaSource, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        return itemList.firstOrNull()
            ?.video?.let { video ->
                video.toPlayerData().withArticleSource(unauthenticatedMediaSource.fallbackMediaData?.trackingData?.sourceArticleName)
                    ?.let { fallbackMediaData ->
                        val unauthenticatedData = UnauthenticatedPlayback(fallbackMediaData)
                        courier.submit(MediaDataAcquiredEvent(fallbackMediaData, unauthenticatedData.authType))
                        Maybe.just(buildPlaybackIntent(resolveUnauthenticatedPlayback(unauthenticatedData, appendCerebroId(unauthenticatedMediaSource, video.cerebroId)),
                                playlistContent, playLocation))
                    }
            }
            ?: Maybe.empty()
    }

    /**
     * When a tag exists, the fetched video's cerebroId is applied to it through withVideoId. The
     * result feeds resolveUnauthenticatedPlayback.
     */
    fun appendCerebroId(videoItem: UnauthenticatedMediaSource, cerebroId: String?): String {
        // A source with no ad tag keeps an empty tag, so it plays with stitched ads rather than an
        // ad request for the bare video id.
        val adTag = videoItem.adTag
        if (adTag.isNullOrEmpty()) return ""
        val uri = Uri.parse(adTag)
        return uri.withVideoId(cerebroId).toString()
    }

    /**
     * Unlike the fetched path, this uses the source's ad tag unchanged, without a cerebroId. It
     * returns a Single, which the caller converts to a Maybe.
     */
    internal fun buildFallbackIntent(fallbackData: MediaData, adTag: String?, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget, error: Throwable): Single<Intent> {
        courier.submit(DetailsProblemEvent("Falling back to cinco video data", error))
        val unauthenticatedData = UnauthenticatedPlayback(fallbackData)
        courier.submit(MediaDataAcquiredEvent(fallbackData, unauthenticatedData.authType))
        return Single.just(buildPlaybackIntent(resolveUnauthenticatedPlayback(unauthenticatedData, adTag), playlistContent, playLocation))
    }

    /**
     * Ad-only playback: no playlist, and the default Dismissed play location.
     */
    fun buildPrestitialIntent(prestitialMediaSource: PrestitialMediaSource): Maybe<Intent> {
        val adPlayback = AdPlayback(prestitialMediaSource.adTag, title = prestitialMediaSource.title)
        return Maybe.just(buildPlaybackIntent(adPlayback))
    }

    fun buildOpenAiringIntent(airing: Airing, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        return Maybe.just(buildPlaybackIntent(AuthenticatedPlayback(airing, AuthorizationType.OPEN), playlistContent, playLocation))
    }

    /**
     * Example: an entitled user gets the plain playback with no ads. A user without entitlement
     * and with a null or empty tag gets stitched ads. A user without entitlement and with a
     * non-empty tag gets AdPlayback built on that tag.
     */
    fun resolveUnauthenticatedPlayback(unauthenticatedData: UnauthenticatedPlayback, adTag: String?): MediaItem2 =
        if (userEntitlementManager.hasSessionEntitlements) {
            unauthenticatedData
        } else {
            if (adTag.isNullOrEmpty()) UnauthenticatedPlaybackWithStitchedAd(unauthenticatedData)
            else AdPlayback(adTag = adTag, unauthenticatedPlayback = unauthenticatedData)
        }

    /**
     * Any other authorization type errors, and onCreate shows that error in a dialog.
     */
    private fun buildAiringMaybe(airing: Airing, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget, adUnitId: String?): Maybe<Intent> {
        return when (airing.authorizationType()) {
            AuthorizationType.OPEN -> {
                buildOpenAiringIntent(airing, playlistContent, playLocation)
            }
            AuthorizationType.E_PLUS -> {
                authenticatePremiumContent(airing, playlistContent, playLocation, adUnitId)
            }
            AuthorizationType.TVE -> {
                authenticateTelevisionContent(airing, playlistContent, playLocation)
            }
            else -> {
                Maybe.error(Exception("no idea what to do with this airing"))
            }
        }
    }

    /**
     * Forwards the request code to any chain waiting in requestLocationPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionResults.onNext(requestCode)
    }

    /**
     * Takes only the first permission result. Whatever its code, the Completable then completes,
     * because an empty Maybe also completes through flatMapCompletable. The grant outcome is not
     * checked here. The request is sent in doOnSubscribe, after the subject is subscribed, so the
     * result cannot be missed.
     */
    fun requestLocationPermission(): Completable {
        return permissionsRepository.isDeniedLocationPermission
            .flatMapCompletable { showRationale ->
                permissionResults
                    .take(1)
                    .filter { it == 1 }
                    .firstElement()
                    .doOnSubscribe { permissionsHelper.requestPrimaryPermission(1, showRationale) { } }
                    .flatMapCompletable { Completable.complete() }
            }
    }

    /**
     * TVE counts as authorized if the login state is LoginSuccessful, or otherwise if in-home
     * authentication reports true. After that, autoLoginVideoDistributorsPage must return true in
     * the second field of its pair. A false or empty result at any step switches to
     * launchTveLogin. Calling launchTveLogin only builds its chain; the login screen starts on
     * subscription.
     */
    fun authenticateTelevisionContent(airing: Airing, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        // Falls back to the TVE login flow when the user is not authorized yet.
        return watchService.loggedInStatusOnce
            .map { it.first is LoginState.LoginSuccessful }
            .filter { it }
            .switchIfEmpty(watchService.inHomeAuthenticated)
            .filter { it }
            .flatMap { _ ->
                watchService.autoLoginVideoDistributorsPage().map { it.second }
                    .filter { it }
                    .map {
                        buildPlaybackIntent(AuthenticatedPlayback(airing, AuthorizationType.TVE), playlistContent, playLocation)
                    }
            }
            .switchIfEmpty(launchTveLogin(airing, playlistContent, playLocation))
            .doOnSubscribe { courier.submit(MvpdAccessRequestedByMediaEvent(airing)) }
            .doOnError { error -> courier.submit(TveAuthErrorEvent(error)) }
            .doOnComplete { courier.submit(TveAuthFlowEndedEvent) }
            .doOnDispose { courier.submit(TveAuthFlowEndedEvent) }
    }

    /**
     * Waits for the first activity result. If its code is not 101, the chain completes empty.
     * After the login screen returns, the login state is read again, and playback is built only if
     * it is now LoginSuccessful. Otherwise the chain is empty and onCreate finishes.
     */
    fun launchTveLogin(airing: Airing, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        return activityResults
            .take(1)
            .filter { it == 101 }
            .firstElement()
            .doOnSubscribe {
                startActivityForResult(createTveLoginIntent(applicationContext), 101)
            }
            .flatMap {
                watchService.loggedInStatusOnce
            }
            .filter { it.first is LoginState.LoginSuccessful }
            .map {
                buildPlaybackIntent(AuthenticatedPlayback(airing, AuthorizationType.TVE), playlistContent, playLocation)
            }
    }

    /**
     * Without the primary permission, this only asks for location and then completes empty, so no
     * playback intent is produced. With it, purchases are restored immediately, and the session is
     * fetched on subscription. Playback is built directly if the user already owns the airing's
     * package; otherwise the paywall is opened.
     */
    fun authenticatePremiumContent(airing: Airing, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget, adUnitId: String?): Maybe<Intent> {
        val authorization: Maybe<Intent> = if (permissionsHelper.isPrimaryPermissionGranted()) {
            purchaseProvider.restore()
            userEntitlementManager.dssSession.getSession(false)
                .flatMapMaybe {
                    if (userEntitlementManager.hasAiringPackage(airing)) {
                        courier.submit(PlusAuthenticationEvent(true))
                        Maybe.just(buildPlaybackIntent(AuthenticatedPlayback(airing, AuthorizationType.E_PLUS, adUnitId = adUnitId), playlistContent, playLocation))
                    } else {
                        launchPaywall(airing, playlistContent, playLocation)
                    }
                }
        } else {
            requestLocationPermission().toMaybe<Intent>()
        }
        return authorization
            .doOnSubscribe { courier.submit(AuthorizationStartedEvent(airing)) }
            .doOnError { error -> courier.submit(PremiumAuthErrorEvent(error)) }
            .doOnComplete { courier.submit(DefaultTelxEvent) }
            .doOnDispose { courier.submit(DefaultTelxEvent) }
    }

    /**
     * On subscription, the account hold screen opens when account-hold packages exist; otherwise
     * the commerce flow opens. Both report with code 100. After that result, entitlements are
     * synced, then a dismissed account hold reopens the hold screen and an anonymous premium user
     * is sent to account link. Playback is built only if the airing package is owned at the end.
     * An empty end reports PlusAuthenticationEvent(false).
     */
    private fun launchPaywall(airing: Airing, playlistContent: List<MediaParcelable>, playLocation: PlaybackTarget): Maybe<Intent> {
        return activityResults
            .take(1)
            .filter { it == 100 }
            .firstElement()
            .doOnSubscribe {
                userEntitlementManager.getAccountHoldPackages(this, airing)?.let { item ->
                    AccountHoldNavigator.start(this, item, 100)
                } ?: launchCommerceActivity(airing)
            }
            .flatMapSingle { requestCode ->
                userEntitlementManager.syncAfterPaywall(oneIdService)
                    .map { requestCode }
            }
            .flatMapMaybe { requestCode ->
                userEntitlementManager.isAnonymousPremiumUser(oneIdService, false)
                    .flatMapMaybe { accountLinkRequired ->
                        when {
                            accountHoldDismissed -> launchAccountHold(airing)
                            accountLinkRequired -> launchAccountLink()
                            else -> Maybe.just(requestCode)
                        }
                    }
            }
            .filter { userEntitlementManager.hasAiringPackage(airing) }
            .map {
                courier.submit(PlusAuthenticationEvent(true))
                buildPlaybackIntent(AuthenticatedPlayback(airing, AuthorizationType.E_PLUS), playlistContent, playLocation)
            }
            .doOnComplete { courier.submit(PlusAuthenticationEvent(false)) }
    }

    /**
     * If no account-hold packages exist, nothing is launched, and the chain still waits for the
     * next activity result.
     */
    internal fun launchAccountHold(airing: Airing): Maybe<Int> {
        return activityResults
            .take(1)
            .filter { it == 100 }
            .firstElement()
            .doOnSubscribe {
                userEntitlementManager.getAccountHoldPackages(this, airing)?.let { item ->
                    AccountHoldNavigator.start(this, item, 100)
                }
            }
    }

    /**
     * Completes empty if the first activity result carries any code other than REQUEST_CODE_NUDGE.
     */
    internal fun launchAccountLink(): Maybe<Int> {
        return activityResults
            .take(1)
            .filter { it == REQUEST_CODE_NUDGE }
            .firstElement()
            .doOnSubscribe { AccountLinkActivity.startActivityAfterSuccessfulPurchase(this) }
    }

    /**
     * Runs on its own subscription; its result reaches launchPaywall through onActivityResult with
     * code 100. A failing check is logged and shown through the same error dialog.
     */
    private fun launchCommerceActivity(airing: Airing) {
        courier.submit(CommerceLaunchedEvent("ESPN+ Video"))
        paywallRepository.checkPaywall(PaywallContentAction.Subscribe, PaywallRepositoryArguments(customData = mapOf("programData" to airing.id)))
            .map { paywallItem -> paywallItem?.let { startActivityForResult(createContainerIntent(this, it), 100) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { error ->
                LogRouter.logger().logError(error, "MediaGatewayActivity checkPaywall error")
                handleGatewayError(error)
            })
            .addTo(disposables)
    }

    /**
     * The playlist request carries the playable item's id plus the roster, origin and sport values
     * from the launching intent.
     */
    internal fun buildPlaybackIntent(playableMediaContent: MediaItem2, playlistContent: List<MediaParcelable> = emptyList(), playLocation: PlaybackTarget = PlaybackTarget.Dismissed): Intent {
        return createFullscreenIntent(applicationContext, playableMediaContent, playlistContent, playLocation, PlaylistRequestParams(playableMediaContent.id, rosterPlayerIds, playbackOrigin, sportId))
    }

    /**
     * The checks run in order, so a location block wins over a VPN block, which wins over an HTTP
     * error. Example: an error whose cause is a BadRequestException carrying
     * "anonymous-proxy-not-allowed" maps to BLOCKED_VPN. The trailing lambda runs the
     * dismiss-and-finish action as if the positive button had been clicked.
     */
    private fun handleGatewayError(throwable: Throwable) {
        val messageId = when {
            isBlockedEPlusLocation(throwable) -> MediaPlayerErrors.BLOCKED_EPLUS
            isBlockedLocationOrVpn(throwable) -> MediaPlayerErrors.BLOCKED_VPN
            isHttpException(throwable) -> MediaPlayerErrors.HTTP
            else -> MediaPlayerErrors.GENERIC
        }
        dialogHelper.showDialogResTitle(
            title = messageId,
            style = MediaPlayerStyleIds.controlsStyle,
            positiveButton = dialogHelper.createDismissAndFinishButton())
        { dialog -> dialogHelper.createDismissAndFinishButton().action.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
    }

    fun isHttpException(throwable: Throwable): Boolean {
        return throwable is HttpException
    }

    /**
     * Applies only to users with hasEspnPlus. For others, a "location-not-allowed" error falls
     * through to the later checks.
     */
    fun isBlockedEPlusLocation(throwable: Throwable): Boolean {
        return userEntitlementManager.hasEspnPlus && this.hasMatchingServiceError(throwable) { it.code == "location-not-allowed" }
    }

    fun isBlockedLocationOrVpn(throwable: Throwable): Boolean {
        return this.hasMatchingServiceError(throwable) { it.code == "anonymous-proxy-not-allowed" }
    }

    /**
     * Inspects only the direct cause. A BadRequestException passed in as the throwable itself, or
     * nested deeper than one level, gives false, as does a null errors list.
     */
    fun hasMatchingServiceError(cause: Throwable, predicate: (ErrorReason) -> Boolean): Boolean {
        return (cause.cause as? BadRequestException)
            ?.errors
            ?.any(predicate)
            ?: false
    }

    /**
     * The flag is recomputed on every result: null data or any other tag sets it to false. It is
     * set before the request code is emitted, so waiting chains read the current value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        accountHoldDismissed = data?.getStringExtra("commerceDismissTag") == "accountHold"
        activityResults.onNext(requestCode)
    }

    /**
     * Disposes the paywall checks and the main subscription. Disposing the main subscription also
     * disposes any pending permission or activity-result waits.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        disposable.dispose()
    }
}
