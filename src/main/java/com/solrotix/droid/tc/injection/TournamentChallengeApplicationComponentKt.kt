/*
 * Shared string keys used as Dagger qualifiers and argument names in the injection package, plus
 * two private numbers. JvmName fixes the facade class name that Java sees.
 */
@file:JvmName("TournamentChallengeApplicationComponentKt")

package com.solrotix.droid.tc.injection

const val COURIER_APPLICATION = "TournamentChallengeApplicationCourier"
const val TC_BREADCRUMBER = "FantasyBreadcrumber"
private const val VIEW_MODEL_BREAD_CRUMB_CAPACITY = 100

const val PAYWALL_API_VERSION = "paywallApiVersion"

private const val JUMP_SECONDS = 10
const val DSS_PLAYER_VERSION = "DssPlayerVersion"

const val PURCHASE_PROVIDER_NAME: String = "purchaseProvider"

// Key for name and version of the app.
const val ARGUMENT_APP_NAME_VERSION = "appNameVersion"
