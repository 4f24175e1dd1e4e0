package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * OUTPUT: CreateProfileWithActionGrantResultWrapper
 * Represents the output of a request of query createProfileWithActionGrant.
 *
 * @property createProfileWithActionGrant  CreateProfileResult!
 */
@JsonClass(generateAdapter = true)
public data class CreateProfileWithActionGrantResultWrapper(val createProfileWithActionGrant: CreateProfileResult)
