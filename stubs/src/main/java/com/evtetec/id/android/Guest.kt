// Stand-in for the OneID sign-in SDK's guest (com.evtetec.id.android.Guest), not served: the signed-in guest and profile.
package com.evtetec.id.android

data class Guest(
    val profile: Profile? = null,
    val displayName: DisplayName? = null,
    val marketing: List<Marketing>? = null,
    val s2: String? = null,
    val entitlements: List<Entitlement>? = null
)

data class Profile(
    val swid: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val ageBand: String? = null,
    val username: String? = null,
    val region: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null
)

data class DisplayName(val displayName: String? = null)

data class Marketing(
    val code: String? = null,
    val status: String? = null,
    val subscribed: Boolean? = null,
    val textID: String? = null
)

data class Entitlement(
    val productId: String? = null,
    val digitalAssetName: String? = null,
    val digitalAssetSourceName: String? = null
)
