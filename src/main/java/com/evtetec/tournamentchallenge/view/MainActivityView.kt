/*
 * Shows the main screen's state and turns login-session and account-link events into
 * `TournamentViewAction`s. `onRender` first switches the loading indicator and loading screen. It
 * then either shows a blocking paywall error dialog or, when the top content type has changed,
 * prunes fragments with `removeStaleFragments` and shows the top content. It shows that content by
 * replacing a fragment found by tag or by adding a new one. `currentContentType` and
 * `loadingTextStarted` hold state across renders, so fragment work and animation setup run only on
 * change. The loading text loops by restarting the shared `AnimatorSet` from its end listener
 * until a render leaves the initializing state, which removes that listener and fades the screen
 * out.
 */
package com.evtetec.tournamentchallenge.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.savedstate.SavedStateRegistry
import com.evtetec.brand.errorview.ErrorFragmentConfiguration
import com.evtetec.brand.errorview.ErrorFragmentFactory
import com.evtetec.brand.errorview.ErrorName
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogButton
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.activity.PermissionRequestHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.tournamentchallenge.enums.MainActivityDialog
import com.evtetec.tournamentchallenge.viewmodel.FragmentContent
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState
import com.evtetec.webapp.core.WebAppFragmentFactory
import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.solrotix.articleviewer.newInstance as newArticleViewerFragment
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration
import com.solrotix.articleviewer.event.toArticleViewerContext
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.bracket_bound.databinding.ActivityMainBinding
import com.solrotix.linklanguage.newInstance as newLinkLanguageFragment
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionEvent
import com.solrotix.onboarding.event.LoginEvent
import com.solrotix.onboarding.event.OneIdFailureEvent
import io.reactivex.Observable

/**
 * `textAnimation` is an injected `AnimatorSet` that this view fills, restarts in a loop and later
 * strips of listeners, so it should not be shared with other animations.
 */
