package com.solrotix.linklanguage.injection

/**
 * Qualifier names of the link-language bindings: the URL read from the fragment arguments and the
 * up-navigation events taken from the shared relay.
 */
const val ARGUMENT_KEY_URL = "com.solrotix.linklanguage.LinkLanguageFragment.url"

const val UP_NAVIGATION_OBSERVABLE = "com.solrotix.linklanguage.upNavigationObservable"
