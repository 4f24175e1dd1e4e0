/*
 * Creates a LinkLanguageFragment with the url stored in its arguments under EXTRA_URL.
 */
package com.solrotix.linklanguage

import android.os.Bundle

private const val EXTRA_URL = "com.solrotix.linklanguage.LinkLanguageFragment.url"

fun newInstance(url: String) =
    LinkLanguageFragment().apply {
        arguments = Bundle().apply { putString(EXTRA_URL, url) }
    }
