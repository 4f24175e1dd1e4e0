/*
 * Bundles an IMA ad error with the ad tag URL, which may be null.
 */
package com.evtetec.ads

import com.google.ads.interactivemedia.v3.api.AdError

data class DisneyAdError(val error: AdError, val adTagUrl: String?)
