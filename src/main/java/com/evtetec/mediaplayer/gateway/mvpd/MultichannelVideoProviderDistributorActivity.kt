/*
 * Runs the provider login screen. onCreate loads the provider web page through watchSdkService
 * into the layout's web view and subscribes to the login statuses it emits. Every status goes to
 * providerLoginStatusRelay. A successful login sends MvpdAccessGrantedEvent, sets
 * PROVIDER_LOGIN_SUCCESSFUL as the result and finishes. An AutoLoginException reports a warning
 * and reloads the page for manual login; any other error is reported and closes the screen. All
 * subscriptions are collected in compositeDisposable and disposed in onDestroy.
 */
package com.evtetec.mediaplayer.gateway.mvpd

import android.content.Intent
import android.os.Bundle
import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.gateway.events.MvpdAccessGrantedEvent
import com.evtetec.mediaplayer.gateway.events.MvpdFailedInLoginScreenEvent
import com.evtetec.telx.dependencyinjection.CourierNode
import com.evtetec.telx.event.ErrorEvent
import com.evtetec.telx.event.WarningEvent
import com.solrotix.watchsdk.AutoLoginException
import com.solrotix.watchsdk.ProviderLoginStatusRelay
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.MvpdAutoLoginFailedEvent
import com.solrotix.watchsdk.data.LoginState as ProviderLoginStatus
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.Pair

class MultichannelVideoProviderDistributorActivity : DaggerAppCompatActivity() {

    @CourierNode("FantasyApplicationCourier")
    @Inject
    lateinit var courier: Courier

    @Inject
    lateinit var providerLoginStatusRelay: ProviderLoginStatusRelay

    @Inject
    lateinit var watchSdkService: WatchSdkService

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_channel_video_provider_distributor)
        manualLogin()
    }

    private fun manualLogin() {
        with(watchSdkService) {
            // The web view and progress bar are looked up in the layout set in onCreate, so
            // setContentView must run before this.
            loadVideoDistributorsPage(findViewById(R.id.providerWebView), findViewById(R.id.providerProgressBar))
                .subscribe(
                    this@MultichannelVideoProviderDistributorActivity::onLoginUpdate,
                    this@MultichannelVideoProviderDistributorActivity::handleLoginExceptions
                )
                .addTo(compositeDisposable)
        }
    }

    private fun handleLoginExceptions(throwable: Throwable) {
        if (throwable is AutoLoginException) {
            courier.send(WarningEvent(throwable))
            courier.send(MvpdAutoLoginFailedEvent)
            // The failed stream has already terminated, so this starts a fresh subscription, which
            // joins the same compositeDisposable.
            manualLogin()
        } else {
            courier.send(ErrorEvent(throwable))
            courier.send(MvpdFailedInLoginScreenEvent(throwable))
            // Finishes without calling setResult, so the caller receives the default canceled
            // result instead of PROVIDER_LOGIN_SUCCESSFUL.
            finish()
        }
    }

    private fun onLoginUpdate(loginStatus: Pair<ProviderLoginStatus, Boolean>) {
        // Non-success statuses are relayed too, before the success check; the Boolean half of the
        // pair is not read.
        providerLoginStatusRelay.providerLoggedIn(loginStatus.first)
        if (loginStatus.first is ProviderLoginStatus.LoginSuccessful) {
            courier.send(MvpdAccessGrantedEvent)
            setResult(PROVIDER_LOGIN_SUCCESSFUL, Intent())
            finish()
        }
    }

    override fun onDestroy() {
        // Disposing before super stops late emissions from calling finish or the courier on a
        // destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
