/*
 * Courier node name that qualifies the courier handed to OnboardingResultFactory.
 */
@file:JvmName("OnboardingMviModuleKt")

package com.solrotix.onboarding.injection

internal const val PARENT_COURIER_ONBOARDING = "OnboardingCourier"
