/*
 * Hosts the onboarding fragment and, once onboarding completes, hands off to the main screen.
 * onCreate adds a fresh onboarding fragment and reads whether the main activity should start
 * afterwards. completeOnboarding watches the OneId session through a TCOnboardingHandler. A
 * session without an S2 token takes the anonymous path, and one with a token goes through the
 * login event. Both paths end in launchMainActivity, which finishes this activity. Subscriptions
 * share compositeDisposable, which is cleared there and disposed in onDestroy.
 */
package com.solrotix.droid.tc.ui.onboarding

import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.evtetec.helper.app.StringHelper
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.bracket_bound.databinding.ActivityOnboardingBinding
import com.solrotix.utilities.LogHelper
import com.solrotix.droid.tc.onboarding.TCOnboardingHandler
import com.solrotix.droid.tc.onboarding.launchMainActivityAndClearStack
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration
import com.solrotix.onboarding.fragment.OnboardingFragment
import com.solrotix.onboarding.fragment.createOnboardingFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class TCOnboardingActivity : OnboardingActivity() {
    @Inject
    lateinit var oneIdService: OneIdService

    @Inject
    lateinit var stringHelper: StringHelper

    private val TAG: String = TCOnboardingActivity::class.java.name

    private lateinit var activityOnboardingTcBinding: ActivityOnboardingBinding
    /**
     * Read from the LAUNCH_MAIN_ACTIVITY extra, defaulting to true when it is absent; when false,
     * finishing onboarding only closes this activity.
     */
    private var launchMainActivity = true
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityOnboardingTcBinding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(activityOnboardingTcBinding.root)

        // Lets the commit go ahead even after instance state was saved, accepting that this
        // fragment change could be lost on restore.
        supportFragmentManager.beginTransaction().let {
            addOnboardingFragment(it)
            it.commitAllowingStateLoss()
        }

        launchMainActivity = intent.getBooleanExtra(LAUNCH_MAIN_ACTIVITY, true)
    }

    override fun completeOnboarding() {
        TCOnboardingHandler(
            oneIdService,
            OneIdRequestData(this)
        ).let { onboardingActivityHandler ->
            oneIdService.session
                .filter { oneIdSession ->
                    if (oneIdSession.s2TokenPresent) {
                        true
                    } else {
                        // With no S2 token this is handled as an anonymous login, and the activity
                        // finishes with isUserLogged false; returning false drops the emission, so
                        // the login step below never runs for it.
                        onboardingActivityHandler.handleAnonymousLoginEvent()
                        launchMainActivity(false)
                        false
                    }
                }
                .flatMapSingle {
                    // Each session that has a token starts the login Single, whose success starts
                    // the main activity as logged in; an error is only logged and ends the
                    // subscription.
                    onboardingActivityHandler.handleLoginEvent(false)
                }
                .subscribe(
                    { launchMainActivity(true) },
                    { LogHelper.d(TAG, it.message) }
                )
                .addTo(compositeDisposable)
        }
    }
    
    private fun launchMainActivity(isUserLogged: Boolean) {
        if (launchMainActivity) {
            launchMainActivityAndClearStack(this, isUserLogged)
        }
        // clear, unlike dispose, ends the current subscriptions but leaves the container usable;
        // it stops the session stream here, so later emissions are not handled.
        compositeDisposable.clear()
        finish()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Removes any fragment already registered under FRAGMENT_TAG_ONBOARDING, such as one the
     * fragment manager restored after recreation, so that only the new fragment carries that tag;
     * the transaction is returned uncommitted.
     */
    private fun addOnboardingFragment(transaction: FragmentTransaction) =
        transaction.run {
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ONBOARDING)?.let {
                remove(it)
            }
            add(
                activityOnboardingTcBinding.onboardingContainer.id,
                createOnboardingFragment(),
                FRAGMENT_TAG_ONBOARDING
            )
        }

    private fun createOnboardingFragment(): OnboardingFragment =
        createOnboardingFragment(
            OnboardingFragmentConfiguration(
                logo = R.drawable.tc_welcome_logo,
                logoContentDescription = stringHelper.retrieve(com.evtetec.ads.R.string.content_description_onboarding_logo),
                registerButtonText = stringHelper.retrieve(com.evtetec.ads.R.string.sign_up),
                registerLaterButtonText = stringHelper.retrieve(com.evtetec.ads.R.string.sign_up_later),
                logInButtonText = stringHelper.retrieve(com.evtetec.ads.R.string.log_in)
            )
        )
}
