/*
 * Builds an explicit Intent that opens TveAccountInfoActivity from the given context.
 */
package com.solrotix.watchsdk

import android.content.Context
import android.content.Intent

fun createTveAccountInfoIntent(
    context: Context
): Intent {
    return Intent(
        context,
        TveAccountInfoActivity::class.java
    )
}
