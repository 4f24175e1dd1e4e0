/*
 * Turns JavaScript calls from an article page in a WebView into a stream of ArticleAction values
 * for the host screen. The page calls the methods marked with JavascriptInterface. sendJSONMessage
 * parses a JSON command through ArticleMessageParser and passes it, by command name, to a private
 * handler. Each handler either pushes an action onto one of two serialized subjects or, when a
 * required parameter is missing, reports a DetailsProblemEvent through the courier. observeEvents
 * merges both subjects. Because PublishSubject does not replay, a subscriber only sees actions
 * emitted after it subscribes.
 */
package com.solrotix.articleviewer.engine

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.evtetec.courier.BaseCourier
import com.evtetec.extension.collections.firstOrNullMatching
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState
import com.solrotix.model.componentfeed.Video
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * oneIdThrottleTime is read as milliseconds by observeEvents, and uiScope must run on the main
 * thread because WebView getters are called inside it.
 */
internal class ArticleViewerCallbackHandler(
    private val appVersion: String,
    private val webView: WebView,
    /**
     * CoroutineScope used for running [WebView]-related code like querying originalUrl from [webView]
     */
    private val uiScope: CoroutineScope,
    private val courier: BaseCourier,
    private val oneIdThrottleTime: Long
) {
    private val messageParser = ArticleMessageParser(courier)
    /**
     * Serialized because onNext can be called both from the JavaScript bridge thread and from
     * coroutines in uiScope, and subjects expect serialized onNext calls.
     */
    private val throttledEvents = PublishSubject.create<ArticleAction>().toSerialized()
    /**
     * Carries every action except login-modal tracking, without throttling.
     */
    private val events = PublishSubject.create<ArticleAction>().toSerialized()

    /**
     * [observeEvents] merges [events] with [throttledEvents], the latter throttled by
     * [oneIdThrottleTime]
     */
    internal fun observeEvents(): Observable<ArticleAction> = events.mergeWith(
        throttledEvents.throttleFirst(oneIdThrottleTime, TimeUnit.MILLISECONDS, Schedulers.computation())
    )

    @JavascriptInterface
    fun getAppVersion(): String = appVersion

    @JavascriptInterface
    fun sendJSONMessage(message: String) {
        // A message the parser cannot turn into a result gives null and is dropped without a
        // problem event.
        messageParser.parseMessage(message)?.let { parsedMessage ->
            val parsedParams = parsedMessage.params
            val parsedCallback = parsedMessage.callBack

            // Command names are matched exactly and are case-sensitive; any other name is reported
            // along with the full raw message.
            when (parsedMessage.commandName) {
                COMMAND_VERSION -> sendAppVersion(parsedCallback)
                COMMAND_LOAD_VIDEO -> loadVideo(parsedParams?.video)
                COMMAND_TAKE_ACTION -> navigate(parsedParams?.url)
                COMMAND_LOAD_PLAYER_CARD -> loadPlayerCard(parsedParams?.id)
                COMMAND_TRACK_LOGIN_MODAL -> trackLoginModal(parsedParams?.name)
                COMMAND_ON_MODAL_DISMISSED -> dismissModal()
                COMMAND_ON_LOAD_COMPLETE -> pageLoadComplete()
                COMMAND_GET_VIEWPORT_HEIGHT -> getViewportHeight(parsedCallback)
                COMMAND_UPDATE_CONTENT_REACTION_STATE -> updateContentReactionState(
                    parsedParams?.reactionState
                )
                COMMAND_SHOW_CONTENT_REACTION_MODAL -> showContentReactionModal(
                    parsedParams?.title,
                    parsedParams?.reactions,
                )
                else -> courier.submit(
                    DetailsProblemEvent(
                        "Unexpected message received in sendJSONMessage. " +
                            "Message: \n$message"
                    )
                )
            }
        }
    }

    @JavascriptInterface
    fun loadExternalURL(paramsUrl: String, paramStoreUrl: String) {
        LogRouter.thirdChannel.log(ERROR_NOT_IMPLEMENTED + paramsUrl)
    }

    @JavascriptInterface
    fun loadMinibrowserWithURL(url: String) {
        val playerId = Uri.parse(url)
            ?.takeIf { it.path?.contains(PLAYER_ID_PATH) ?: false }
            ?.pathSegments
            ?.firstOrNullMatching { this == ID_DEEPLINK_KEY }

        // The segment value is only tested for blankness; the deep link always carries the whole
        // original url, and any other url is opened as OpenUrl.
        if (playerId.isNullOrBlank()) events.onNext(ArticleAction.OpenUrl(url))
        else openDeepLink(DeepLink.UrlDeepLink(url))
    }

    private fun pageLoadComplete() {
        LogRouter.fourthChannel.log("Page load complete")
        // WebView methods have to be called on the UI thread, while this runs on the JavaScript
        // bridge thread, so the read of originalUrl is moved into uiScope.
        uiScope.launch {
            val url = webView.originalUrl
            // A null or empty originalUrl emits nothing.
            if (!url.isNullOrEmpty()) events.onNext(ArticleAction.PageLoaded(url))
        }
    }

    private fun sendAppVersion(callback: String?) {
        // The emitted action carries the page's callback name, not the version; the version itself
        // is served by getAppVersion.
        callback?.let { events.onNext(ArticleAction.SetAppVersion(it)) }
            ?: run {
                courier.submit(
                    DetailsProblemEvent(
                        "Callback that should be used as a method name to send " +
                            "app version is not available"
                    )
                )
            }
    }

    /**
     * Closing a modal is sent to the host as a Back action.
     */
    private fun dismissModal() = events.onNext(ArticleAction.Back)

    private fun openDeepLink(articleDeepLink: DeepLink) =
        events.onNext(ArticleAction.Navigate(articleDeepLink))

    private fun loadVideo(video: Video?) {
        // A missing video and a video whose toPlayerData gives null both end in the same problem
        // report.
        video?.toPlayerData()?.let { events.onNext(ArticleAction.StartVideo(it)) } ?: run {
            courier.submit(
                DetailsProblemEvent("Required media data to start the video wasn't found, $video")
            )
        }
    }

    private fun navigate(url: String?) {
        // The raw url is wrapped as a UrlDeepLink without any check of its form.
        url?.let { events.onNext(ArticleAction.Navigate(DeepLink.UrlDeepLink(url))) } ?: run {
            courier.submit(
                DetailsProblemEvent("Url is not available to Navigate")
            )
        }
    }

    private fun loadPlayerCard(id: String?) {
        // A null id is ignored without reporting, unlike the other handlers.
        id?.let { openDeepLink(DeepLink.IdDeepLink(it)) }
    }

    private fun trackLoginModal(eventName: String?) {
        // This is the only action sent through throttledEvents. With a throttle of 1000 ms, calls
        // at 0, 400 and 1200 ms give two emissions, at 0 and 1200.
        eventName?.let { throttledEvents.onNext(ArticleAction.TrackLoginModal(it)) } ?: run {
            courier.submit(
                DetailsProblemEvent("Event name is not available to " + "track Login Modal")
            )
        }
    }

    private fun updateContentReactionState(reactionState: ReactionState?) {
        // Passes the page's reaction state on unchanged.
        reactionState?.let { events.onNext(ArticleAction.UpdateContentReactionState(it)) } ?: run {
            courier.submit(
                DetailsProblemEvent("New reaction state is not available to track Update Reaction State")
            )
        }
    }

    // TODO: check if "callback" method is expected to do something with the height
    private fun getViewportHeight(callback: String?) {
        // Only the callback name is forwarded, and no height is measured here.
        callback?.let { events.onNext(ArticleAction.SetViewportHeight(it)) } ?: run {
            courier.submit(
                DetailsProblemEvent(
                    "Callback that should be used as a method name to send " +
                        "viewport height is not available"
                )
            )
        }
    }

    private fun showContentReactionModal(
        title: String?,
        reactions: List<ContentReaction>?,
    ) {
        // A non-empty reactions list emits even when title is null. If reactions is null or empty,
        // the title only decides which problem message is sent; for example, an empty list with
        // title "Rate" takes the second branch.
        when {
            !reactions.isNullOrEmpty() -> {
                events.onNext(ArticleAction.ShowContentReactionModal(title, reactions))
            }
            title != null -> {
                courier.submit(
                    DetailsProblemEvent(
                        "Reactions with title: " + title + " are not available to " +
                            "Show Content Reaction Modal"
                    )
                )
            }
            else -> {
                courier.submit(
                    DetailsProblemEvent(
                        "Reactions are not available to " + "Show Content Reaction Modal"
                    )
                )
            }
        }
    }

    companion object {
        private const val COMMAND_VERSION = "version"
        private const val COMMAND_LOAD_VIDEO = "loadVideo"
        private const val COMMAND_TAKE_ACTION = "takeAction"
        private const val COMMAND_LOAD_PLAYER_CARD = "loadPlayerCard"
        private const val COMMAND_TRACK_LOGIN_MODAL = "trackLoginModal"
        private const val COMMAND_ON_MODAL_DISMISSED = "onModalDismissed"
        private const val COMMAND_ON_LOAD_COMPLETE = "onLoadComplete"
        private const val COMMAND_GET_VIEWPORT_HEIGHT = "getViewportHeight"
        private const val COMMAND_UPDATE_CONTENT_REACTION_STATE = "updateContentReactionState"
        private const val COMMAND_SHOW_CONTENT_REACTION_MODAL = "showContentReactionModal"

        /**
         * Matched against Uri.path as a substring, so the segments before and after it can be
         * anything.
         */
        private const val PLAYER_ID_PATH = "/player/_/id/"
        /**
         * Compared for equality with each path segment in loadMinibrowserWithURL.
         */
        private const val ID_DEEPLINK_KEY = "id"
        private const val ERROR_NOT_IMPLEMENTED = "loadExternalURL not implemented. failed to load "
    }
}
