/*
 * Shows the signed-in TV provider's account details and lets the user sign out. onCreate inflates
 * the binding, sets up the toolbar and subscribes to watchSdkService.loggedInStatusOnce. A
 * successful login fills in the provider name or logo, the in-home status and the sign-out text,
 * and wires the sign-out button to processLogOut. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes after submitting TveAccountInfoClosedEvent through
 * courier.
 */
package com.solrotix.watchsdk

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.app.StringResources
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.watchsdk.data.LoggedInAffiliatedData
import com.solrotix.watchsdk.data.LoginState as ProviderLoginStatus
import com.solrotix.watchsdk.data.TveAccountInfoClosedEvent
import com.solrotix.watchsdk.databinding.TveAccountInfoBinding
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TveAccountInfoActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var courier: BaseCourier

    @Inject
    lateinit var stringHelper: StringResources

    @Inject
    internal lateinit var watchSdkService: WatchSdkService

    @Inject
    lateinit var loginStatusRelay: LoginStatusPublisher

    private lateinit var binding: TveAccountInfoBinding
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TveAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        observeUserAuthentication()
    }

    override fun onDestroy() {
        courier.submit(TveAccountInfoClosedEvent)
        // Disposing stops pending callbacks from touching the binding or calling finish after the
        // activity is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home item is the up arrow enabled in setupToolbar, and it is handled like a back
            // press.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(stringHelper.getString2(TveAccountStrings.TITLE))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        binding.toolbar.setNavigationContentDescription(getString(TveAccountStrings.NAVIGATION_CONTENT_DESCRIPTION))
    }

    private fun observeUserAuthentication() {
        // Statuses other than LoginSuccessful are filtered out, which leaves the screen unbound.
        // The cast in map cannot fail because the filter already checked the type. The pair's
        // second value becomes the inHomeAuthenticated flag.
        val authenticationObservable = watchSdkService.loggedInStatusOnce
                .filter { it.first is ProviderLoginStatus.LoginSuccessful }
                .map { Pair(it.first as ProviderLoginStatus.LoginSuccessful, it.second) }

        authenticationObservable.subscribe({ bindAccountInfo(it.first.loggedInAffiliatedData, it.second) }, {
            courier.submit(WrappedProblemEvent(it))
            // When the status lookup fails, the error is reported and the screen closes.
            finish()
        }).addTo(disposables)
    }

    private fun bindAccountInfo(loggedInAffiliatedData: LoggedInAffiliatedData, inHomeAuthenticated: Boolean) = with(binding) {
        showProviderName(loggedInAffiliatedData)

        // Dark mode picks negativeColorBackgroundUrl and light mode picks
        // positiveColorBackgroundUrl. hasOnlyProviderName makes the same choice, so with a
        // non-blank name the name shows exactly when this logo is skipped. For example, in dark
        // mode with an empty negative URL and the name "Provider", only the text "Provider"
        // appears.
        if (isDarkModeEnabled()) {
            showProviderLogo(loggedInAffiliatedData.negativeColorBackgroundUrl)
        } else {
            showProviderLogo(loggedInAffiliatedData.positiveColorBackgroundUrl)
        }

        showHomeAuthentication(inHomeAuthenticated)
        showSignOutDescription(inHomeAuthenticated, loggedInAffiliatedData.name)

        signOutButton.setOnClickListener { processLogOut() }
    }

    private fun TveAccountInfoBinding.showHomeAuthentication(inHomeAuthenticated: Boolean) {
        if (inHomeAuthenticated) {
            providerHomeAuthenticationText.text = stringHelper.getString2(TveAccountStrings.IN_HOME_AUTHENTICATION)
        }
        // The text is set only when the flag is true. When it is false, showOrGone hides the view
        // and leaves its text as it was.
        providerHomeAuthenticationText.showOrGone(inHomeAuthenticated)
    }

    private fun TveAccountInfoBinding.showProviderLogo(logoUrl: String) {
        // A blank URL leaves the logo view as the layout defines it.
        if (logoUrl.isNotBlank()) {
            providerInfo.providerLogo.run {
                loadImage(Uri.parse(logoUrl))
                setVisible()
            }
        }
    }

    private fun TveAccountInfoBinding.showSignOutDescription(inHomeAuthenticated: Boolean, providerName: String) {
        providerInfo.providerSignOutDescriptionText.apply {
            // String.format puts providerName into the chosen template: if the template holds %s,
            // the provider's name replaces it.
            text = stringHelper.getString2(
                if (inHomeAuthenticated) TveAccountStrings.SIGN_OUT_DESCRIPTION_IN_HOME else TveAccountStrings.SIGN_OUT_DESCRIPTION_OUT_OF_HOME
            ).format(providerName)
            setVisible()
        }
    }

    private fun TveAccountInfoBinding.showProviderName(affiliatedData: LoggedInAffiliatedData) {
        // Checks the URL of the logo the mode shows: negative-color in dark mode, else positive-color.
        if (hasOnlyProviderName(affiliatedData)) {
            providerInfo.providerName.run {
                text = affiliatedData.name
                setVisible()
            }
        }
    }

    /** True when the provider has a name but no logo URL for the current mode. */
    private fun hasOnlyProviderName(affiliatedData: LoggedInAffiliatedData)
            = affiliatedData.name.isNotBlank() && (if (isDarkModeEnabled()) affiliatedData.negativeColorBackgroundUrl else affiliatedData.positiveColorBackgroundUrl).isBlank()

    private fun processLogOut() {
        watchSdkService.logOut().subscribe({
            // Only a LoggedOut status counts as success; it is posted to loginStatusRelay and then
            // the screen closes. Any other status keeps the screen open and submits a
            // DetailsProblemEvent.
            if (it.first == ProviderLoginStatus.LoggedOut) {
                loginStatusRelay.postLoginStatus(it.first)
                LogRouter.fourthChannel.log("LogOut Complete")
                finish()
            } else {
                courier.submit(DetailsProblemEvent("LogOut Failed"))
            }
        }, {
            // Logout stream errors are reported, but unlike in observeUserAuthentication the
            // screen stays open.
            courier.submit(WrappedProblemEvent(it))
        }).addTo(disposables)
    }
}
