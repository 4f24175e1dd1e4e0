/*
 * Hosts the marketing privacy settings screen: onCreate inflates the layout and has
 * MarketingPrivacyService load the settings view off the main thread, hiding the view with
 * MarketingPrivacyIds.privacyViewId on success, or reporting to the courier and finishing on
 * failure. The injected method fills the lateinit fields, and both subscriptions go into one
 * CompositeDisposable that onDestroy disposes after asking the service to dismiss the view.
 */
package com.evtetec.libmarketingprivacy

import android.os.Bundle
import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.libmarketingprivacy.databinding.MarketingPrivacyBinding
import com.evtetec.libmarketingprivacy.injection.MarketingPrivacyDependencies
import com.evtetec.telx.event.WrappedProblemEvent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MarketingPrivacyActivity : DaggerAppCompatActivity() {
    lateinit var marketingPrivacyService: MarketingPrivacyService
    lateinit var courier: BaseCourier
    lateinit var mainScheduler: Scheduler
    lateinit var ioScheduler: Scheduler
    private val disposables = CompositeDisposable()

    /**
     * super.onCreate must run first: with dagger.android it performs injection, so the lateinit
     * fields that loadPrivacySettingsView reads are only set after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MarketingPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadPrivacySettingsView(binding)
    }

    override fun onDestroy() {
        // Dismissal is requested before the disposables are disposed; onErrorComplete turns its
        // failure into completion after reporting, so the bare subscribe() gets no error.
        ensureMarketingSettingsViewDismissed()
        disposables.dispose()
        super.onDestroy()
    }

    private fun ensureMarketingSettingsViewDismissed() {
        marketingPrivacyService.dismissSettingsView(this)
            .doOnError { error ->
                courier.submit(
                    WrappedProblemEvent(
                        "Failed to show Marketing Privacy load settings view, finishing activity",
                        error
                    )
                )
            }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    @Inject
    fun injectDependencies(dependencies: MarketingPrivacyDependencies) {
        marketingPrivacyService = dependencies.marketingPrivacyService
        courier = dependencies.courier
        mainScheduler = dependencies.mainScheduler
        ioScheduler = dependencies.ioScheduler
    }

    private fun loadPrivacySettingsView(binding: MarketingPrivacyBinding) {
        // Work is subscribed on ioScheduler and results are delivered on mainScheduler, so hiding
        // the view and finish() run on the main thread.
        marketingPrivacyService.loadSettingsView(this)
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(
                { hideLoadingView(binding) },
                { error ->
                    courier.submit(
                        WrappedProblemEvent(
                            "Failed to show Marketing Privacy load settings view, finishing activity",
                            error
                        )
                    )
                    finish()
                }
            )
            .addTo(disposables)
    }

    private fun hideLoadingView(binding: MarketingPrivacyBinding) {
        binding.root.findViewById<View>(MarketingPrivacyIds.privacyViewId)
            .setGone()
    }
}
