/*
 * Claim failure carrying a reason string, passed unchanged to ClaimException's constructor.
 */
package com.jalnovo.sdk.purchase.dss

import com.jalnovo.sdk.purchase.ClaimException

class DssClaimException(reason: String) : ClaimException(reason)
