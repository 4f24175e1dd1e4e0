package com.solrotix.onboarding.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.mvi.AndroidMviCycleFacade
import com.evtetec.mvi.LayoutOwner
import com.evtetec.mvi.relay.ConfigurationChanged
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.relay.SystemEventRelay
import com.solrotix.onboarding.R
import com.solrotix.onboarding.view.OnboardingIntent
import com.solrotix.onboarding.viewmodel.OnboardingViewState
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The onboarding screen (logo, register, log in, register later). Made with
 * [createOnboardingFragment], which puts its [com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration]
 * in the arguments; injected through OnboardingInjectorModule, whose OnboardingDependencies give the
 * MVI cycle and its relays. The hosting activity is the OnboardingRouterHandler that completes onboarding.
 */
class OnboardingFragment : DaggerFragment(), LayoutOwner {

    private lateinit var mviCycleFacade: AndroidMviCycleFacade<*, *>
    private lateinit var systemEventRelay: SystemEventRelay
    private lateinit var lifecycleEventRelay: LifecycleEventRelay

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        mviCycleFacade.initializeMviCycle(view, viewLifecycleOwner.lifecycle)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleEventRelay)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleEventRelay)
    }

    /**
     * OnboardingMviModule turns this event into OnboardingIntent.ConfigurationChanged (dark mode).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        systemEventRelay.relay(ConfigurationChanged(newConfig))
    }

    @Inject
    fun injectMviDependencies(provider: AndroidMviCycleHostDependencies<OnboardingIntent, OnboardingViewState>) {
        mviCycleFacade = provider.mviCycleFacade
        systemEventRelay = provider.systemEventRelay
        lifecycleEventRelay = provider.lifecycleEventRelay
    }
}
