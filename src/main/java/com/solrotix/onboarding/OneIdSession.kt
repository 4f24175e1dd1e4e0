/*
 * Holds the values produced by buildSession and counts entitlements that match fixed markers.
 */
package com.solrotix.onboarding

data class OneIdSession(
    val swid: String,
    val s2Token: String,
    val entitlements: List<OneIdEntitlement>?,
    val unid: String = "",
) {
    val s2TokenPresent: Boolean = s2Token.isNotBlank()

    /**
     * Each entry counts once even if both fields match, and a null list returns 0.
     */
    fun countEspnPlusEntitlements(): Int {
        var count = 0
        this.entitlements?.also { entitlements ->
            for (e in entitlements) {
                if (e.productId == "ESPNPLUS" || e.digitalAssetName == "ESPN_PLUS") {
                    ++count
                }
            }
        }
        return count
    }
}
