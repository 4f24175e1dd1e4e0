/*
 * Request body whose single identity token serializes under the JSON key id_token.
 */
package com.fentatia.sdk4.internal.account

import com.fentatia.shadow.gson.annotations.SerializedName

data class CreateAccountGrantRequest (
    @SerializedName("id_token")
    val identityToken: String
)
