/*
 * Abstract activity base that combines Dagger injection with the onboarding router handler
 * interface.
 */
package com.solrotix.droid.tc.ui.onboarding

import com.solrotix.onboarding.viewmodel.OnboardingRouterHandler

import dagger.android.support.DaggerAppCompatActivity

abstract class OnboardingActivity : DaggerAppCompatActivity(), OnboardingRouterHandler
