package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * INPUT: CreateProfileWithActionGrantMutationRequestVariables
 * Represents the variables of input for the query.
 *
 * @property createProfile  INPUT: Create a profile with action grant input
 */
@JsonClass(generateAdapter = true)
public data class CreateProfileWithActionGrantMutationRequestVariables(val createProfile: CreateProfileWithActionGrantInput)
