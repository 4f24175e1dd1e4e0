/*
 * Shows the signed-in TV provider and lets the user sign out. On creation it reads the login
 * status once. Only a successful login renders the provider name, logo and in-home texts, then
 * wires the sign-out button. Sign-out calls the SDK, publishes LoggedOut through the relay and
 * closes the screen. Failures go to the courier as events. All subscriptions share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.solrotix.watchsdk

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import com.evtetec.courier.Courier
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.extensions.show
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.app.StringHelper
import com.evtetec.log.DevLog
import com.evtetec.telx.event.ErrorEvent
import com.evtetec.telx.event.WarningEvent
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.watchsdk.data.LoggedInAffiliatedData
import com.solrotix.watchsdk.data.MvpdUserCancelledEvent
import com.solrotix.watchsdk.data.LoginState as ProviderLoginStatus

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject


import org.jetbrains.anko.internals.AnkoInternals
import android.content.Context

/**
 * Qualifier that selects which injected Courier node receives this screen's events.
 */
const val COURIER_APPLICATION = "FantasyApplicationCourier"

class WatchProviderLogoutActivity : DaggerAppCompatActivity() {

    @Inject
    @CourierNode(COURIER_APPLICATION)
    lateinit var courier: Courier

    @Inject
    lateinit var loginStatusRelay: ProviderLoginStatusRelay

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var watchSdkService: WatchSdkService

    /**
     * Holds both the status and the logout subscriptions, so onDestroy can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_provider_log_out)
        setupToolBar()
        // Must follow setContentView, because rendering looks up views in this layout.
        startUserAuthentication()
    }

    private fun setupToolBar() {
        setSupportActionBar(findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar))
        supportActionBar?.title = stringHelper.retrieve(R.string.settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar)?.navigationContentDescription = getString(R.string.navigate_up_label)
    }
    private fun startUserAuthentication() {
        // Any status other than LoginSuccessful is dropped, which leaves the view unpopulated and
        // the screen open. The cast in map therefore only sees successful logins.
        watchSdkService.loggedInStatusOnce
            .filter { (loginStatus, _) ->
                loginStatus is ProviderLoginStatus.LoginSuccessful
            }
            .map { (loginStatus, inHomeDetectionData) ->
                Pair(loginStatus as ProviderLoginStatus.LoginSuccessful, inHomeDetectionData)
            }
            .subscribe({ (successfulLogin, inHomeDetectionCompleted) ->
                initializeLogOutView(successfulLogin.loggedInAffiliatedData, inHomeDetectionCompleted)
            }, {
                // A failed status lookup is reported as an ErrorEvent, and the screen is closed.
                courier.send(ErrorEvent(it))
                finish()
            }).addTo(compositeDisposable)
    }

    private fun initializeLogOutView(loggedInAffiliatedData: LoggedInAffiliatedData,
                                     inHomeAuthenticated: Boolean) {
        renderProviderName(loggedInAffiliatedData)
        // In dark mode the negative-background logo is used; otherwise the positive-background
        // one.
        if (isDarkModeEnabled()) {
            renderLogoImage(loggedInAffiliatedData.negativeColorBackgroundUrl)
        } else {
            renderLogoImage(loggedInAffiliatedData.positiveColorBackgroundUrl)
        }
        // The in-home flag decides both whether the in-home note shows and which logout message is
        // used.
        renderInHomeAuthenticationText(inHomeAuthenticated)
        renderProviderLogOutDescriptionText(inHomeAuthenticated, loggedInAffiliatedData.name)
        findViewById<android.view.View>(R.id.providerSignOut).setOnClickListener {
            processLogOut()
        }
    }

    private fun renderInHomeAuthenticationText(inHomeAuthenticated: Boolean) {
        if (inHomeAuthenticated) {
            // Text is set only when in-home; otherwise showOrGone hides the view.
            findViewById<android.widget.TextView>(R.id.providerHomeAuthenticationText).text = stringHelper.retrieve(R.string.provider_in_home_authentication_message)
        }
        findViewById<android.widget.TextView>(R.id.providerHomeAuthenticationText).showOrGone(inHomeAuthenticated)
    }

    private fun renderProviderLogOutDescriptionText(inHomeAuthenticated: Boolean, providerName: String) {
        // providerName fills the format argument of whichever message is chosen.
        findViewById<android.widget.TextView>(R.id.providerSignOutDescriptionText).text = String.format(if (inHomeAuthenticated)
                stringHelper.retrieve(R.string.provider_in_home_logout_message)
            else
                stringHelper.retrieve(R.string.provider_logout_message), providerName)
        findViewById<android.widget.TextView>(R.id.providerSignOutDescriptionText).show()
    }

    private fun renderProviderName(affiliatedData: LoggedInAffiliatedData) {
        if (showProviderName(affiliatedData)) {
            findViewById<android.widget.TextView>(R.id.providerName).text = affiliatedData.name
            findViewById<android.widget.TextView>(R.id.providerName).show()
        }
    }

    private fun showProviderName(affiliatedData: LoggedInAffiliatedData): Boolean {
        // The name is a fallback for a missing logo. For example, with name "X", dark mode on and
        // a blank negative URL, the result is true. A non-blank URL for the current mode makes it
        // false.
        return affiliatedData.name.isNotBlank() && (if (isDarkModeEnabled()) affiliatedData.negativeColorBackgroundUrl else affiliatedData.positiveColorBackgroundUrl).isBlank()
    }

    private fun renderLogoImage(logoUrl: String) {
        // With a blank URL, loading is skipped and the logo view's visibility is left as the
        // layout sets it.
        if (logoUrl.isNotBlank()) {
            findViewById<com.evtetec.ui.widgets.iconfont.EspnImageView>(R.id.providerLogo).loadImage(Uri.parse(logoUrl))
            findViewById<com.evtetec.ui.widgets.iconfont.EspnImageView>(R.id.providerLogo).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun processLogOut() {
        watchSdkService.logOut()
            .subscribe(
                {
                    // Compared by reference, so only LoggedOut counts as success. Any other status
                    // sends a warning and keeps the screen open.
                    if(it.first === ProviderLoginStatus.LoggedOut) {
                        // Published before finish(), so relay subscribers learn of the logout.
                        loginStatusRelay.providerLoggedIn(it.first)
                        DevLog.debug("LogOut Complete")
                        finish()
                    }else{
                        courier.send(WarningEvent("LogOut Failed"))
                    }

                },{
                    // Errors are reported only; the screen stays open, so the user can retry.
                    courier.send(ErrorEvent(it))
                }
            ).addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Sent on every destruction, including after a completed logout or a configuration-change
        // recreation.
        courier.send(MvpdUserCancelledEvent)
        // Disposing stops pending SDK callbacks from touching this destroyed activity's views.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}

/**
 * Builds an explicit intent for this activity with no extras.
 */
fun createWatchProviderIntent(context: Context) =
    AnkoInternals.createIntent(context, WatchProviderLogoutActivity::class.java, emptyArray())
