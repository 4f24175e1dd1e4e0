/*
 * Renders an account-hold screen from AccountHoldViewState and turns its two button clicks into
 * AccountHoldIntent values. render loads the logo and hero images with Glide, sets the header
 * texts and button labels, and toggles the progress overlay from the refresh result. It also
 * rebinds click listeners that push the current package data into a PublishSubject.
 * createIntentSources exposes that subject, mapped by accountHoldClicks(), as the view's intent
 * stream, so clicks only produce intents after render has run with non-null package data.
 */
package com.solrotix.billing.accounthold.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import androidx.savedstate.SavedStateRegistry
import com.evtetec.mvi.view.AndroidSyntheticsMviView
import com.solrotix.billing.R
import com.solrotix.billing.accounthold.AccountHoldPackageData
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewState
import com.solrotix.billing.accounthold.viewModel.RefreshEntitlementsResult
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.widgets.fontable.EspnFontableTextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.Pair

/**
 * Handles binding the view to the screen, bind click listeners and send CTA actions.
 */
class AccountHoldView @Inject constructor(
    private val translationManager: PaywallTranslationManager,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (throwable: Throwable) -> Unit
) : AndroidSyntheticsMviView<AccountHoldIntent, AccountHoldViewState>(savedStateRegistry, AccountHoldView::class.java.name, exceptionHandler) {

    /**
     * Each click carries the package data bound at the last render, so the intent matches what the
     * user saw.
     */
    private val accountHoldClickSubject: PublishSubject<Pair<AccountHoldClick, AccountHoldPackageData>> = PublishSubject.create()
    /**
     * hide() stops subscribers from casting back to the subject and emitting their own clicks.
     */
    private val accountHoldClicks: Observable<Pair<AccountHoldClick, AccountHoldPackageData>> = accountHoldClickSubject.hide()

    override fun createIntentSources(): List<Observable<out AccountHoldIntent>> = listOf(
        accountHoldClicks()
    )

    /**
     * Log-out clicks map straight to LogOut. CTA clicks choose their intent by parsing ctaAction
     * as a CallToAction name: "OPEN_URL" gives OpenUrl with the package type and URL. valueOf
     * throws IllegalArgumentException for any other string, including a different letter case.
     */
    private fun accountHoldClicks(): Observable<AccountHoldIntent> = accountHoldClicks.map {
        when (it.first) {
            AccountHoldClick.LOG_OUT -> AccountHoldIntent.LogOut
            AccountHoldClick.CTA_BUTTON -> {
                when (CallToAction.valueOf(it.second.ctaAction)) {
                    CallToAction.OPEN_URL -> AccountHoldIntent.OpenUrl(it.second.type, it.second.ctaUrl)
                    CallToAction.REFRESH -> AccountHoldIntent.RefreshEntitlements(it.second.errorMessage, it.second.errorMessage)
                    CallToAction.DISMISS -> AccountHoldIntent.Dismiss
                }
            }
        }
    }



    override fun render(viewState: AccountHoldViewState, savedState: Bundle?) {
        // With null package data nothing is rendered or rebound, so the previous content and
        // listeners stay in place.
        viewState.accountHoldItem.accountHoldPackageData?.let { accountHoldPackageData ->

            containerView.apply {

                renderImage(findViewById(R.id.logoImage), accountHoldPackageData.logoImageUrl)

                renderImage(findViewById(R.id.heroImage), accountHoldPackageData.heroImageUrl)

                findViewById<EspnFontableTextView>(R.id.header).text = accountHoldPackageData.header
                findViewById<EspnFontableTextView>(R.id.subHeader).text = accountHoldPackageData.subHeader

                findViewById<Button>(R.id.ctaButton).text = accountHoldPackageData.ctaText
                // The listener is replaced on every render and captures the latest package data.
                findViewById<Button>(R.id.ctaButton).setOnClickListener {
                    accountHoldClickSubject.onNext(
                        Pair(AccountHoldClick.CTA_BUTTON, accountHoldPackageData))
                }

                // The label comes from the translation manager by key rather than from the package
                // data.
                findViewById<Button>(R.id.logOutButton).text =
                    translationManager.getTranslation("base.logOut")

                renderRefreshEntitlementResult(viewState.refreshEntitlementsResult)

                findViewById<Button>(R.id.logOutButton).setOnClickListener {
                    accountHoldClickSubject.onNext(
                        Pair(AccountHoldClick.LOG_OUT, accountHoldPackageData)
                    )
                }
            }
        }
    }

    private fun renderImage(imageView: ImageView, imageUrl: String?): ViewTarget<ImageView, Drawable> =
        Glide.with(imageView.context)
            .load(imageUrl)
            .into(imageView)

    /**
     * Only LOADING shows the overlay; every other result, including null before any refresh, hides
     * it.
     */
    private fun renderRefreshEntitlementResult(refreshEntitlementResult: RefreshEntitlementsResult?) {
        when (refreshEntitlementResult) {
            RefreshEntitlementsResult.LOADING -> {
                showProgressBar()
            } else -> {
                hideProgressBar()
            }
        }
    }

    private fun showProgressBar() {
        containerView.findViewById<FrameLayout>(R.id.accountHoldProgressBar).visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        containerView.findViewById<FrameLayout>(R.id.accountHoldProgressBar).visibility = View.GONE
    }

    /**
     * Identifies which button produced a click; both kinds carry the same package data.
     */
    enum class AccountHoldClick {
        CTA_BUTTON, LOG_OUT
    }

    /**
     * Constant names must match the ctaAction strings exactly, because accountHoldClicks resolves
     * them with valueOf.
     */
    enum class CallToAction {
        OPEN_URL, REFRESH, DISMISS
    }
}
