/*
 * Account-creation body: id_token plus generic attributes, which stay null unless supplied.
 */
package com.fentatia.sdk4.internal.account

import com.fentatia.shadow.gson.annotations.SerializedName

data class CreateAccountRequest<T>(
    @SerializedName("id_token")
    val identityToken: String,
    @SerializedName("attributes")
    val attributes: T?  = null
)
