@file:JvmName("MarketingPrivacyIntents")

package com.evtetec.libmarketingprivacy

import android.content.Context
import android.content.Intent

/**
 * Intent to proceed to MarketingPrivacyActivity
 */
fun createIntent(context: Context) = Intent(context, MarketingPrivacyActivity::class.java)
