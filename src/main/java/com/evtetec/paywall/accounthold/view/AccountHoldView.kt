/*
 * Renders the account hold screen from AccountHoldViewState and turns button taps into
 * AccountHoldIntents. onRender binds package data to the layout, loads the images with Glide and
 * attaches click listeners. The listeners push (click, package data) pairs into a private subject.
 * accountHoldClicks maps these pairs to intents, and createIntentSources exposes that stream to
 * the MVI base class. Progress bar visibility follows the refresh result in the state.
 */
package com.evtetec.paywall.accounthold.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.savedstate.SavedStateRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.evtetec.helper.app.StringResources
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState
import com.evtetec.paywall.accounthold.viewModel.RefreshEntitlementsResult
import com.evtetec.paywall.databinding.AccountHoldActivityBinding
import com.solrotix.billing.accounthold.AccountHoldPackageData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Renders the account hold screen.
 */
class AccountHoldView @Inject constructor(
    private val stringHelper: StringResources,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<AccountHoldActivityBinding, AccountHoldIntent, AccountHoldViewState>(
    savedStateRegistry,
    savedStateKey,
    exceptionHandler
) {

    /**
     * Clicks go through this subject; because it is a PublishSubject, clicks made before anything
     * subscribes are dropped.
     */
    private val accountHoldClickSubject = PublishSubject.create<Pair<AccountHoldClick, AccountHoldPackageData>>()
    /**
     * hide() exposes only the Observable side, so nothing outside this class can push values into
     * it.
     */
    private val accountHoldClicks: Observable<Pair<AccountHoldClick, AccountHoldPackageData>> = accountHoldClickSubject.hide()

    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> AccountHoldActivityBinding = AccountHoldActivityBinding::inflate

    override fun onRender(viewState: AccountHoldViewState, savedState: Bundle?) {
        // Without package data nothing is bound, including the progress bar state and the click
        // listeners.
        val accountHoldPackageData = viewState.accountHoldItem.accountHoldPackageData ?: return

        with(binding.accountHoldElements) {
            loadImage(logoImage, accountHoldPackageData.logoImageUrl)
            loadImage(heroImage, accountHoldPackageData.heroImageUrl)
            header.text = accountHoldPackageData.header
            subHeader.text = accountHoldPackageData.subHeader
            ctaButton.text = accountHoldPackageData.ctaText
            // Listeners are replaced on every render and capture that render's package data, so a
            // tap always uses the latest data shown.
            ctaButton.setOnClickListener { onCtaClicked(accountHoldPackageData, it) }
            logOutButton.text = stringHelper.getString2(StringIds.logout)
            updateRefreshState(viewState.refreshEntitlementsResult)
            logOutButton.setOnClickListener { onLogOutClicked(accountHoldPackageData, it) }
        }
    }

    fun loadImage(imageView: ImageView, imageUrl: String): ViewTarget<ImageView, Drawable> = Glide.with(imageView.context)
        .load(imageUrl)
        .into(imageView)

    /**
     * Only LOADING shows the progress bar; null, SUCCESS, FAIL and ERROR all hide it, and any
     * other value leaves visibility unchanged.
     */
    fun updateRefreshState(refreshEntitlementResult: RefreshEntitlementsResult?) = when (refreshEntitlementResult) {
        null -> hideProgress()
        RefreshEntitlementsResult.LOADING -> showProgress()
        RefreshEntitlementsResult.SUCCESS -> hideProgress()
        RefreshEntitlementsResult.FAIL,
        RefreshEntitlementsResult.ERROR -> hideProgress()
        else -> Unit
    }

    fun showProgress() {
        binding.accountHoldElements.accountHoldProgressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.accountHoldElements.accountHoldProgressBar.visibility = View.GONE
    }

    override fun createIntentSources(): List<Observable<out AccountHoldIntent>> = listOf(accountHoldClicks())

    /**
     * For the CTA, ctaAction must exactly match a CallToAction constant name, for example
     * "REFRESH". Otherwise valueOf throws IllegalArgumentException inside map, which ends the
     * stream with an error.
     */
    fun accountHoldClicks(): Observable<AccountHoldIntent> = accountHoldClicks.map({ (click, packageData) ->
        when (click) {
            AccountHoldClick.CTA_BUTTON -> when (CallToAction.valueOf(packageData.ctaAction)) {
                CallToAction.OPEN_URL -> AccountHoldIntent.OpenUrl(packageData.type, packageData.ctaUrl)
                // The package's errorMessage is passed as both the failure text and the error text
                // of the refresh intent.
                CallToAction.REFRESH -> AccountHoldIntent.RefreshEntitlements(packageData.errorMessage, packageData.errorMessage)
                CallToAction.DISMISS -> AccountHoldIntent.Dismiss
            }
            // Log out ignores the package data carried in the pair.
            AccountHoldClick.LOG_OUT -> AccountHoldIntent.LaunchLogout
        }
    })

    //region click handling

    private fun onCtaClicked(accountHoldPackageData: AccountHoldPackageData, it: View?) = accountHoldClickSubject.onNext(Pair(AccountHoldClick.CTA_BUTTON, accountHoldPackageData))

    private fun onLogOutClicked(accountHoldPackageData: AccountHoldPackageData, it: View?) = accountHoldClickSubject.onNext(Pair(AccountHoldClick.LOG_OUT, accountHoldPackageData))

    /**
     * Possible values of the package's ctaAction string, matched by constant name.
     */
    enum class CallToAction {
        OPEN_URL,
        REFRESH,
        DISMISS
    }

    /**
     * Denotes user interactions with the account hold screen.
     */
    enum class AccountHoldClick {
        CTA_BUTTON,
        LOG_OUT
    }

    //endregion click handling
}
