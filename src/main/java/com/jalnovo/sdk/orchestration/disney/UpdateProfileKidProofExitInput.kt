package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Generated request GraphQl input type UpdateProfileKidProofExitInput
 */
@JsonClass(generateAdapter = true)
public data class UpdateProfileKidProofExitInput(
    public val profileId: String,
    public val email: String,
    public val password: String,
    public val kidProofExitEnabled: Boolean
)
