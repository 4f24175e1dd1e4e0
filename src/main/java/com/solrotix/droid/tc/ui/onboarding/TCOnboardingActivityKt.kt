/*
 * Constants for the onboarding screen: its fragment tag, the LAUNCH_MAIN_ACTIVITY intent extra key
 * and other strings.
 */
@file:JvmName("TCOnboardingActivityKt")

package com.solrotix.droid.tc.ui.onboarding

internal const val FRAGMENT_TAG_ONBOARDING = "FRAGMENT_TAG_ONBOARDING"
const val GO_TO_LAST_SCREEN = "go_to_last_screen"
const val LAUNCH_MAIN_ACTIVITY = "LAUNCH_MAIN_ACTIVITY"
private const val PAGE_NAME = "Start Screen"
