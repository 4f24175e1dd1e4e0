package com.solrotix.onboarding.event

// Login source used when the login is launched from onboarding
const val LAUNCH_LOGIN_ONBOARDING_SOURCE = "onboarding"