class MainActivityView(
    private val courier: BaseCourier,
    private val activityHelper: ActivityHelper,
    private val fragmentManager: FragmentManager,
    private val stringHelper: StringResources,
    private val dialogHelper: DialogHelper,
    private val permissionsHelper: PermissionRequestHelper,
    private val textAnimation: AnimatorSet,
    savedStateRegistry: SavedStateRegistry,
    oneIdService: OneIdService,
    userEntitlementManager: BaseUserEntitlementManager,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<ActivityMainBinding, TournamentViewAction, MainActivityViewState>(
    savedStateRegistry,
    savedStateKey,
    exceptionHandler
) {

    /**
     * Holds the top content shown by the last render that changed fragments. It is null before
     * that render and after a state with no top content, and it is compared by equality with each
     * new `firstContentType`.
     */
    private var currentContentType: FragmentContent? = null
    /**
     * Once set, this flag is not cleared in this class, so `startLoadingTextAnimation` builds the
     * animation and adds its listener only once.
     */
    private var loadingTextStarted = false

    override val themeId: Int = R.style.TournamentChallengeTheme

    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ActivityMainBinding =
        ActivityMainBinding::inflate

    /**
     * This array must be non-empty, because `indices.random()` throws `NoSuchElementException` on
     * an empty range and the modulo in the end listener would divide by zero.
     */
    private val loadingTexts = stringHelper.getStringArray2(R.array.loading_text)

    /**
     * The side effects in `doOnNext` run for each session event before mapping: Expired posts
     * `LoginEvent(false)`, Refreshing posts `LoginEvent(true)` and Pending posts a failure event.
     */
    private val oneIdEvents: Observable<TournamentViewAction> = oneIdService.events
        .doOnNext { event ->
            when (event) {
                is OneIdSessionEvent.Expired -> courier.submit(LoginEvent(false))
                is OneIdSessionEvent.Refreshing -> courier.submit(LoginEvent(true))
                is OneIdSessionEvent.Pending -> courier.submit(OneIdFailureEvent)
                else -> Unit
            }
        }
        .map {
            // Expired also asks for the notification permission and becomes a non-forced
            // authentication refresh. Refreshing, Pending and any other non-LoggedOut event all
            // collapse to `OneIdUpdated`.
            when (it) {
                is OneIdSessionEvent.Expired -> {
                    requestNotificationPermission()
                    TournamentViewAction.RefreshAuthentication(false)
                }
                is OneIdSessionEvent.LoggedOut -> TournamentViewAction.LoggedOut
                else -> TournamentViewAction.OneIdUpdated
            }
        }

    /**
     * Each account-link emission becomes `RefreshAuthentication(true)`, while the session-expiry
     * path above sends false.
     */
    private val refreshOnAccountLink: Observable<TournamentViewAction> = userEntitlementManager.accountLinked()
        .map {
            TournamentViewAction.RefreshAuthentication(true)
        }

    /**
     * The side effects in `oneIdEvents` run only while this stream is subscribed, since `doOnNext`
     * acts per emission.
     */
    override fun createIntentSources(): List<Observable<out TournamentViewAction>> {
        return listOf(oneIdEvents, refreshOnAccountLink)
    }

    /**
     * Ends the startup interval named "mainActivity" and opens "initMainView", which `onRender`
     * closes.
     */
    override fun onBindingReady() {
        StartupPerformanceMeasurement.stop("mainActivity")
        StartupPerformanceMeasurement.start("initMainView")
    }

    /**
     * The dialog is dismissed before the action is sent, so a render that clears the dialog finds
     * no open dialog left behind.
     */
    private fun onErrorDialogRetry(di: DialogInterface, i: Int) {
        di.dismiss()
        produceIntent(TournamentViewAction.ErrorDismissed)
    }

    /**
     * Every content fragment goes into one container, tagged with its content tag.
     * `showTopContent` and `removeStaleFragments` find fragments again by that tag.
     */
    private fun addContentFragment(transaction: FragmentTransaction, fragment: Fragment, fragmentContent: FragmentContent) {
        transaction.add(R.id.content_container, fragment, fragmentContent.tag)
    }

    private fun addArticleFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.Article) {
        val article = fragmentContent.selectedArticleId
        val articleList = fragmentContent.articleIndexList
        // Analytics are optional, so the viewer context is null when the content carries none.
        val context = fragmentContent.articleViewerAnalytics?.toArticleViewerContext()
        val adUnit = fragmentContent.adUnit
        // The viewer is built with a toolbar, no ad tag and dark mode enabled, which passes
        // `appearance=dark` as a query parameter.
        val fragment = newArticleViewerFragment(
            selectedArticleId = article,
            articleIndexList = articleList,
            showToolBar = true,
            articleViewerContext = context,
            adTag = null,
            darkModeConfiguration = DarkModeConfiguration(
                darkModeFeatureEnabled = true,
                darkModeQueryParams = mapOf("appearance" to "dark")
            ),
            adUnit = adUnit
        )
        addContentFragment(transaction, fragment, fragmentContent)
    }

    private fun addErrorFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.Error) {
        val config = ErrorFragmentConfiguration(
            errorLogo = R.drawable.tc_app_logo,
            errorLogoContentDescription = stringHelper.getString2(R.string.error_dialog_logo_content_description),
            errorTitle = stringHelper.getString2(R.string.error_dialog_title),
            errorButton = stringHelper.getString2(R.string.error_dialog_retry_button)
        )
        // An explicit error message wins; only when it is null is a description derived from the
        // reload reason. The error code is always derived from the reason.
        val fragment = ErrorFragmentFactory.newInstance(
            config,
            fragmentContent.errorMessage ?: getErrorDescription(fragmentContent.reason),
            ErrorName.BOOTSTRAP,
            getNetworkErrorCode(fragmentContent.reason),
            null
        )
        addContentFragment(transaction, fragment, fragmentContent)
    }

    private fun addLinkLanguageFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.LinkLanguage) {
        val fragment = newLinkLanguageFragment(fragmentContent.url)
        addContentFragment(transaction, fragment, fragmentContent)
    }

    private fun addWebAppFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.WebAppContent) {
        val webAppUrl = fragmentContent.webAppUrl
        val tag = fragmentContent.tag
        // The content tag is passed to the factory as well as to the transaction, so the web app
        // fragment can be found and reused on later renders.
        val fragment = WebAppFragmentFactory.createFragment(webAppUrl, fragmentContent.webApp, tag)
        addContentFragment(transaction, fragment, fragmentContent)
    }

    private fun requestNotificationPermission() {
        // The permission is requested only on API 33 (Tiramisu) and above. On older versions
        // nothing happens, and on newer ones nothing happens if the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isGranted = permissionsHelper.isSecondaryPermissionGranted()
            if (!isGranted) {
                permissionsHelper.requestSecondaryPermission(R.style.AlertDialogTheme)
            }
        }
    }

    /**
     * Fades the whole loading screen to transparent over 500 ms, then sets it to gone so it no
     * longer covers content.
     */
    private fun fadeOutLoadingView() {
        binding.tcLoadingScreen.root
            .animate()
            .alpha(0f)
            .setDuration(500)
            .withEndAction { hideLoadingView() }
    }

    private fun updateLoadingState(isInitializing: Boolean) {
        // While initializing, this only starts the text loop, which is a no-op after the first
        // call. Afterwards the fade runs only if the screen is still visible, so renders after it
        // is gone do nothing here.
        when {
            isInitializing -> startLoadingTextAnimation()
            binding.tcLoadingScreen.root.visibility == View.VISIBLE -> {
                fadeOutLoadingView()
                // Removing the listeners stops the end listener from restarting the text
                // animation, so the loop ends after its current pass.
                textAnimation.removeAllListeners()
            }
        }
    }

    override fun onRender(viewState: MainActivityViewState, savedViewState: Bundle?) {
        // The indicator is visible exactly while the state is initializing and is gone otherwise.
        binding.loadingIndicator.root.showOrGone(viewState.initializing)
        updateLoadingState(viewState.initializing)

        val dialog = viewState.dialog
        // A pending dialog returns early. That render makes no fragment changes and skips the
        // "initMainView" stop call.
        if (dialog != null) {
            when (dialog) {
                MainActivityDialog.PAYWALL_ERROR_GENERIC -> showErrorDialog(R.string.error_generic_http_error)
                MainActivityDialog.PAYWALL_ERROR_LOCATION -> showErrorDialog(R.string.error_paywall_location)
            }
            return
        }
        val newContentType = viewState.firstContentType
        // Fragment work is skipped while the activity is finishing or when the top content equals
        // the last one shown. Flushing pending commits first lets the fragment list and tag
        // lookups see fragments added by earlier asynchronous commits.
        if (!activityHelper.isFinishing && currentContentType != newContentType) {
            fragmentManager.executePendingTransactions()
            removeStaleFragments(viewState)

            // With no top content, stale fragments are still pruned, nothing new is shown and
            // `currentContentType` becomes null.
            newContentType?.let { showTopContent(it) }
            currentContentType = newContentType
        }
        // This stop call runs on every render that gets past the dialog check, not only the first.
        StartupPerformanceMeasurement.stop("initMainView", "mainActivityInitialization")
    }

    private fun replaceArticleFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.Article, fragment: Fragment) {
        // Removal and re-add happen in one transaction under the same tag, so the container never
        // holds two fragments with that tag once committed.
        transaction.remove(fragment)
        addArticleFragment(transaction, fragmentContent)
    }

    private fun replaceErrorFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.Error, fragment: Fragment) {
        transaction.remove(fragment)
        addErrorFragment(transaction, fragmentContent)
    }

    private fun replaceLinkLanguageFragment(transaction: FragmentTransaction, fragmentContent: FragmentContent.LinkLanguage, fragment: Fragment) {
        transaction.remove(fragment)
        addLinkLanguageFragment(transaction, fragmentContent)
    }

    /**
     * An existing fragment with the top content's tag is swapped for one built from the current
     * content, except a web app fragment. That fragment is only shown again, which undoes a hide
     * from `removeStaleFragments`.
     */
    private fun replaceFragment(fragmentContent: FragmentContent, fragment: Fragment) {
        val transaction = fragmentManager.beginTransaction()
        when (fragmentContent) {
            is FragmentContent.Article -> {
                replaceArticleFragment(transaction, fragmentContent, fragment)
            }
            is FragmentContent.Error -> {
                replaceErrorFragment(transaction, fragmentContent, fragment)
            }
            is FragmentContent.LinkLanguage -> {
                replaceLinkLanguageFragment(transaction, fragmentContent, fragment)
            }
            is FragmentContent.WebAppContent -> {
                // The existing web app fragment is reused instead of being recreated.
                transaction.show(fragment)
            }
        }
        // This commit is asynchronous, and the next content-changing render flushes it through
        // `executePendingTransactions`.
        transaction.commit()
    }

    /**
     * Used when no fragment carries the content's tag, so each content kind is freshly created and
     * added.
     */
    private fun addNewContentFragment(fragmentContent: FragmentContent) {
        val transaction = fragmentManager.beginTransaction()
        when (fragmentContent) {
            is FragmentContent.Article -> {
                addArticleFragment(transaction, fragmentContent)
            }
            is FragmentContent.Error -> {
                addErrorFragment(transaction, fragmentContent)
            }
            is FragmentContent.LinkLanguage -> {
                addLinkLanguageFragment(transaction, fragmentContent)
            }
            is FragmentContent.WebAppContent -> {
                addWebAppFragment(transaction, fragmentContent)
            }
        }
        transaction.commit()
    }

    private fun showTopContent(topContentType: FragmentContent) {
        fragmentManager.findFragmentByTag(topContentType.tag)?.let { existingFragment ->
            replaceFragment(topContentType, existingFragment)
        } ?: run {
            addNewContentFragment(topContentType)
        }
    }

    private fun showErrorDialog(messageId: Int) {
        // The dialog cannot be cancelled, so the OK button, which dismisses it and reports
        // `ErrorDismissed`, is its only way out.
        dialogHelper.showDialogResMessage(
            message = messageId,
            cancelable = false,
            style = R.style.AlertDialogTheme,
            positiveButton = DialogButton(stringHelper.getString2(android.R.string.ok), this::onErrorDialogRetry)
        )
    }

    private fun startLoadingTextAnimation() {
        if (loadingTextStarted) {
            return
        }
        loadingTextStarted = true
        // The loop starts at a random text. With three texts and a start of 2, later passes show
        // 0, then 1, then 2.
        var currentIndex = loadingTexts.indices.random()
        binding.tcLoadingScreen.loadingText.text = loadingTexts[currentIndex]
        val fadeIn = ObjectAnimator.ofFloat(binding.tcLoadingScreen.loadingText, "alpha", 1f).apply {
            duration = 1000
        }
        val fadeOut = ObjectAnimator.ofFloat(binding.tcLoadingScreen.loadingText, "alpha", 0f).apply {
            duration = 1000
        }
        // The delay animator and `fadeIn` both start with the set. `fadeOut` waits for both, so
        // one pass is a fade in from 0 to 1000 ms, a hold until 2000 ms and a fade out from 2000
        // to 3000 ms.
        textAnimation.play(fadeOut).after(2000).after(fadeIn)
        textAnimation.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                // The next text is set while the text is fully faded out, and restarting the same
                // set repeats the pass. This listener is what makes the animation loop.
                override fun onAnimationEnd(animator: Animator) {
                    try {
                        // The index wraps with modulo, so with three texts index 2 advances to 0.
                        currentIndex = (currentIndex + 1) % loadingTexts.size
                        binding.tcLoadingScreen.loadingText.text = loadingTexts[currentIndex]
                        textAnimation.start()
                    } catch (e: IllegalArgumentException) {
                        courier.submit(DetailsProblemEvent("MainActivity may have stopped before text animation ended.", e))
                    }
                }
            }
        )
        textAnimation.start()
    }

    private fun getNetworkErrorCode(reason: WebAppReloadReason): String {
        // The `when` covers both reload reasons and has no else branch, so each reason maps to one
        // network error code string.
        return when (reason) {
            WebAppReloadReason.INTERNET_CONNECTIVITY -> stringHelper.getString2(R.string.network_error_code_p3)
            WebAppReloadReason.WEB_APP_READY_MISSING -> stringHelper.getString2(R.string.network_error_code_p5_2)
        }
    }

    private fun getErrorDescription(reason: WebAppReloadReason): String {
        // The `when` covers both reload reasons, giving the fallback description used when the
        // error content has no message of its own.
        return when (reason) {
            WebAppReloadReason.INTERNET_CONNECTIVITY -> stringHelper.getString2(R.string.error_dialog_default_description)
            WebAppReloadReason.WEB_APP_READY_MISSING -> stringHelper.getString2(R.string.network_error_p5_2_p7_2)
        }
    }

    private fun hideLoadingView() {
        // The end action can run after the activity stops, so a failing binding access is reported
        // instead of crashing.
        try {
            binding.tcLoadingScreen.root.showOrGone(false)
        } catch (e: IllegalArgumentException) {
            courier.submit(DetailsProblemEvent("MainActivity may have stopped before fade animation ended.", e))
        }
    }

    /**
     * Every fragment in the manager is sorted by tag. For example, with top tag C, hidden [A] and
     * visible [B], C is kept, A and B are hidden and any other fragment is removed. If there is no
     * top content, fragments whose tag is null match the null top tag and are kept.
     */
    private fun removeStaleFragments(viewState: MainActivityViewState) {
        val topContentTag = viewState.firstContentType?.tag
        val hiddenContentTypeTags = viewState.contentTypesHidden.map { it.tag }
        val visibleContentTypeTags = viewState.contentTypesVisible.map { it.tag }
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach { fragment: Fragment ->
            when (fragment.tag) {
                topContentTag -> {
                    // The top content fragment is left untouched.
                }
                in hiddenContentTypeTags, in visibleContentTypeTags -> {
                    // Fragments for both hidden and visible content types are hidden here. Only
                    // the top content is shown afterwards by `showTopContent`.
                    transaction.hide(fragment)
                }
                else -> {
                    transaction.remove(fragment)
                }
            }
        }
        // `commitNow` applies removals synchronously, so the tag lookup in `showTopContent` that
        // follows cannot find a fragment removed here.
        transaction.commitNow()
    }
}
