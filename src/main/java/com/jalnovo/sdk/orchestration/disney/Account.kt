/*
 * Holds the account data with its active profile, profiles, identities and subscriptions. Moshi
 * builds its JSON adapter, and the fields typed with a question mark may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    val activeProfile: Profile,
    val attributes: AccountAttributes?,
    val id: String,
    val identities: List<AccountIdentity>,
    val profiles: List<Profile>,
    val subscriptions: List<ProductSubscription>,
    val defaultPaymentMethod: PaymentMethod?,
    val taxId: String?,
    val parentalControls: AccountParentalControls?,
    val flows: AccountFlows?
)
