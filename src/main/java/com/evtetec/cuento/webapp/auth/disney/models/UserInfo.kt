/*
 * Holds one user's account fields plus a list of marketing item strings.
 */
package com.evtetec.cuento.webapp.auth.disney.models

data class UserInfo(
    val swid: String,
    val email: String,
    val region: String,
    val displayName: String,
    val zip: String,
    val marketingItems: List<String>,
)
