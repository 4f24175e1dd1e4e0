@file:JvmName("OneIdLanguagePreferenceKt")

package com.solrotix.onboarding

import java.util.Locale

/**
 * The language OneID shows its screens in (Config.lang): the locale's language and, when it has
 * one, its country, as "en-US".
 */
fun Locale.toOneIdLanguagePreference(): String =
    if (country.isNullOrEmpty()) language else "$language-$country"
