// Stand-in for the OneID sign-in SDK's guest (com.evtetec.id.android.Guest), not served: the signed-in guest and profile.
package com.evtetec.id.android

data class Guest(val profile: Profile? = null)

data class Profile(
    val swid: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val ageBand: String? = null
)
