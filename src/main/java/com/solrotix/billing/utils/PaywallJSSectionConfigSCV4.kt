package com.solrotix.billing.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The section config a paywall launch may carry in its intent ("section_config"). Nothing reads
 * a member of it.
 */
@Parcelize
class PaywallJSSectionConfigSCV4 : Parcelable
