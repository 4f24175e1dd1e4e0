/*
 * Carries no fields, so its JSON form is an empty object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnboardAccountToStarMutationRequestVariables
